package com.telsano.kuaijianzhi.base

import app.adapter.base.BasePresenter

/**
 * Declares nothing of its own beyond BaseActivity; only the type parameters pass through.
 */
abstract class BaseRefreshActivity<V, T : BasePresenter<*>> : BaseActivity<V, T>()
