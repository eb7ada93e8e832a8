/*
 * Shows the user's points records as a paged list fetched through PointsRecordPresenter. Automatic
 * refresh is turned off, so initView sends the first request itself once the adapter is attached.
 * The presenter answers through showBonusRecord, which stores the total and either replaces or
 * appends the rows depending on the page number. loadMore compares that stored total with the rows
 * already held to decide whether to ask for more or mark the footer as finished.
 */
package com.telsano.kuaijianzhi.activity.use

import androidx.recyclerview.widget.LinearLayoutManager
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.integral_bonus.IntegralBonusRecordDataBeen
import app.view.IntegralBonusView
import app.presenter.PointsRecordPresenter
import app.adapter.IntegralBonusRecordAdapter

class IntegralBonusRecordActivity :
    BaseBackRefreshActivity<IntegralBonusView, PointsRecordPresenter>(),
    IntegralBonusView {


    var recordAdapter : IntegralBonusRecordAdapter? = null

    override fun isAutoRefresh() = false

    override fun createPresenter() = PointsRecordPresenter()


    override fun loadMore() {
        val curPage = page

        // A page number of 0 or below sends no request and leaves the footer unchanged.
        if(curPage > 0) {
            recordAdapter?.let {
                // Counts the rows still on the server. With a total of 25 and 20 rows shown, 5
                // remain and another page is requested. With 20 of 20 shown, the result is 0 and
                // the footer reports no more data.
                val allCount = total - it.data.size
                if (allCount > 0) {
                    footer?.setNoMoreData(false)
                    presenter?.loadPointsRecords(pageSize, curPage)
                }else{
                    footer?.setNoMoreData(true)
                }
            }
        }
    }

    override fun refresh() {
        presenter?.loadPointsRecords(pageSize, page)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_integral_bonus_record
    }

    override fun showBonusRecord(dataBeen: IntegralBonusRecordDataBeen) {
        dataBeen.page?.apply {
            // The qualified this is needed because the page object receiving apply has its own
            // total.
            this@IntegralBonusRecordActivity.total = this.total ?: 0

            if(this@IntegralBonusRecordActivity.total > 0){
                loadingLayout?.showContent()

                val items = this.list ?: ArrayList()

                // Page 1 replaces the list so that a refresh starts clean; later pages append.
                if(page == 1) {
                    recordAdapter?.setList(items)
                }else{
                    recordAdapter?.addData(items)
                }
            }else{
                loadingLayout?.showEmpty()
            }

        } ?: loadingLayout?.showEmpty()
    }

    override fun initView() {
        super<BaseBackRefreshActivity>.initView()

        setTitleText("积分详细")
        setupLoading("你的积分去当演员了!")

        recordAdapter = IntegralBonusRecordAdapter()

        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = recordAdapter

        // Automatic refresh is off, so this call is the screen's first load, made after the
        // adapter exists so the response has somewhere to go.
        refresh()
    }

    override fun initToolbar() {
        super.initToolbar()
        findViews()
    }
}
