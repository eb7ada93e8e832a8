package com.telsano.kuaijianzhi.base;

import android.app.Service;

/**
 * IM 后台服务的基类。
 */
public abstract class BaseService extends Service {
}
