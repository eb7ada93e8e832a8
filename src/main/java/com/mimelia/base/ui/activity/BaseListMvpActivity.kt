/*
 * Adds MVP presenter handling to BaseListActivity. initPresenter starts a lazily built
 * MvpDelegateImpl before initView builds the list. onDestroy clears BaseActivity's registrations
 * first and ends the delegate afterwards. Nothing in this class stores a presenter itself, so it
 * stays null until setPresenter is called.
 */
package com.mimelia.base.ui.activity

import android.os.Bundle
import app.mvp.MvpDelegateImpl
import app.mvp.MvpCallback
import app.mvp.MvpLifecycle
import app.view.base.MessageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mvp.base.BasePresenter

/**
 * 列表 + MVP 结构的基类。
 *
 * - 统一管理 presenter 的创建与生命周期
 * - 列表刷新 / 加载更多交由子类实现
 */
abstract class BaseListMvpActivity<V : MessageView, P : BasePresenter<V>, D, H : BaseViewHolder> :
    BaseListActivity<D, H>(), MessageView, MvpCallback<V, P> {

    private var presenter: P? = null
    private var mvpDelegate: MvpLifecycle<V, P>? = null

    /**
     * 获取 MvpLifecycle 委托。
     */
    fun getMvpDelegate(): MvpLifecycle<V, P> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun getPresenter(): P {
        // Throws while no presenter has been set.
        return presenter!!
    }

    override fun newPresenter(): P {
        return presenter!!
    }

    /**
     * 初始化视图。
     */
    override fun initView() {
        super.initView()
    }

    /**
     * 在页面创建时由 Mvp 生命周期委托处理。
     */
    override fun initPresenter(savedInstanceState: Bundle?) {
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The order is reversed from the grid bases: the parent teardown runs before the
        // delegate's onDestroy.
        super.onDestroy()
        getMvpDelegate().onDestroy()
    }

    override fun getMvpView(): V {
        // The cast is unchecked. The subclass must itself implement V, otherwise the failure
        // appears where the result is used.
        return this as V
    }

    override fun requireMvpView(): V {
        return this as V
    }
}
