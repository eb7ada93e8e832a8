package app.mvp

import app.view.base.MessageView
import mvp.base.BasePresenter

/**
 * Stores the presenter the screen builds (its getPresenter override) and attaches / detaches the
 * screen's view; newPresenter then hands back the stored one.
 */
class PresenterDelegate<V : MessageView, P : BasePresenter<V>>(private val callback: MvpCallback<V, P>) {
    private var view: V? = null

    fun initPresenter() {
        callback.getPresenter()?.let { callback.setPresenter(it) }
    }

    fun bindView() {
        view = callback.getMvpView()
    }

    fun attach() {
        view?.let { callback.newPresenter().attachView(it) }
    }

    fun detach() {
        callback.newPresenter().detachView()
    }
}
