/*
 * Base binding fragment that implements MessageView and MvpCallback for a presenter held in a
 * field. It forwards onCreate and onDestroy to an MvpDelegateImpl built around itself. The
 * presenter must be handed in through setPresenter, because this class never creates one.
 */
package app.mvp2

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.mvp.MvpCallback
import app.mvp.MvpDelegateImpl
import app.mvp.MvpLifecycle
import app.util2.ToastUtils2
import app.view.base.MessageView
import mvp.base.BasePresenter

abstract class BaseMvpFragment<T : ViewBinding, V : MessageView, P : BasePresenter<V>> : BaseBindingFragment<T>(), MessageView,
    MvpCallback<V, P> {
    private var presenter: P? = null
    private var delegate: MvpLifecycle<V, P>? = null

    private fun getDelegate(): MvpLifecycle<V, P> {
        // Created on first use with this fragment as the callback, then reused.
        if (delegate == null) {
            delegate = MvpDelegateImpl(this)
        }
        return delegate!!
    }

    override fun showMessage(msg: String) {
        // Returns without showing a toast when the fragment has no context.
        ToastUtils2.showToastThrottled(context ?: return, msg)
    }

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun getPresenter(): P {
        return presenter!!
    }

    override fun newPresenter(): P {
        // Returns the stored presenter instead of building one. Like getPresenter, it throws until
        // setPresenter has run.
        return presenter!!
    }

    override fun getMvpView(): V? {
        // Unchecked cast, so the fragment itself must be of type V.
        return this as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, which has already cleared the binding and unregistered from
        // EventBus.
        getDelegate().onDestroy()
    }

    override fun initView(view: View) {
    }

    override fun prepareData(savedInstanceState: Bundle?) {
    }
}
