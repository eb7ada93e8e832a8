/*
 * Shows promotion statistics and a paged list of referred friends. At start the presenter is asked
 * for summary figures. They arrive in showSpreadData and are cached in spreadData, so the today
 * and total tabs can redraw them through refreshStatistics without a new request. The friend list
 * is fetched through reloadFirstPage or loadNextPage. Each posts a delayed presenter call with the
 * current pageNum, promotionLevel, revenueType and trimmed search text. showApprenticeData then
 * replaces or appends adapter data depending on pageNum, and ends the refresh and load-more
 * animations.
 */
package com.telsano.kuaijianzhi.activity.invitation

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ExtensionFriendAdapter
import app.decor.DividerItemDecoration
import app.presenter3.ApprenticeListPresenter
import app.view.ApprenticeDataView

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.vb.BaseBackVBActivity
import com.telsano.kuaijianzhi.databinding.ActivityExtensionDataBinding
import com.telsano.kuaijianzhi.model.been.GetSpreadDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeDataBeen

import app.util.view.setOnClick
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <pre>
 *     desc   : 推广数据
 * </pre>
 */
class ExtensionDataActivity : BaseBackVBActivity<ActivityExtensionDataBinding, ApprenticeDataView, ApprenticeListPresenter>(), ApprenticeDataView {

    private var spreadData: GetSpreadDataBeen? = null
    /**
     * Selects which figures refreshStatistics shows: 0 for today's, 1 for cumulative ones.
     */
    private var tabType = 0
    /**
     * Item total reported by the server for the current query; onLoadMore compares it with the
     * adapter's size to decide whether another page exists.
     */
    var totalCount = 0
    private val adapter by lazy { ExtensionFriendAdapter() }

    /**
     * Set to 2 when the first entry of the sort popup is picked and to 1 for any other entry.
     */
    var revenueType = 2            /// 排序类型，默认 2
    /**
     * Sent to the presenter as a string, "1" or "2".
     */
    var promotionLevel = 1         /// 1一级好友 2二级好友

