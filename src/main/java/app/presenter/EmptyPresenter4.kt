package app.presenter

import app.adapter.base.BasePresenter

/**
 * Presenter with an Any view type and no start or destroy work.
 */
class EmptyPresenter4 : BasePresenter<Any>() {
    override fun onStart() {

    }

    override fun onDestroy() {

    }
}
