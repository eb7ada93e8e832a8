/*
 * Shows a paged list of credit rating point records. initToolbar wires the list and adapter, then
 * calls refresh; the presenter fetches one page and reports back through showRecordDetail, which
 * stores the server total and either replaces or extends the list. loadMore compares that stored
 * total with the rows the adapter already holds to decide whether to fetch again or mark the
 * footer as finished.
 */
package com.telsano.kuaijianzhi.activity.use

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CreditRatingRecordAdapter
import app.presenter.CreditDetailPresenter
import app.view.RatingRecordView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.credit_rating_record_detail.RatingRecordDetailBeen

/**
 * description：信用评级积分记录明细页面
 */
class RatingRecordDetailActivity : BaseBackRefreshActivity<RatingRecordView,CreditDetailPresenter>(),RatingRecordView {

    var listContainer: LinearLayout?=null
    private var adapter:CreditRatingRecordAdapter?=null

    override fun createPresenter(): CreditDetailPresenter {
        return CreditDetailPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("积分明细")
        findViews()
        setupLoading("暂无积分明细")

        // The container around the list only gets a white background here; the list itself comes
        // from the shared recyclerView set up by findViews.
        listContainer=findViewById(R.id.llRvList)
        listContainer?.setBackgroundResource(R.color.white)

        adapter= CreditRatingRecordAdapter()

        val layoutManager= LinearLayoutManager(this)

        recyclerView?.layoutManager=layoutManager
        recyclerView?.adapter=adapter

        refresh()

    }

    override fun refresh() {
        presenter?.getCreditDetail(this,pageSize, page)
    }

    override fun loadMore() {
        // Nothing is fetched until a page is set and the adapter exists. For example, with total
        // 25 and 20 rows held, 25 - 20 = 5 > 0 so the next page is requested; with 25 rows held
        // the footer shows no more data.
        if (page>0&&adapter!=null){
            if (total - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.getCreditDetail(this,pageSize, page)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    /**
     * A missing page object and a zero total both show the empty view and stop the footer. On page
     * 1 the old rows are cleared before setList; later pages append. A null list becomes an empty
     * list.
     */
    override fun showRecordDetail(been: RatingRecordDetailBeen) {
        val pageBeen = been.page
        if (pageBeen != null) {
            val count = pageBeen.total
            total = count
            if (count > 0) {
                loadingLayout?.showContent()

                if (page == 1) {
                    adapter?.data?.clear()
                    adapter?.setList(pageBeen.list?: arrayListOf())
                } else {
                    adapter?.addData(pageBeen.list ?: arrayListOf())
                }

            } else {
                footer?.setNoMoreData(true)
                loadingLayout?.showEmpty()
            }
        } else {
            footer?.setNoMoreData(true)
            loadingLayout?.showEmpty()
        }
    }

    override fun showMessage(msg: String) {

    }

    /**
     * Returns false; the first load comes from the explicit refresh() at the end of initToolbar.
     */
    override fun isAutoRefresh(): Boolean {
       return false
    }

}
