/*
 * Presenter for a BaseView whose start and destroy hooks do nothing.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

class EmptyPresenter4 : BasePresenter<BaseView>() {
    override fun onStart() {

    }

    override fun onDestroy() {

    }
}
