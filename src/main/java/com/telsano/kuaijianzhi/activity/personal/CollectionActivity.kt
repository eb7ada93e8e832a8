/*
 * Shows the user's collected tasks as a paged list. Tapping a row opens the task's detail, and
 * removing a collection asks for confirmation first. The adapter's click listeners forward to
 * companion functions that take the activity explicitly, and confirming a cancel calls
 * presenter.deleteCollection. A CollectionListRefreshBus event handled on the main thread reloads
 * page 1. Pages come back through onDataLoaded, which replaces the rows on page 1 and appends them
 * otherwise.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelverex.libcommon.been.bus.CollectionListRefreshBus
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.collection.CollectionDataBeen
import com.telsano.kuaijianzhi.model.json.collection.CollectionJsonBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import app.adapter.CollectionAdapter
import app.presenter4.CollectionPresenter
import app.util.PopupDialogs
import app.view.user.CollectionView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionActivity : BaseBackRefreshActivity<CollectionView, CollectionPresenter>(), CollectionView {

    private var adapter: CollectionAdapter? = null
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun isAutoRefresh(): Boolean = false

    override fun createPresenter(): CollectionPresenter {
        return CollectionPresenter()
    }

    override fun initView() {
        super.initView()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = CollectionAdapter().apply {
            // Registering tvCancelCollection as a child click id lets setOnItemChildClickListener
            // receive taps on that view.
            addChildClickViewIds(R.id.tvCancelCollection)
        }
        recyclerView?.adapter = adapter
        setupLoading("暂无收藏任务")
        adapter?.let {
            // The lambda's adapter parameter shadows the field and is cast to CollectionAdapter.
            // Inside let, this is still the activity.
            it.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(this, adapter as CollectionAdapter, view, position) }
            it.setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter as CollectionAdapter, view, position) }
        }
        refresh()
    }

    companion object {
        /**
         * Opens TaskDetailActivity with the tapped task's id and IsCollection set to true. The
         * cast expects every row to hold a CollectionJsonBeen.
         */
        fun onItemClick(activity: CollectionActivity, adapter: CollectionAdapter, view: View, position: Int) {
            val tempBeen = adapter.data[position]
            val been = tempBeen as CollectionJsonBeen
            activity.apply {
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", been.taskId)
                intent.putExtra("IsCollection", true)
                context!!.startActivity(intent)
            }
        }

        fun onItemChildClick(activity: CollectionActivity, adapter: CollectionAdapter, view: View, position: Int) {
            val tempBeen = adapter.data[position]
            val b = tempBeen as CollectionJsonBeen
            when (view.id) {
                R.id.tvCancelCollection -> {
                    // Deletion runs only from onSureClick. A null taskId is sent as an empty
                    // string.
                    PopupDialogs.showFollowSimple(activity.context, "是否取消收藏？", object : FollowDialog.FollowListener {
                        override fun onSureClick() {
                            activity.presenter.deleteCollection(b.taskId ?: "")
                        }
                    })
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CollectionListRefreshBus) {
        // Resetting page to 1 makes onDataLoaded replace the list instead of appending to it.
        page = 1
        presenter.loadCollections(pageSize, page)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("收藏的任务")
        findViews()

    }

    override fun refresh() {
        presenter.loadCollections(pageSize, page)
    }

    /**
     * This follows the same rule as the blacklist screen: another page is requested only while
     * total exceeds the rows held, and otherwise the footer shows no more data.
     */
    override fun loadMore() {
        if (page > 0 && null != adapter) {
            if (total > adapter!!.data.size) {
                footer?.setNoMoreData(false)
                presenter.loadCollections(pageSize, page)
            } else {
                footer?.setNoMoreData(true)
                //没数据了
            }
        }
    }

    override fun onDataLoaded(data: CollectionDataBeen) {
        if (data.page != null) {
            val tempTotal = data.page?.total ?: 0
            total = tempTotal
            // The list is copied into a mutable list for the adapter calls below.
            val list: MutableList<CollectionJsonBeen>? = data.page?.list?.toMutableList()
            // A total of 0 shows the empty view and keeps the old rows. A null page block does
            // nothing at all here.
            if (tempTotal > 0) {
                if (null != list) {
                    if (page == 1) {
                        adapter?.setNewInstance(list)
                    } else {
                        adapter?.addData(list)
                    }
                }
                loadingLayout?.showContent()
            } else {
                showEmptyView()
                return
            }
        }
    }


    override fun showEmptyView() {
        loadingLayout?.showEmpty()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * Only a successful result triggers autoRefresh on the refresh layout. A failure does nothing
     * here.
     */
    override fun finishRefresh(isSuccess: Boolean) {
        if (isSuccess) {
            refreshLayout?.autoRefresh()
        }
    }
}
