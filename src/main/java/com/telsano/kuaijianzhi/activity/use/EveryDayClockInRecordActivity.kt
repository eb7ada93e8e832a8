/*
 * Shows the daily clock-in record screen: the summary totals plus a paged list of records fetched
 * through EveryDayClockPresenter. Refresh and load-more both ask the presenter for the page held
 * in the inherited pageNum and queryKey. Results come back through showClockRecord, which stores
 * the server total in the inherited totalCount. The first page replaces the list and later pages
 * are appended. onLoadMore compares that total with the adapter's size to decide whether to fetch
 * again.
 */
package com.telsano.kuaijianzhi.activity.use

import app.presenter.EveryDayClockPresenter
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseRefreshActivity
import com.telsano.kuaijianzhi.model.json.every_day_clock_record.EveryDayClockDataBeen
import lf.ClockRecordAdapter
import app.view.EveryDayClockView

/**
 * 每日打卡-打卡记录
 */
class EveryDayClockInRecordActivity : BaseRefreshActivity<EveryDayClockView, EveryDayClockPresenter>(),
        EveryDayClockView {

    private var closeView: ImageView? = null
    private var totalPayAccountView: TextView? = null
    private var totalGetAccountView: TextView? = null
    private var successClockCountView: TextView? = null

    private var recordAdapter: ClockRecordAdapter? = null

    override fun createPresenter(): EveryDayClockPresenter {
        return EveryDayClockPresenter()
    }

    override fun getLayoutId(): Int {
        // The translucent status flag is set here as a side effect, so it is applied whenever the
        // base class asks for the layout id.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_every_day_clock_in_record
    }

    override fun initView() {
        super.initView()
        recordAdapter = ClockRecordAdapter()

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = recordAdapter

        setEmptyText("暂无打卡记录")

        // closeView is only assigned in bindViews, so this listener is attached only if bindViews
        // has already run; otherwise the ?. call skips it.
        closeView?.setOnClickListener {
            finish()
        }
    }

    override fun bindViews() {
        super.bindViews()

        closeView = findViewById(R.id.ivClose)

        totalPayAccountView = findViewById(R.id.tvTotalPayAccount)
        totalGetAccountView = findViewById(R.id.tvTotalGetAccount)
        successClockCountView = findViewById(R.id.tvSuccessClockCount)

        // Runs after all views are looked up, so refresh setup sees the bound views.
        initRefreshLayout()
    }

    override fun onRefresh() {
        presenter?.getClockRecordList(queryKey, pageNum)
    }

    override fun onLoadMore() {
        if (pageNum > 0 && recordAdapter != null) {
            // Remaining rows are the total minus rows already shown. For example, a total of 25
            // with 20 shown leaves 5, so the next page is requested; with 25 shown it leaves 0 and
            // the footer is marked as having no more data.
            if (totalCount - recordAdapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.getClockRecordList(queryKey, pageNum)
            } else {
                // 没有更多数据
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun showEmptyState() {
        loadingLayout?.showEmpty()
    }

    override fun showClockRecord(clockListBeen: EveryDayClockDataBeen) {
        val page = clockListBeen.page
        // When page is null, nothing is updated, not even the summary totals.
        if (page != null) {
            val count = page.total

            successClockCountView?.text = clockListBeen.successfulClockCount.toString()
            // Null amounts are shown as "0.0".
            totalGetAccountView?.text = (clockListBeen.totalGetAccount ?: 0.0).toString()
            totalPayAccountView?.text = (clockListBeen.totalPayAccount ?: 0.0).toString()

            // Stored before the list is handled so onLoadMore can compare it with the adapter
            // size.
            this.totalCount = count

            val result = page.list
            // If the count is positive but the list is null, content is shown with the existing
            // rows unchanged.
            if (count > 0) {
                if (result != null) {
                    if (pageNum == 1) {
                        recordAdapter?.setList(result)
                    } else {
                        recordAdapter?.addData(result)
                    }
                }
                loadingLayout?.showContent()
            } else {
                showEmptyState()
            }
        }
    }

}
