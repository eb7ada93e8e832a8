package app.presenter

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

/**
 * Presenter that does no work. Its view type is BaseView?, so any view, or none, can be attached.
 */
class NullPresenter : BasePresenter<BaseView?>() {
    override fun onStart() {
    }
    override fun onDestroy() {
    }
}
