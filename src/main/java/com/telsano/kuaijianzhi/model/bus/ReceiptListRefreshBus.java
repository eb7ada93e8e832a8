package com.telsano.kuaijianzhi.model.bus;

/**
 * 收款管理列表刷新
 */

public class ReceiptListRefreshBus {
}
