package app.presenter

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

/**
 * Presenter with no behaviour; onStart and onStop do nothing.
 */
class EmptyPresenter3 : BasePresenter<BaseView>() {
    override fun onStart() {
    }

    override fun onStop() {
    }
}
