/*
 * Presenter with empty lifecycle hooks, for views that need no requests.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

/**
 *  无任何业务需求之presenter
 */
class EmptyPresenter : BasePresenter<BaseView>() {

    override fun onCreate() {

    }
    override fun onDestroy() {

    }

}
