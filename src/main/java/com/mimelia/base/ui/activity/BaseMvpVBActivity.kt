package com.mimelia.base.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.network.DisposableManager
import app.mvp.MvpCallback
import app.mvp.MvpDelegateImpl
import app.mvp.MvpLifecycle
import mvp.base.BasePresenter
import app.util2.ToastUtils2
import app.view.base.MessageView

/**
 * Kotlin 版：VB + MVP
 *
 * - 继承 BaseViewBindingActivity -> 绑定ViewBinding、统一初始化流程
 * - 集成 MvpCallback / MvpDelegateImpl -> MVP 生命周期与 Presenter 管理
 */
abstract class BaseMvpVBActivity<T : ViewBinding, V : MessageView, P : BasePresenter<V>> :
    BaseViewBindingActivity<T>(),
    MessageView,
    MvpCallback<V, P> {

    /**
     * MVP 生命周期代理，懒加载，默认实现是 MvpDelegateImpl
     */
    private var mvpDelegate: MvpLifecycle<V, P>? = null

    /**
     * This is private here, so subclasses cannot reach the delegate directly.
     */
    private fun getMvpDelegate(): MvpLifecycle<V, P> {
        if(mvpDelegate == null){
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    // 弹出提示
    override fun showMessage(msg: String) {
        // All messages go through the throttled toast helper instead of a direct Toast.
        ToastUtils2.showToastThrottled(this, msg)
    }

    private var stored: P? = null

    /** The stored presenter, for subclasses. */
    protected val presenter: P
        @JvmName("storedPresenter") get() = newPresenter()

    /** Builds the presenter; screens override this or getPresenter. */
    open fun createPresenter(): P? = null

    /**
     * This must run before newPresenter, which dereferences with !!.
     */
    override fun setPresenter(presenter: P) {
        stored = presenter
    }

    override fun getPresenter(): P? = stored ?: createPresenter()

    /**
     * 返回当前 Presenter
     */
    override fun newPresenter(): P {
        // This returns the stored instance and creates nothing new.
        return stored!!
    }

    /**
     * 钩子方法：子类在这里编写初始化流程
     * - 调用时机在 onCreate 中，onMvpCreate 之后
     */
    override fun initViews() {
    }

    // ========== 生命周期（onCreate / onDestroy）==========
    override fun onMvpCreate(savedInstanceState: Bundle?) {
        // 生命周期分发
        getMvpDelegate().onCreate(savedInstanceState)
    }

    /**
     * 生命周期收尾
     * - 先调用父类销毁视图相关对象
     * - 再销毁 MVP（Presenter）
     * - 最后取消本页面的请求
     */
    override fun onDestroy() {
        // The parent teardown runs first, then the delegate. A delegate is created here if
        // onMvpCreate never ran.
        super.onDestroy()
        getMvpDelegate().onDestroy()
        DisposableManager.remove(this)
    }

    // NOTE(MvpCallback<V,P>)
    override fun requireMvpView(): V {
        @Suppress("UNCHECKED_CAST")
        return this as V
    }

    // NOTE(MvpCallback<V,P>)
    override fun getMvpView(): V {
        @Suppress("UNCHECKED_CAST")
        return this as V
    }
}
