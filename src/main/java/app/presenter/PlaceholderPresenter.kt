package app.presenter

import app.adapter.base.BasePresenter

/**
 * Binds to any view type and does nothing on start or stop.
 */
class PlaceholderPresenter : BasePresenter<Any>() {
    override fun onStart() {}
    override fun onStop() {}
}
