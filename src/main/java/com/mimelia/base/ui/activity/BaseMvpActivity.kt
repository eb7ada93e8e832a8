/*
 * Stores the presenter and forwards MVP lifecycle calls to a lazily created MvpDelegateImpl for
 * activities built on BaseActivity; initPresenter starts the delegate, and onDestroy stops it
 * after the parent.
 */
package com.mimelia.base.ui.activity

import android.os.Bundle
import com.mimelia.base.ui.BaseActivity
import app.mvp.MvpCallback
import app.mvp.MvpDelegateImpl
import app.mvp.MvpLifecycle
import mvp.base.BasePresenter
import app.view.base.MessageView

/**
 * MVP（Model-View-Presenter）基类 Activity
 */
abstract class BaseMvpActivity<V : MessageView, P : BasePresenter<V>> : BaseActivity(), MessageView,
    MvpCallback<V, P> {
    private var presenter : P? = null

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun getPresenter() :P{
        // Throws if setPresenter has not been called first.
        return presenter!!
    }

    override fun newPresenter() :P{
        // Returns the stored instance instead of building one, so it has the same precondition.
        return presenter!!
    }
    override fun initPresenter(savedInstanceState: Bundle?) {
        getMvpDelegate().onCreate(savedInstanceState)
    }
    /**
     * 先调用父类销毁，再销毁 MVP（Presenter）
     */
    override fun onDestroy() {
        super.onDestroy()
        // The delegate is stopped only after the parent activity has finished its own teardown.
        getMvpDelegate().onDestroy()
    }

    private var mvpDelegate: MvpLifecycle<V, P>? = null
    fun getMvpDelegate(): MvpLifecycle<V, P> {
        if (mvpDelegate == null) {
            // The delegate is built once, on first use, and then reused.
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    override fun getMvpView(): V {
        // The cast is unchecked; a subclass that does not implement V fails only where the view is
        // used.
        @Suppress("UNCHECKED_CAST")
        return this as V
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun requireMvpView(): V {
        @Suppress("UNCHECKED_CAST")
        return this as V
    }
}
