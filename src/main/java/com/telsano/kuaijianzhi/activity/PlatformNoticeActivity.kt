/*
 * Shows the platform notices as a paged list. initView sets up the list and loading view, clears
 * the stored "PlatformMsg" flag and calls refresh() to request the first page. The presenter
 * answers through showNoticePage, which either replaces or extends the adapter's data, depending
 * on page. loadMore asks for another page only while total is larger than the number of loaded
 * items. page, pageSize, total, footer, loadingLayout and recyclerView are inherited from
 * BaseBackRefreshActivity and shared by all of these methods.
 */
package com.telsano.kuaijianzhi.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PlatformNoticeAdapter
import app.presenter.NoticePresenter
import app.view.PlatformNoticeView
import com.blankj.utilcode.util.SPUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.platform_notice.PlatformNoticePageBeen

class PlatformNoticeActivity : BaseBackRefreshActivity<PlatformNoticeView, NoticePresenter>(),
    PlatformNoticeView {

    var adapter: PlatformNoticeAdapter? = null
    override fun createPresenter(): NoticePresenter = NoticePresenter()

    override fun showNoticePage(dataBeen: PlatformNoticePageBeen) {
        // A missing total becomes 0, so the empty view is shown instead of the list.
        total = dataBeen.total?.toInt() ?: 0
        if (total > 0) {
            val dataList = dataBeen.list ?: mutableListOf()
            if (dataList.size > 0) {
                // On page 1 the list is replaced, which drops old rows after a refresh. Later
                // pages are appended.
                if (page == 1) {
                    // Notices are marked read only when the first page comes back with at least
                    // one item.
                    presenter?.markNoticeRead()
                    adapter?.setList(dataList)
                } else {
                    adapter?.addData(dataList)
                }
                loadingLayout?.showContent()
            } else {
                onEmpty()
            }
        } else {
            onEmpty()
        }
    }

    /**
     * Besides returning the layout, this sets the status bar colour as a side effect.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_platform_notice
    }

    override fun initView() {
        super.initView()
        recyclerView?.apply {
            setLayoutManager(LinearLayoutManager(this@PlatformNoticeActivity))
        }
        adapter = PlatformNoticeAdapter()
        recyclerView?.setAdapter(adapter)
        setupLoading("暂无平台通知")
        // Reset the stored "PlatformMsg" flag
        SPUtils.getInstance().put("PlatformMsg", false)
        refresh()
    }

    /**
     * Auto refresh is off. initView instead issues the first request itself through refresh().
     */
    override fun isAutoRefresh(): Boolean = false
    override fun loadMore() {
        if (page > 0 && adapter != null) {
            // A page is requested only while fewer items are loaded than total. For example, with
            // total 25 and 20 loaded it requests; with 25 loaded it calls footer.setNoMoreData(true) and sends
            // no request.
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.loadNotices(pageSize, page)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("平台通知")
        findViews()
    }

    /**
     * This requests whatever page currently holds. It does not reset page itself.
     */
    override fun refresh() {
        presenter?.loadNotices(pageSize, page)
    }

    override fun onEmpty() {
        loadingLayout?.showEmpty()
    }
}
