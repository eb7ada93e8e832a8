package app.presenter

import app.adapter.base.BasePresenter

/**
 * Presenter that does no work. Its view type is Any?, so any view, or none, can be attached.
 */
class NullPresenter : BasePresenter<Any?>() {
    override fun onStart() {
    }
    override fun onDestroy() {
    }
}
