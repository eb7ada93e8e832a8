/*
 * Runs a presenter through a screen's lifecycle. onCreate has a PresenterDelegate, built from the
 * callback, create the presenter, bind the view and attach it, and onDestroy detaches it.
 */
package app.mvp

import android.os.Bundle
import app.view.base.MessageView
import mvp.base.BasePresenter

class MvpDelegateImpl<V : MessageView, P : BasePresenter<V>>(mvpCallBack: MvpCallback<V, P>) :
    MvpLifecycle<V, P> {
    var delegate: PresenterDelegate<V, P>? = null

    init {
        delegate = PresenterDelegate<V, P>(mvpCallBack)
    }

    override fun onCreate(bundle: Bundle?) {
        delegate?.initPresenter()
        delegate?.bindView()
        delegate?.attach()
    }

    override fun onDestroy() {
        delegate?.detach()
    }

}
