/*
 * Paged-list counterpart of BaseMvpFragment, with the same presenter field and MvpDelegateImpl on
 * top of BaseListFragment. The delegate's onCreate runs from prepareData, which onCreateView
 * calls, so it runs once for each created view rather than once per fragment. onDestroy still
 * forwards to the delegate once.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mvp.base.BasePresenter

abstract class BaseMvpViewFragment<T: ViewBinding, V : MessageView, P : BasePresenter<V>, D, H: BaseViewHolder> : BaseListFragment<T, D, H>(), MessageView,
    MvpCallback<V, P> {
    private var presenter: P? = null
    /**
     * Built lazily with this fragment as the callback, then kept for the fragment's whole life
     * across view recreations.
     */
    private var presenterDelegate: MvpLifecycle<V, P>? = null

    private fun getDelegate(): MvpLifecycle<V, P> {
        if (presenterDelegate == null) {
            presenterDelegate = MvpDelegateImpl(this)
        }
        return presenterDelegate!!
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    override fun prepareData(savedInstanceState: Bundle?) {
        super.prepareData(savedInstanceState)
        getDelegate().onCreate(savedInstanceState)
    }

    override fun showMessage(msg: String) {
        // context!! requires an attached fragment. After the toast, the list's loading state is
        // ended through the helper.
        ToastUtils2.showToastThrottled(context!!, msg)
        finishLoading()
    }

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun getPresenter(): P {
        return presenter!!
    }

    override fun newPresenter(): P {
        // When presenter is null, the fallback getPresenter throws, so setPresenter must run
        // first.
        return presenter ?: getPresenter()
    }

    override fun getMvpView(): V? {
        // Unchecked cast, so the fragment itself must be of type V.
        return this as V
    }

    override fun onDestroy() {
        super.onDestroy()
        getDelegate().onDestroy()
    }

}