    /**
     * Page index sent with each list request; showApprenticeData replaces the list when it is 1
     * and appends otherwise.
     */
    private var pageNum = 1
    override fun createPresenter(): ApprenticeListPresenter {
        return ApprenticeListPresenter()
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun initParams() {
        super.initParams()
        setStatusBarColorAndMode(R.color.colorPrimary, false)
    }

    override fun initViews() {
        super.initViews()
        setTitleText("推广数据")

        setRightIcon(R.drawable.icon_tg_record) {
            val intent = Intent(this@ExtensionDataActivity, ContributionIncomeActivity::class.java)
            intent.putExtra("PageType", 1)
            startActivity(intent)
        }

        // The summary request runs separately from the first list request made at the end of
        // initViews.
        presenter?.loadSpreadData()

        // Vertical scrolling is switched off, so the list does not scroll by itself; later pages
        // are requested through the SmartRefreshLayout load-more callback.
        val layoutManager = object: LinearLayoutManager(this@ExtensionDataActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding?.run {

            val tvTabFirstLevelPromotionFriends = includeLevelPromotionFriends.tvTabFirstLevelPromotionFriends
            val tvTabSecondLevelPromotionFriends = includeLevelPromotionFriends.tvTabSecondLevelPromotionFriends

            // The first-level tab starts in its selected style, matching promotionLevel's default
            // of 1.
            tvTabFirstLevelPromotionFriends.textSize = 16f
            tvTabFirstLevelPromotionFriends.setTextColor(Color.parseColor("#333333"))
            tvTabFirstLevelPromotionFriends.typeface = Typeface.DEFAULT_BOLD

            // Each tab click restyles both tabs, switches the level and reloads from page 1, so
            // the adapter's old rows are replaced rather than added to.
            tvTabFirstLevelPromotionFriends.setOnClick {
                tvTabFirstLevelPromotionFriends.textSize = 16f
                tvTabFirstLevelPromotionFriends.setTextColor(Color.parseColor("#333333"))
                tvTabFirstLevelPromotionFriends.typeface = Typeface.DEFAULT_BOLD

                tvTabSecondLevelPromotionFriends.setTextColor(Color.parseColor("#999999"))
                tvTabSecondLevelPromotionFriends.textSize = 14f
                tvTabSecondLevelPromotionFriends.typeface = Typeface.DEFAULT

                promotionLevel = 1
                reloadFirstPage()
            }

            tvTabSecondLevelPromotionFriends.setOnClick {
                tvTabFirstLevelPromotionFriends.textSize = 14f
                tvTabFirstLevelPromotionFriends.setTextColor(Color.parseColor("#999999"))
                tvTabFirstLevelPromotionFriends.typeface = Typeface.DEFAULT

                tvTabSecondLevelPromotionFriends.setTextColor(Color.parseColor("#333333"))
                tvTabSecondLevelPromotionFriends.textSize = 16f
                tvTabSecondLevelPromotionFriends.typeface = Typeface.DEFAULT_BOLD

                promotionLevel = 2
                reloadFirstPage()
            }
        }

        findViewById<RecyclerView>(R.id.rvExtensionDataList).adapter = adapter
        findViewById<RecyclerView>(R.id.rvExtensionDataList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvExtensionDataList).addItemDecoration(DividerItemDecoration(this))

        // Switching the summary tab only restyles the labels and redraws from the cached
        // spreadData; no request is made.
        findViewById<LinearLayout>(R.id.llTabTodaySpread).setOnClickListener {
            findViewById<TextView>(R.id.tvTodaySpread).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvTodaySpread).setTextColor(Color.parseColor("#333333"))
            findViewById<View>(R.id.lineTodaySpread).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTotalSpread).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvTotalSpread).setTextColor(Color.parseColor("#989898"))
            findViewById<View>(R.id.lineTotalSpread).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.ivTGChoiceData).setImageResource(R.drawable.icon_tg_today_bg)
            tabType = 0
            refreshStatistics()
        }

        findViewById<LinearLayout>(R.id.llTabTotalSpread).setOnClickListener {
            findViewById<TextView>(R.id.tvTodaySpread).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvTodaySpread).setTextColor(Color.parseColor("#989898"))
            findViewById<View>(R.id.lineTodaySpread).visibility = View.GONE
            findViewById<TextView>(R.id.tvTotalSpread).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvTotalSpread).setTextColor(Color.parseColor("#333333"))
            findViewById<View>(R.id.lineTotalSpread).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivTGChoiceData).setImageResource(R.drawable.icon_tg_today_bg_1)
            tabType = 1
            refreshStatistics()
        }

        findViewById<LinearLayoutCompat>(R.id.llLatestRevenue).setOnClickListener {
            // The popup callback passes the chosen index and its label; the label is shown and the
            // index mapped to revenueType before reloading from page 1.
            presenter?.showOperationPopup(findViewById<LinearLayoutCompat>(R.id.llLatestRevenue)) { index, opText ->
                findViewById<TextView>(R.id.tvLatestRevenue).text = opText
                if (index == 0) {
                    revenueType = 2
                } else {
                    revenueType = 1
                }
                reloadFirstPage()
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh reloads both the first page of friends and the summary figures.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFirstPage()
                presenter?.loadSpreadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum advances before the check. Example: totalCount 25 with 20 rows held
                // leaves 5, so that page is requested; with 20 of 20 the footer enters its
                // no-more-data state.
                pageNum++
                if (pageNum > 0 && adapter != null) {
                    if (totalCount - adapter.data.size > 0) {
                        findViewById<ClassicsFooter>(R.id.footer).setNoMoreData(false)
                        loadNextPage()
                        // Ends the load-more animation after 200 ms; showApprenticeData also calls
                        // finishLoadMore when the page arrives.
                        findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore(200)
                    } else {
                        findViewById<ClassicsFooter>(R.id.footer).setNoMoreData(true)
                        findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
                    }
                }
            }
        })

        reloadFirstPage()

        // An editor action on the search field reloads from page 1 with the new text; returning
        // true consumes the event.
        findViewById<AppCompatEditText>(R.id.editExtensionId).setOnEditorActionListener { _, _, _ ->
            reloadFirstPage()
            true
        }
    }

    /**
     * Resets paging and reads the search text now. The request is posted 100 ms later on the main
     * thread and reads pageNum, promotionLevel and revenueType at that moment.
     */
    private fun reloadFirstPage() {
        pageNum = 1

        val searchContent = findViewById<AppCompatEditText>(R.id.editExtensionId).text.toString().trim()

        Handler(Looper.getMainLooper()).postDelayed({
            presenter?.loadApprentices(pageNum, promotionLevel.toString(), revenueType, searchContent)
        }, 100)
    }

    /**
     * Same as reloadFirstPage but keeps pageNum, which onLoadMore has already advanced.
     */
    private fun loadNextPage() {
        val searchContent = findViewById<AppCompatEditText>(R.id.editExtensionId).text.toString().trim()

        Handler(Looper.getMainLooper()).postDelayed({
            presenter?.loadApprentices(pageNum, promotionLevel.toString(), revenueType, searchContent)
        }, 100)
    }

    /**
     * Fills the two headline figures and their captions from cached spreadData. Tab 0 uses today's
     * income and count, tab 1 the cumulative ones.
     */
    private fun refreshStatistics() {
        if (tabType == 0) {
            findViewById<TextView>(R.id.tvTodaySpreadAccount).text = spreadData?.todaySpreadAccount.toString()
            findViewById<TextView>(R.id.tvTotalSpreadAccount).text = spreadData?.todayTotalCount.toString()
            findViewById<TextView>(R.id.tvTodaySpreadTip).text = "今日推广收入(元)"
            findViewById<TextView>(R.id.tvTotalSpreadAccountTip).text = "今日推广人数(人)"
        } else {
            findViewById<TextView>(R.id.tvTodaySpreadAccount).text = spreadData?.totalSpreadAccount.toString()
            findViewById<TextView>(R.id.tvTotalSpreadAccount).text = spreadData?.totalCount.toString()
            findViewById<TextView>(R.id.tvTodaySpreadTip).text = "累计推广收入(元)"
            findViewById<TextView>(R.id.tvTotalSpreadAccountTip).text = "累计推广人数(人)"
        }
    }

    /**
     * Caches the summary and sets the four per-level counts. It then calls refreshStatistics so
     * the headline matches the selected tab.
     */
    override fun showSpreadData(been: GetSpreadDataBeen) {
        spreadData = been
        findViewById<AppCompatTextView>(R.id.tvTodayFirstCount).text = been.todayFirstCount.toString()
        findViewById<AppCompatTextView>(R.id.tvTodaySecondCount).text = been.todaySecondCount.toString()
        findViewById<AppCompatTextView>(R.id.tvTotalFirstCount).text = been.totalFirstCount.toString()
        findViewById<AppCompatTextView>(R.id.tvTotalSecondCount).text = been.totalSecondCount.toString()

        refreshStatistics()
    }

    /**
     * A null page leaves the list and totalCount unchanged. A null total gives totalCount 0, and a
     * null list clears the adapter. The refresh and load-more animations are finished in every
     * case.
     */
    override fun showApprenticeData(apprenticeBeen: ApprenticeDataBeen) {
        apprenticeBeen.page?.let { page ->
            // 得到总条数
            totalCount = page.total?.toInt() ?: 0

            page.list?.let { list ->
                if (pageNum == 1) {
                    // pageNum 1 means a fresh query (tab, sort, search or refresh), so existing
                    // rows are dropped.
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }

            } ?: kotlin.run {
                adapter.setList(ArrayList())
            }
        }

        // Both finish calls run on every response, so the animation stops whichever gesture
        // started the load.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
    }
}
