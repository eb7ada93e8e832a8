/*
 * Shows system notices as a paged list with pull-to-refresh and load-more. initToolbar looks up
 * the views, and every later use null-checks them. initView sets the loading and empty layouts,
 * the adapter and the refresh listeners, then asks the presenter for page 1. The presenter answers
 * through showSysMsgList, showUnreadCount and showEmpty. pageIndex decides whether results replace
 * or extend the list, and totalCount decides whether another page is requested.
 */
package com.telsano.kuaijianzhi.activity

import app.adapter.SysMsgAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.sys_msg.SysMsgListBeen
import ezy.ui.layout.LoadingLayout
import app.presenter.SysMsgPresenter
import app.view.SysMsgView

/**
 *系统公告
 */
class SystemMsgActivity : BaseBackActivity<SysMsgView, SysMsgPresenter>() ,
    SysMsgView{
    override fun createPresenter(): SysMsgPresenter {
        return SysMsgPresenter()
    }

    var rv: RecyclerView? = null
    var sflTaskManage: SmartRefreshLayout? = null
    var frame_loading: LoadingLayout? = null
    var footer: ClassicsFooter? = null

    var adapter: SysMsgAdapter? = null
    /**
     * Set only by showUnreadCount and compared with the adapter's item count to decide whether
     * more pages exist. While it is 0, load-more always reports no more data.
     */
    var totalCount = 0
    private val pageSize = 20
    /**
     * It is 1-based. loadFirstPage resets it to 1, and each load-more increments it before
     * deciding whether to request, so showSysMsgList can tell the first page from later ones.
     */
    private var pageIndex = 1


    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_system_msg
    }

    override fun initView() {
        super.initView()
        setTitleText("系统公告")

        frame_loading?.setLoading(R.layout.include_empty_loading)
        frame_loading?.setEmpty(R.layout.include_empty_layout)
        frame_loading?.setOnEmptyInflateListener {
            showEmptyTip(it)
        }


        adapter = SysMsgAdapter()

        rv?.layoutManager = LinearLayoutManager(this)
        rv?.adapter = adapter
        sflTaskManage?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    // With totalCount 45 and 40 items shown, page pageIndex is requested. With 45
                    // or more items shown, the footer is marked as having no more data.
                    if (totalCount - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        //每页数量，页码
                        presenter!!.loadSysNotice(pageSize, pageIndex,false)
                        sflTaskManage?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        sflTaskManage?.finishLoadMore()
                    }
                }

            }
        })

        loadFirstPage()
    }

    private fun loadFirstPage() {
        pageIndex = 1
        presenter?.loadSysNotice(pageSize, 1,false)
        // The refresh animation is closed after 200 ms, whether or not the presenter has answered
        // by then.
        sflTaskManage?.finishRefresh(200)

    }

    private fun showEmptyTip(view:View  ){
        val tv_tip = view.findViewById<TextView>(R.id.textTip)
        tv_tip.text = "暂无系统公告"
    }

    override fun showSysMsgList(data: List<SysMsgListBeen>) {
        frame_loading?.showContent()
        // pageIndex still holds the page that was requested, so page 1 replaces the list and any
        // later page is appended.
        if (pageIndex == 1){
            adapter?.setList(data)
        }else{
            adapter?.addData(data)
        }
    }

    override fun showUnreadCount(count: Int) {
        totalCount = count
    }

    override fun showEmpty() {
        frame_loading?.showEmpty()
    }

    override fun initToolbar() {
        super.initToolbar()
        rv = findViewById(R.id.rv)
        sflTaskManage = findViewById(R.id.sflTaskManage)
        frame_loading = findViewById(R.id.frame_loading)
        footer = findViewById(R.id.footer)

    }

}
