/*
 * Shows the bidding slots loaded by the presenter as a two-column grid and sends a tap on a slot
 * to either a task-picking screen or a task-detail screen. initView wires the refresh layout and
 * the adapter over bidItems, then asks the presenter for the index data; showBiddingPrice rebuilds
 * bidItems from that response according to status. Tapping a slot stores clickedIndex,
 * pickingOwnTask and sometimes competitionId before opening RelatedTaskListActivity. The chosen
 * task comes back through the RelateTaskChoiceBus event, and message reads those stored fields, so
 * onItemClick must run first.
 */
package com.telsano.kuaijianzhi.activity.personal

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BiddingPriceAdapter
import app.presenter.CompetitionPresenter
import app.view.BiddingPriceView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.task.RelatedTaskListActivity
import com.telsano.kuaijianzhi.activity.use.UseTopTaskActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.BiddingPrice2Been
import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus
import com.telsano.kuaijianzhi.model.json.bidding_price.BiddingPriceBeen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import spannable.setSpannable

class BiddingPriceActivity2 : BaseBackActivity<BiddingPriceView, CompetitionPresenter>(), View.OnClickListener, BiddingPriceView {

    override fun createPresenter(): CompetitionPresenter {
        return CompetitionPresenter()
    }

    /**
     * The adapter is built on bidItems itself, so showBiddingPrice only refills that list and
     * notifies the adapter; the fields below carry the tapped slot's state from onItemClick to
     * message.
     */
    var adapter: BiddingPriceAdapter? = null
    //是不是挑选的是自己的任务
    var pickingOwnTask = false
    //可竞价id
    var competitionId = 0
    //当前状态
    var status = 0
    //数据源
    val bidItems = ArrayList<BiddingPrice2Been>()
    //挑选普通任务
    var taskId = ""
    //挑选的Index
    var clickedIndex = 1

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_bidding_price_2
    }

    /**
     * Handles the task picked in RelatedTaskListActivity on the main thread, using the mode stored
     * by the last onItemClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(choiceBus: RelateTaskChoiceBus) {
        taskId = choiceBus.taskId

        if (!pickingOwnTask) {
            // Slots are 1-based while grid positions are 0-based, so tapping position 0 joins slot
            // 1, matching the index + 1 comparison in showBiddingPrice.
            presenter?.joinTaskCompetition(mContext, choiceBus.taskId, "", this.clickedIndex + 1)
        } else {
            // Handler() binds to the current thread's looper, which is the main one here, and runs
            // changeTask 300 ms later with the competitionId saved from the tapped own slot.
            Handler().postDelayed({
                presenter?.changeTask(mContext, competitionId.toString(), taskId)
            }, 300)
        }
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    override fun initView() {
        super.initView()

        setTitleText("")
        setRightText("")
        setRightTextSize(14f)

        setRightClickListener {
            openTopTask(it)
        }

        // Pull-to-refresh reloads the same index data as the first load.
        findViewById<SmartRefreshLayout>(R.id.sflTaskManage)?.setOnRefreshListener {
            onRefresh(it)
        }

        //上来请求主界面
        presenter?.loadTaskIndex(mContext)

        adapter = BiddingPriceAdapter(bidItems)
        findViewById<RecyclerView>(R.id.rvBidingPriceList).adapter = adapter
        // Vertical scrolling is turned off, so the grid never scrolls by itself.
        findViewById<RecyclerView>(R.id.rvBidingPriceList).layoutManager = object : GridLayoutManager(getContext(), 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapter?.setOnItemClickListener { cadapter, _, position ->
            onItemClick(cadapter, position)
        }
    }

    override fun showError(msg: String) {
        showToast3(msg)
    }

    //主页加载
    override fun showBiddingPrice(homePrice: BiddingPriceBeen) {
        // Clearing first makes each response replace the slots rather than add to them; under
        // status 0 the list stays empty.
        bidItems.clear()

        status = homePrice.status

        findViewById<TextView>(R.id.tvStartBidingPrice).text = "${homePrice.startTimeStr}"
        findViewById<TextView>(R.id.tvBidingPriceCurrentPrice).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvBidingPriceTip).setSpannable {
            addText("${homePrice.competitionEveryTime}")
            addImage(getContext(), R.drawable.icon_biding_price_low)
            addText(homePrice.competitionEveryMoney.toString()) {
            }
            addText("${homePrice.highComPrice}${homePrice.lowComPrice}") {
            }
        }

        findViewById<TextView>(R.id.tvBidingPriceRule).text = homePrice.rule

        val competitionCount = homePrice.competitionCount
        val competiotionList = homePrice.competions ?: ArrayList()

        // Each branch creates competitionCount entries, one per slot, except status 0, which
        // creates none.
        when (status) {
            0 -> {
            }
            1 -> {
                findViewById<TextView>(R.id.tvBidingPriceCurrentPrice).visibility = View.GONE
                // Under status 1 every slot becomes a type 3 placeholder that carries the start
                // time, and the current price is hidden.
                for (index in 0 until competitionCount) {
                    val priceBeen = BiddingPrice2Been()
                    priceBeen.itemType = 3
                    priceBeen.startTimeStr = homePrice.startTimeStr
                    bidItems.add(priceBeen)
                }
            }
            2 -> {
                findViewById<TextView>(R.id.tvBidingPriceCurrentPrice).text = "${homePrice.currentPrice}"
                for (index in 0 until competitionCount) {
                    val priceBeen = BiddingPrice2Been()

                    var exist = false
                    // Each slot looks for a competition whose number equals the 1-based slot; if
                    // several match, the last one wins. With count 4 and competitions numbered 1
                    // and 3, the types are 0, 2, 0, 2.
                    competiotionList.forEach { taskbeen ->
                        if (taskbeen.number == index + 1) {
                            priceBeen.taskBeen = taskbeen
                            priceBeen.itemType = 0
                            exist = true
                        }
                    }
                    if (!exist) {
                        priceBeen.itemType = 2
                    }

                    bidItems.add(priceBeen)
                }
            }
            3, 4 -> {
                findViewById<TextView>(R.id.tvBidingPriceCurrentPrice).text = ""
                for (index in 0 until competitionCount) {
                    val priceBeen = BiddingPrice2Been()

                    var exist = false
                    competiotionList.forEach { taskbeen ->
                        if (taskbeen.number == index + 1) {
                            priceBeen.taskBeen = taskbeen
                            priceBeen.itemType = 0
                            exist = true
                        }
                    }
                    // An unmatched slot becomes type 1 only under status 3; under status 4 its
                    // itemType is left unset.
                    if (!exist) {
                        if (status == 3) {
                            priceBeen.itemType = 1
                        }
                    }

                    bidItems.add(priceBeen)
                }
            }
        }

        adapter?.notifyDataSetChanged()

    }

    override fun onClick(v: View) {

    }

    fun openTopTask(it: View) {
        val intent = Intent(mContext, UseTopTaskActivity::class.java)
        intent.putExtra("BiddingPrice", 0)
        startActivity(intent)
    }



    /**
     * finishRefresh(200) closes the spinner 200 ms after the request is sent, whether or not the
     * response has arrived.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        //请求接口
        presenter?.loadTaskIndex(mContext)
        findViewById<SmartRefreshLayout>(R.id.sflTaskManage)?.finishRefresh(200)
    }

    //参与
    fun onItemClick(cadapter: BaseQuickAdapter<*, *>, position: Int) {
        val been = bidItems.get(position)

        when (been.itemType) {
            0 -> {
                if (been.taskBeen == null) {
                    return
                }
                // The slot counts as the user's own when its userId equals the stored "UserID";
                // under status 3 even one's own slot only opens its details.
                if (SPUtils.getInstance().getString("UserID", "") == (been.taskBeen?.userId ?: "") && status != 3) {
                    // A missing competition id is stored as -1 and is later sent as "-1" by
                    // changeTask.
                    competitionId = been.taskBeen?.id ?: -1
                    //选择自己的任务参与
                    clickedIndex = position
                    pickingOwnTask = true
                    startActivity(Intent(getContext(), RelatedTaskListActivity::class.java))
                } else {
                    // A slot with an empty taskId opens nothing.
                    if (TextUtils.isEmpty(been.taskBeen?.taskId ?: "")) {
                        return
                    }
                    val intent = Intent(getContext(), TaskDetailActivity::class.java)
                    intent.putExtra("TaskId", been.taskBeen?.taskId ?: "")
                    startActivity(intent)
                }
            }
            1 -> {

            }
            2 -> {
                //加入自己的普通任务列表
                this.clickedIndex = position
                // Clearing the flag makes message join a new competition at clickedIndex + 1
                // instead of changing an existing one.
                pickingOwnTask = false
                startActivity(Intent(getContext(), RelatedTaskListActivity::class.java))
            }
        }
    }
}
