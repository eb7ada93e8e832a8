package com.telsano.kuaijianzhi.model.bus;

/**
 * 发布结果回传
 */

public class TaskPublishResultBus {
}
