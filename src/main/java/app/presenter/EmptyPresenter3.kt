package app.presenter

import app.adapter.base.BasePresenter

/**
 * Presenter with no behaviour; onStart and onStop do nothing.
 */
class EmptyPresenter3 : BasePresenter<Any>() {
    override fun onStart() {
    }

    override fun onStop() {
    }
}
