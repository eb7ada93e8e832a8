package com.mimelia.base.ui.activity

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.viewbinding.ViewBinding
import app.mvp.MvpCallback
import app.mvp.MvpDelegateImpl
import app.mvp.MvpLifecycle
import mvp.base.BasePresenter
import app.view.base.MessageView

/**
 * Kotlin 版：VB + MVP 列表 Activity
 *
 * - 继承 BaseListVBActivity -> 列表刷新/加载等通用能力
 * - 集成 MvpCallback / MvpDelegateImpl -> MVP 生命周期与 Presenter 管理
 */
abstract class BaseListMvpVBActivity<T : ViewBinding, V : MessageView, P : BasePresenter<V>, D, H: BaseViewHolder> :
    BaseListVBActivity<T,D,H>(), MessageView, MvpCallback<V, P> {

    /**
     * 对 MvpLifecycle（MVP 生命周期）懒加载 ，默认实现是 MvpDelegateImpl<V, P> (this)
     */
    private var mvpDelegate: MvpLifecycle<V, P>? = null

    /**
     * The delegate is created on first call and kept, so onCreate and onDestroy both reach the
     * same instance.
     */
    fun getMvpDelegate(): MvpLifecycle<V, P> {
        if(mvpDelegate==null){
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    /**
     * 当前 Presenter，由 setPresenter 注入
     */
    private var presenter: P? = null

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    /**
     * Throws NullPointerException until setPresenter has stored a presenter.
     */
    override fun getPresenter(): P {
        return presenter!!
    }

    /**
     * This returns the stored presenter rather than building one, so it also throws if none was
     * set.
     */
    override fun newPresenter(): P {
        return presenter!!
    }

    override fun initViews() {
        super.initViews()
    }

    /**
     * 初始化 Presenter
     * - 把 MVP onCreate 转给 mvpDelegate
     */
    override fun onMvpCreate(savedInstanceState: Bundle?) {
        getMvpDelegate().onCreate(savedInstanceState)
    }

    /**
     * 生命周期收尾
     * - 先调用父类销毁列表/视图相关对象
     * - 再销毁 MVP（Presenter）
     */
    override fun onDestroy() {
        // The parent teardown runs first, then the delegate. If onMvpCreate never ran, a delegate
        // is created here only to be destroyed.
        super.onDestroy()
        getMvpDelegate().onDestroy()
    }

    override fun getMvpView(): V {
        // The cast is unchecked because V is erased; it holds only if the subclass implements V.
        @Suppress("UNCHECKED_CAST")
        return this as V
    }

    override fun requireMvpView(): V {
        @Suppress("UNCHECKED_CAST") // 友情提示，未校验类型转换，可能会崩溃
        return this as V
    }

}
