package app.fragment

import android.os.Bundle
import android.view.View
import app.adapter.base.BasePresenter

/**
 * Creates its presenter in onCreate and attaches this fragment as the view (a BaseView, as the
 * presenter base requires). The cast to V is unchecked.
 */
abstract class BasePresenterFragment<V, T : BasePresenter<*>> : BaseLoadingFragment(), app.adapter.base.BaseView {
    var presenter: T? = null
    var viewCache2: MutableMap<Int, View> = mutableMapOf()

    abstract fun createPresenter(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        //将当前 View 传给 Presenter
        presenter!!.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Replaces the base version, so onDestroyView clears viewCache2 and leaves viewCache as it is.
     */
    override fun clearViewCache() {
        viewCache2.clear()
    }
}
