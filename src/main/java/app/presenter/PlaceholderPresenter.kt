/*
 * Binds to any BaseView and does nothing: both lifecycle hooks are empty and it makes no requests.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.adapter.base.BaseView

class PlaceholderPresenter : BasePresenter<BaseView>() {
    override fun onStart() {}
    override fun onStop() {}
}
