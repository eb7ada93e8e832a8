/*
 * Shows the invitation ranking: a horizontal list of periods above a list of award entries, plus
 * the user's own rank and the chosen period label. On start, autoRefresh triggers onRefresh, which
 * asks the presenter for page 1. Results come back through the ApprenticeRankingView callbacks:
 * onPeriodsLoaded fills both lists, and onAwardsLoaded refreshes only the award list. Tapping a
 * period marks it as chosen and asks the presenter for that period's ranking. A LoadingLayout
 * switches between the list and an empty view, and once periods load, the refresh layout is
 * finished and locked.
 */
package com.telsano.kuaijianzhi.activity.invitation

import apprenticeview.ApprenticeRankingView
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortUftsBeen
import com.telsano.kuaijianzhi.utils.ext.setColorSpan
import apprenticepresenter.ApprenticeRankingPresenter
import ezy.ui.layout.LoadingLayout
import app.util.UserSession
import adapter.RankingAwardAdapter
import adapter.RankingPeriodAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/Invitation/ApprenticeRankingActivity")
class ApprenticeRankingActivity : BaseBackActivity<ApprenticeRankingView,ApprenticeRankingPresenter>(),ApprenticeRankingView{
    private var rvPeriodsNum:RecyclerView? = null
    private var frameloading:LoadingLayout?=null
    // 上拉加载更多时与已加载条数比较
    var totalCount = 0
    private var sflTaskManage: SmartRefreshLayout? = null
    private var footer: ClassicsFooter? = null
    private var rvRanking: RecyclerView? = null
    private var tvMyRanking:TextView? = null
    private var tvMyRankingNum:TextView? = null
    private var periodRankingAdapter:RankingPeriodAdapter? = null
    private var rankingAwardsAdapter:RankingAwardAdapter? = null
    /**
     * Page counter for the ranking; it is reset to 1 on pull refresh and raised by one on each
     * load-more.
     */
    private var pageIndex = 1
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_apprention_ranking
    }

    override fun initView() {
        super.initView()
        setTitleText("邀请排行")
        setRightText("排行规则")
        setRightTextClick {
            openRankingRule(it)
        }
        val userInfo = UserSession.getUserInfo2()
        val userId = userInfo?.id?.toString()
        rvPeriodsNum?.layoutManager = LinearLayoutManager(
            this
            , RecyclerView.HORIZONTAL, false)
        periodRankingAdapter = RankingPeriodAdapter()
        rvPeriodsNum?.adapter = periodRankingAdapter
        periodRankingAdapter?.setOnItemClickListener { adapter, view, position ->
            onPeriodClick(adapter, view, position)
        }
        frameloading?.setLoading(R.layout.include_empty_loading)
        frameloading?.setEmpty(R.layout.include_empty_layout)
        // The empty layout is inflated lazily, so its tip text is set in this callback when it
        // first appears.
        frameloading?.setOnEmptyInflateListener {
            bindEmptyView(it)
        }
        rvRanking?.layoutManager = LinearLayoutManager(this)
        rankingAwardsAdapter = RankingAwardAdapter()
        rvRanking?.adapter = rankingAwardsAdapter
        sflTaskManage?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // 下拉刷新：回到第一页重新加载
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                presenter.loadRanking(pageIndex)
            }
            // 上拉加载：按总条数判断是否还有更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more only raises pageIndex and updates the footer; no presenter request is
                // made in this method.
                pageIndex++
                if (pageIndex > 0 && rankingAwardsAdapter != null) {
                    // Example: totalCount 25 with 10 rows loaded gives 15 > 0, so the footer keeps
                    // offering more; with 25 rows loaded it gives 0 and shows no more data.
                    if (totalCount - rankingAwardsAdapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // Ends the load-more animation on every path, whatever the footer state.
                sflTaskManage?.finishLoadMore()
            }
        })
        sflTaskManage?.autoRefresh()
    }

    /**
     * Besides ending the refresh animation, this disables pull-refresh and load-more, so after the
     * first load the lists change through period taps rather than pull gestures.
     */
    private fun resetRefreshState() {
        sflTaskManage?.finishRefresh()
        sflTaskManage?.setEnableLoadMore(false)
        sflTaskManage?.setEnableRefresh(false)
    }

    private fun openRankingRule(view: View) {
        val intent = Intent(this, RankingActivity::class.java)
        startActivity(intent)
    }
    private fun onPeriodClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val periodList = baseQuickAdapter.data as List<ApprenticeWeekSortUftsBeen>
        if (periodList.isEmpty()) {
            return
        }
        // Clearing every flag before setting one keeps a single period chosen;
        // notifyDataSetChanged then redraws all items with the new selection.
        for (b in periodList) {
            b.isChoice = false
        }
        val periodBeen = periodList[position]
        periodBeen.isChoice = true
        tvMyRankingNum?.setText("第${periodBeen.num}期")
        periodRankingAdapter?.notifyDataSetChanged()

        // A null period id is sent as an empty string, and the period ranking always starts at
        // page 1.
        presenter.loadPeriodRanking(periodBeen.id.orEmpty(), 1)
    }

    private fun bindEmptyView(v: View) {
        val tip = v.findViewById<TextView>(R.id.textTip)
        tip.setText("当期无人邀请好友")
    }

    override fun onAwardsLoaded(data: ApprenticeWeekSortDataBeen) {
        // Old award rows are cleared first; updateMyRanking then either sets the new list or shows
        // the empty view.
        rankingAwardsAdapter?.data?.clear()
        updateMyRanking(data)
    }

    private fun updateMyRanking(data:ApprenticeWeekSortDataBeen) {
        val awards:List<ApprenticeRankingAwardsBeen>? = data.awards
        val myRank = data.myNum
        // A null or empty awards list shows the empty view, whose tip reads 当期无人邀请好友.
        if (awards!=null && awards.isNotEmpty()) {
            frameloading?.showContent()
            rankingAwardsAdapter?.setList(awards)
        }else {
            frameloading?.showEmpty()
        }

        // Elvis binds tighter than >, so a null myNum becomes -1 and falls to the else branch, as
        // do 0 and negative ranks.
        if (myRank ?: -1 > 0) {
            val showMyRank = "我的排名:${myRank}"
            // The prefix 我的排名: is five characters long, so the span from 5 to the end colours only
            // the number; for myNum 3 the text is 我的排名:3 with the 3 in red.
            tvMyRanking!!.setColorSpan(showMyRank, 5, showMyRank.length, R.color.text_color_red)
        } else {
            tvMyRanking?.setText("我的排名:千里之外")
        }
    }

    override fun onPeriodsLoaded(data: ApprenticeWeekSortDataBeen) {
        periodRankingAdapter?.data?.clear()
        rankingAwardsAdapter?.data?.clear()
        periodRankingAdapter?.setList(data.ufts)
        val ufts = data.ufts
        if (!ufts.isNullOrEmpty()) {
            // Labels the header with the first period in the list; for example, num 12 gives 第12期.
            tvMyRankingNum?.text = "第${ufts[0].num}期"
        }
        updateMyRanking(data)
        // The refresh state is reset 300 ms after the data is shown, not at once.
        val handler = Handler()
        handler.postDelayed( {
            resetRefreshState()
        }, 300)

    }

    override fun bindViews() {
        super.bindViews()
        rvPeriodsNum = findViewById(R.id.rvPeriodsNum)
        frameloading = findViewById(R.id.frame_loading)
        footer = findViewById(R.id.footer)
        sflTaskManage = findViewById(R.id.sflTaskManage)
        rvRanking= findViewById(R.id.rv)
        tvMyRanking = findViewById(R.id.tvMyRanking)
        tvMyRankingNum = findViewById(R.id.tvMyRankingNum)
    }

    override fun onLoadError() {
    }

    override fun createPresenter(): ApprenticeRankingPresenter {
        return ApprenticeRankingPresenter()
    }
}
