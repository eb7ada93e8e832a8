/*
 * Shows the user's pending items in a RecyclerView backed by MsgTypeAdapter. Refresh and load-more
 * are empty and auto-refresh is off, so the list only changes in onResume. There,
 * showNeedDealDialog delivers fresh data, which goes to the adapter and is also posted on EventBus
 * as a DealMsgBus for other subscribers.
 */
package com.telsano.kuaijianzhi.activity.use

import app.adapter.MsgTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.bus.DealMsgBus
import app.presenter.EmptyPresenter
import helper.NeedDealDialogCallback
import org.greenrobot.eventbus.EventBus

/**
 * The presenter is an EmptyPresenter, so all data arrives through the showNeedDealDialog callback.
 */
class MyPendingActivity : BaseBackRefreshActivity<Any, EmptyPresenter>(), NeedDealDialogCallback {

    private var adapter: MsgTypeAdapter? = null


    private fun getAdapter(): MsgTypeAdapter? {
        return adapter
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun loadMore() {
    }

    override fun refresh() {


    }

    override fun isAutoRefresh(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_my_pending
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("我的待处理")
        findViews()
        // If the resume callback fires before this runs, getAdapter returns null and only the
        // EventBus post happens.
        adapter = MsgTypeAdapter()
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        setupLoading("待处理异常，稍后重试")
        setEnabled2(false)

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the pending counts and passes them on to other screens
        showNeedDealDialog(this) { data ->
            getAdapter()?.refreshCounts(data)
            EventBus.getDefault().post(data.let {
                DealMsgBus(
                    it

                )
            })
        }
    }

}
