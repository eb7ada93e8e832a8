/*
 * Shows yesterday's bidding results for one of three bidding kinds, chosen by the "BiddingPrice"
 * extra (0, 1 or 2), which picks both the empty-state text and the presenter call. Paging is off:
 * load-more is disabled, auto refresh returns false, and initView calls refresh exactly once.
 * Tapping a row that has a non-empty taskId opens TaskDetailActivity for that task.
 */
package com.telsano.kuaijianzhi.activity.personal

import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.base.BaseBackRefreshActivity
import com.telsano.kuaijianzhi.model.json.bidding_price.BiddingPriceBeen
import com.telsano.kuaijianzhi.model.json.bidding_price.UserCompetitionBeen

import app.adapter.UserCompetitionAdapter
import app.presenter.CompetitionPresenter
import app.view.BiddingPriceView

class YesterdayBiddingPriceResultActivity :
    BaseBackRefreshActivity<BiddingPriceView, CompetitionPresenter>(), BiddingPriceView {
    private var adapter: UserCompetitionAdapter? = null
    /**
     * Defaults to 0, the first kind, when the extra is absent.
     */
    private var biddingType:Int = 0

    override fun createPresenter(): CompetitionPresenter {
        return CompetitionPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_choice_bidding_price
    }

    override fun initView() {
        super.initView()
        if (intent.hasExtra("BiddingPrice")){
            biddingType = intent.getIntExtra("BiddingPrice", 0)
        }
        // Any value other than 0, 1 or 2 sets no empty text, and refresh then makes no request.
        when(biddingType){
            0 -> setupLoading("首页竞价新开张，昨日暂无竞价")
            1 -> setupLoading("大厅竞价新上线，昨日暂无竞价")
            2 -> setupLoading("弹窗竞价新上线，昨日暂无竞价")
        }
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = UserCompetitionAdapter()
        recyclerView?.adapter = adapter
        // The adapter's data is cast back to the bean type so the tapped row's taskId can be read.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val list = adapter.data as MutableList<UserCompetitionBeen>
            if (!TextUtils.isEmpty(list[position].taskId)){
                startActivity(Intent(getContext(), TaskDetailActivity::class.java).
                putExtra("TaskId", list[position].taskId))
            }
        }
        refreshLayout?.setEnableLoadMore(false)
        refresh()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("昨日竞价结果")
        findViews()
    }

    override fun showMessage(msg: String) {

    }

    /**
     * An error shows the empty state, while showMessage ignores its text.
     */
    override fun showError(msg: String) {
        loadingLayout?.showEmpty()
    }

    override fun showBiddingPrice(homePrice: BiddingPriceBeen) {
        // A null competions list is treated as empty, so the empty state appears.
        var competions = homePrice.competions
        if (competions == null)
            competions = arrayListOf()
        if (competions.size > 0) {
            loadingLayout?.showContent()
            adapter?.setList(competions)
        } else loadingLayout?.showEmpty()
    }

    override fun loadMore() {

    }

    override fun refresh() {
        when(biddingType){
            0 -> presenter?.loadTaskYears(mContext)
            1 -> presenter?.loadHallTaskYears(mContext)
            2 -> presenter?.loadTaskPopYears(mContext)
        }
    }

    /**
     * Returns false so the base class does not refresh on its own, leaving the explicit refresh in
     * initView as the only load.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }
}
