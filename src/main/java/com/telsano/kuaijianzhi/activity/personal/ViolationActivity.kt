/*
 * Shows the user's violation records as a paged list on top of the base refresh activity, which
 * supplies page, pageSize, total, the footer and the loading layout. refresh and loadMore both ask
 * the presenter for the current page. showViolationList stores the server total that loadMore
 * compares against, and replaces the list on page 1 or appends on later pages.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.violation_record.ViolationDataBeen

import app.adapter.ViolationListAdapter
import app.presenter4.BreakRolePresenter

import app.view.ViolationView

class ViolationActivity : BaseBackRefreshActivity<ViolationView, BreakRolePresenter>(), ViolationView {
    private var tipView: TextView? = null
    private var adapter : ViolationListAdapter? = null

    override fun loadMore() {
        // Requests another page only while fewer items are shown than the server total. For
        // example, with total 25 and 20 shown, 5 remain and a load is made; with 25 shown,
        // footer.setNoMoreData(true) is called instead.
        if (this.page > 0 && adapter != null) {
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter.loadMyBreakRoles(pageSize, this.page)
            } else footer?.setNoMoreData(true)
        }
    }

    override fun refresh() {
        // Requests whatever page the base class currently holds, with the same page size that
        // loadMore uses.
        presenter.loadMyBreakRoles(pageSize, this.page)
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * A null page, a total of zero, or an empty list each shows the empty state. A positive total
     * with a null list leaves the screen unchanged.
     */
    override fun showViolationList(data: ViolationDataBeen) {
        val page = data.page
        if (page != null) {
            val total = page.total ?: 0
            // Saved before the empty checks, so loadMore sees the latest total even when nothing
            // is shown.
            this.total = total
            if (total > 0) {
                val list = page.list
                if (list != null) {
                    if (list.isNotEmpty()) {
                        loadingLayout?.showContent()
                        if (this.page == 1) adapter?.setList(list) else adapter?.addData(list)
                    } else showEmpty()
                }
            } else showEmpty()
        } else showEmpty()
    }

    override fun createPresenter(): BreakRolePresenter {
        return BreakRolePresenter()
    }

    override fun showEmpty() {
        loadingLayout?.showEmpty()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        tipView?.text = "Tips:违规次数越多或等级越高，情节较为严重的将面临封号处罚"
        tipView?.visibility = View.VISIBLE
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ViolationListAdapter()
        recyclerView?.adapter = adapter
        // Sets the empty-state text that showEmpty displays.
        setupLoading("暂无违规记录")
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("违规")
        findViews()
        // Looked up after findViews, and initView then fills it in.
        tipView = findViewById(R.id.tvViolationTip)
    }
}
