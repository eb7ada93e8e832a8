package app.mvp

import app.view.base.MessageView
import mvp.base.BasePresenter

/**
 * Supplies and stores the presenter and view. newPresenter and requireMvpView must not return
 * null, unlike getPresenter and getMvpView.
 */
interface MvpCallback<V : MessageView, P : BasePresenter<V>> {
    /**
     * 新建一个Presenter
     *
     * @return Presenter不能为null
     */
    fun newPresenter(): P

    /**
     * 获取Presenter
     *
     * @return 当前已有的Presenter引用
     */
    fun getPresenter(): P?

    /**
     * 保存Presenter
     *
     * @param presenter 新的presenter引用
     */
    fun setPresenter(presenter: P)

    /**
     * 获取View
     *
     * @return View引用
     */
    fun getMvpView(): V?

    /**
     * 获取View
     *
     * @return View引用
     */
    fun requireMvpView(): V = getMvpView()!!
}
