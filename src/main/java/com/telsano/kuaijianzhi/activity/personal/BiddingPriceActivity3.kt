/*
 * Shows the user's bidding status for one of three bidding kinds and lets them pick a task, join a
 * bid, raise a price or swap the task. The kind comes from the "BiddingPrice" intent extra and
 * chooses which presenter calls are made. The presenter answers through showBiddingPrice, which
 * fills the screen, stores the current task, price and competition ids, and starts a once-a-second
 * countdown on the shared handler. Task choices come back from RelatedTaskListActivity as an
 * EventBus RelateTaskChoiceBus, and price or task choices come back from the choice pop through
 * its callback.
 */
package com.telsano.kuaijianzhi.activity.personal

import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.UserCompetitionAdapter
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.task.RelatedTaskListActivity
import com.telsano.kuaijianzhi.activity.use.UseTopTaskActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus
import com.telsano.kuaijianzhi.model.json.bidding_price.BiddingPriceBeen
import com.telsano.kuaijianzhi.model.json.bidding_price.UserCompetitionBeen
import com.telsano.kuaijianzhi.widget.pop.BiddingPriceChoicePop
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.CompetitionPresenter
import app.util.ImageLoader
import app.util.TimeUtils
import app.view.BiddingPriceView

/**
 * 首页竞价
 */
class BiddingPriceActivity3 : BaseBackActivity<BiddingPriceView, CompetitionPresenter>(), View.OnClickListener, BiddingPriceView {

    /**
     * Supplies the presenter the base activity uses for every load, join and change request made
     * here.
     */
    override fun createPresenter(): CompetitionPresenter {
        return CompetitionPresenter()
    }

    /**
     * Sets the status bar to white as a side effect before returning the layout id.
     */
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_bidding_price_3
    }

    private var adapter: UserCompetitionAdapter? = null
    private var priceList: RecyclerView? = null
    private var addPriceView: TextView? = null
    /**
     * Set by showBiddingPrice; when true the confirm button opens the task list to swap tasks, and
     * a chosen task is submitted at once instead of only being shown.
     */
    private var hasCompetition = false // 是否有竞价任务
    /**
     * Copied from the last response and passed to the rules screen.
     */
    private var competitionCount = 0
    /**
     * Reset at the start of every click and set only by the raise-price view, so showMessage can
     * tell a raise apart from other results.
     */
    private var isAddingPrice = false // 是否是加价
    /**
     * Read from the "BiddingPrice" extra in initView; the join and change branches only handle 1
     * and 2.
     */
    private var biddingType: Int = 0 // 竞价类型：0 首页，1 大厅，2 弹窗
    /**
     * Seconds left until bidding ends; set in showBiddingPrice and lowered by countdownRunnable.
     */
    private var countdownSeconds: Long = 0

    private var refreshLayout: SmartRefreshLayout? = null
    private var choiceTaskLayout: LinearLayout? = null
    private var topTaskView: TextView? = null
    private var rankingView: TextView? = null
    private var confirmButton: TextView? = null
    private var taskNameView: TextView? = null
    private var priceInput: EditText? = null
    private var relatedTaskLayout: RelativeLayout? = null
    private var taskLayout: LinearLayout? = null
    private var operationLayout: LinearLayout? = null
    private var countdownLayout: LinearLayout? = null
    private var countdownView: TextView? = null
    private var taskTitleView: TextView? = null
    private var singlePriceView: TextView? = null
    private var typeView: TextView? = null
    private var contentView: TextView? = null
    private var timeView: TextView? = null
    private var headerImage: CircleImageView? = null
    private var endView: TextView? = null // 非竞价时间段显示视图
    private var yesterdayResultView: TextView? = null

    /**
     * Updated both by showBiddingPrice and by the RelateTaskChoiceBus event, so it holds whichever
     * came last.
     */
    private var taskId = "" // 任务id
    private var projectName = "" // 任务项目名称
    /**
     * Used as the id of the competition to change when the task is swapped.
     */
    private var competitionId = "" // 竞价id 换任务使用
    private var accountPrice = "" // 价格
    /**
     * Falls back to "100" when the response has no lowest price, and is sent to the rules screen.
     */
    private var lowComPrice = "100"

    /**
     * 选择任务、价格 pop
     */
    private fun showChoicePop(title: String, choiceType: Int) {
        // Builds the pop without a shadow background, closable with back, then casts it back to
        // reach its setters.
        val pop = com.lxj.xpopup.XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(true).asCustom(BiddingPriceChoicePop(context!!))
        val choicePop = pop as BiddingPriceChoicePop
        // Fills the pop with the current task id, project name and price, so it opens showing the
        // stored bid.
        choicePop.setTaskAndPrice(taskId, projectName, accountPrice) // 设置task id 任务名称 任务价格
        choicePop.setTitleAndChoiceType(title, choiceType)
        // The lambda's taskId, price and choiceType come from the pop and hide the fields of the
        // same name.
        choicePop.setPriceAndChoiceTask { taskId, price, choiceType ->
            if (choiceType == 1) { // 选择任务
                when (biddingType) {
                    // Choice type 1 swaps the task of the existing competition; any other choice
                    // type joins the bid with the given price.
                    1 -> presenter?.changeHallTask(mContext, competitionId, taskId) // 换任务
                    2 -> presenter?.changeTaskPop(mContext, competitionId, taskId)
                }
            } else {
                when (biddingType) {
                    1 -> presenter?.joinHallTaskCompetition(mContext, taskId, price) // 加价或者点击确定
                    2 -> presenter?.joinTaskPopCompetition(mContext, taskId, price)
                }
            }
        }
        choicePop.show()
    }

    /**
     * 倒计时用的 Handler
     */
    val handler: Handler? = Handler()

    /**
     * Removes pending countdown posts so the runnable does not write to views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        handler?.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        val intent = intent
        // Without the extra, biddingType stays 0 and the home data is loaded.
        if (intent != null && intent.hasExtra("BiddingPrice")) {
            biddingType = intent.getIntExtra("BiddingPrice", 0)
        }
        when (biddingType) {
            0 -> presenter?.loadTaskIndex(mContext) // 首页
            1 -> {
                setTitleText("大厅竞价")
                presenter?.loadHallTaskIndex(mContext)
            }  // 大厅竞价
            2 -> {
                setTitleText("弹窗竞价")
                presenter?.loadTaskPopIndex(mContext)
            }  // 弹窗竞价
        }
        setRightText("置顶记录")
        setRightTextSize(14f)
        setRightClickListener { onTopTaskClick(it) }
        // Pull to refresh reloads the same kind of data as the first load.
        refreshLayout?.setOnRefreshListener { onRefresh(it) }
        choiceTaskLayout?.setOnClickListener(this)
        topTaskView?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        yesterdayResultView?.setOnClickListener(this)
        addPriceView?.setOnClickListener(this)
        relatedTaskLayout?.setOnClickListener(this)
        confirmButton?.text = "确定"
        adapter = UserCompetitionAdapter()
        // Turns off vertical scrolling for this list's layout manager, so the list does not scroll
        // on its own.
        priceList?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        priceList?.adapter = adapter
        // Rows open task details through onItemClick.
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * 倒计时任务
     */
    var countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // Lowers the count before it is shown: with 90 seconds stored, the first run shows 89.
            countdownSeconds--
            if (countdownSeconds > 0L) {
                val timeText = TimeUtils.formatDurationChineseHours(countdownSeconds)
                countdownView!!.text = "距离竞价结束：${timeText}"
                // Reposts itself every 1000 ms while time remains, so one post from
                // showBiddingPrice keeps the countdown going.
                handler!!.postDelayed(this, 1000)
            } else {
                handler?.removeCallbacksAndMessages(-1)
                // Reached when the count falls to zero or below, including when the end time was
                // missing or already past.
                countdownView!!.text = "距离竞价结束：0时0分0秒" // 结束竞价
            }
        }
    }

    /**
     * 更换任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(choiceBus: RelateTaskChoiceBus) {
        // The chosen task id replaces the stored one even when a competition already exists.
        taskId = choiceBus.taskId // taskid
        if (hasCompetition) { // 有任务直接更换
            // With a competition present, the swap is sent after 300 ms using the stored
            // competitionId and the new taskId.
            Handler().postDelayed({
                submitRelatedTask()
            }, 300)
        } else { // 无任务显示任务名称
            // With no competition, only the name and id are shown, and the bid is sent later by
            // the confirm button.
            taskNameView?.text = "${choiceBus.taskName}(${choiceBus.taskId})"
        }
    }

    override fun showMessage(msg: String) {
        // After a raise, any message from the presenter is replaced by a fixed success text.
        if (isAddingPrice) {
            showToast3("加价成功！")
        } else {
            showToast3(msg)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("首页竞价")
        refreshLayout = findViewById(R.id.sflTaskManage)
        choiceTaskLayout = findViewById(R.id.llChoiceBiddingPriceTask)
        topTaskView = findViewById(R.id.tvUserTaskTop)
        rankingView = findViewById(R.id.tvUserBiddingPriceRanking)
        confirmButton = findViewById(R.id.tvChoiceAndSure)
        taskNameView = findViewById(R.id.tvBiddingPriceTask)
        priceInput = findViewById(R.id.editBiddingPrice)
        relatedTaskLayout = findViewById(R.id.rlRelatedTask)
        taskLayout = findViewById(R.id.llBiddingPriceTask)
        operationLayout = findViewById(R.id.llBiddingPriceOperation)
        endView = findViewById(R.id.tvBiddingPriceEnd)
        yesterdayResultView = findViewById(R.id.tvYesterdayResult)
        taskTitleView = findViewById(R.id.tv_task_title)
        singlePriceView = findViewById(R.id.tv_single_price)
        typeView = findViewById(R.id.tvType)
        contentView = findViewById(R.id.tvContent)
        timeView = findViewById(R.id.tvBiddingPriceTime)
        headerImage = findViewById(R.id.iv_header)
        priceList = findViewById(R.id.recToDayPriceList)
        addPriceView = findViewById(R.id.tvAddPrice)
        countdownLayout = findViewById(R.id.llCountDownTime)
        countdownView = findViewById(R.id.tvBiddingPriceCountDownTime)
    }

    override fun onClick(v: View?) {
        // Cleared first, so only the raise-price branch below leaves it true.
        isAddingPrice = false
        when (v?.id) {
            R.id.llChoiceBiddingPriceTask -> {
                val intent = Intent(context, RelatedTaskListActivity::class.java)
                startActivity(intent) // 关联任务
            }
            R.id.tvUserTaskTop -> { // 置顶规则
                val intent = Intent(context, BiddingPriceRuleActivity::class.java)
                intent.putExtra("LowComPrice", lowComPrice) // 最低竞价
                intent.putExtra("CompetitionCount", competitionCount)
                intent.putExtra("BiddingPrice", biddingType)
                startActivity(intent)
            }
            R.id.rlRelatedTask -> { // 竞价详情
                // With no task stored, the click does nothing.
                if (TextUtils.isEmpty(taskId)) { // 无任务
                    return
                }
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", taskId)
                startActivity(intent)
            }
            R.id.tvYesterdayResult -> { // 昨日竞价结果
                val intent = Intent(mContext, YesterdayBiddingPriceResultActivity::class.java)
                intent.putExtra("BiddingPrice", biddingType)
                startActivity(intent)
            }
            R.id.tvChoiceAndSure -> { // 确定
                // The same button swaps the task when a competition exists and joins a bid when
                // none does.
                if (hasCompetition) { // 换任务
                    val intent = Intent(context, RelatedTaskListActivity::class.java)
                    context.startActivity(intent)
                } else { // 任务竞价
                    // The raw input text is sent, or an empty string if the field is missing, with
                    // no check made here.
                    val price = priceInput?.text?.toString() ?: ""
                    when (biddingType) {
                        1 -> presenter?.joinHallTaskCompetition(mContext, taskId, price)
                        2 -> presenter?.joinTaskPopCompetition(mContext, taskId, price)
                    }
                }
            }
            R.id.tvAddPrice -> { // 加价
                // Choice type 2 makes the pop callback join the bid with the entered price.
                isAddingPrice = true
                showChoicePop("输入目标价格", 2)
            }
        }
    }

    override fun showError(msg: String) {
        showToast3(msg)
    }

    /**
     * 打开显示
     */
    override fun showBiddingPrice(homePrice: BiddingPriceBeen) {
        // Stores the lowest price and count first, since they are used whether or not bidding is
        // open.
        lowComPrice = homePrice.lowComPrice ?: "100" // 最低价格
        competitionCount = homePrice.competition_count
        // A null flag counts as closed, so the end view is shown.
        if (homePrice.isCompetitionTime == true) { // 竞价时间
            endView?.visibility = View.GONE
            operationLayout?.visibility = View.VISIBLE
            if (homePrice.userCompetition == null) { // 没有任务
                relatedTaskLayout?.visibility = View.GONE
                countdownLayout?.visibility = View.GONE
                taskLayout?.visibility = View.VISIBLE
                addPriceView?.visibility = View.GONE
                confirmButton?.text = "确定"
                // Marks no competition, so the confirm button sends a new bid.
                hasCompetition = false
            } else { // 有竞价任务
                relatedTaskLayout?.visibility = View.VISIBLE
                countdownLayout?.visibility = View.VISIBLE
                taskLayout?.visibility = View.GONE
                addPriceView?.visibility = View.VISIBLE
                val userCompetition = homePrice.userCompetition
                if (userCompetition != null) {
                    taskTitleView?.text = userCompetition.taskTitle
                    singlePriceView?.text = "${userCompetition.account}元"
                    typeView?.text = userCompetition.typeName.toString()
                    contentView?.text = userCompetition.projectName ?: ""
                    val time = userCompetition.comTime ?: 0
                    // A zero or missing time leaves the previous time text in place.
                    if (time != 0.toLong()) {
                        timeView?.text = "竞价时间：${TimeUtils.formatDateTimeSeconds(time)}"
                    }
                    // Stores the ids and price used later by task swaps, the detail view and the
                    // choice pop.
                    taskId = userCompetition.taskId ?: ""
                    projectName = userCompetition.projectName ?: ""
                    competitionId = userCompetition.id.toString()
                    ImageLoader.loadWithIcon(mContext, userCompetition.headImg ?: "", headerImage)
                    accountPrice = userCompetition.account ?: ""
                }
                // From now on the confirm button opens the task list for a swap.
                confirmButton?.text = "更换任务"
                // End time and current time are both in milliseconds; an end 90,000 ms from now
                // gives 90 seconds.
                val totalSeconds = ((homePrice.endComTime ?: 0) - System.currentTimeMillis()) / 1000
                countdownSeconds = totalSeconds
                // Removing before posting keeps repeated responses from running two chains, each
                // of which would lower the count.
                handler?.removeCallbacks(countdownRunnable)
                handler?.post(countdownRunnable)
                hasCompetition = true
            }
        } else { // 结束
            relatedTaskLayout?.visibility = View.GONE
            countdownLayout?.visibility = View.GONE
            taskLayout?.visibility = View.GONE
            operationLayout?.visibility = View.GONE
            endView?.visibility = View.VISIBLE
        }
        // A missing rank is shown as 0.
        rankingView?.text = "我的排名:${homePrice.myNum ?: 0}"
        // A missing list clears the adapter with an empty list.
        val competitions = homePrice.competions ?: ArrayList()
        adapter?.setList(competitions)
    }


    /**
     * 置顶记录
     */
    private fun onTopTaskClick(view: View) {
        val intent = Intent(mContext, UseTopTaskActivity::class.java)
        intent.putExtra("BiddingPrice", biddingType)
        startActivity(intent)
    }

    /**
     * 刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        when (biddingType) {
            0 -> presenter?.loadTaskIndex(mContext) // 首页
            1 -> presenter?.loadHallTaskIndex(mContext) // 大厅竞价
            2 -> presenter?.loadTaskPopIndex(mContext) // 弹窗竞价
        }
        // Ends the refresh animation after 200 ms without waiting for the reload to answer.
        refreshLayout?.finishRefresh(200)
    }

    /**
     * item点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Treats the adapter data as UserCompetitionBeen rows, the type this screen passes to
        // setList.
        val competions = adapter.data  as MutableList<UserCompetitionBeen>
        val taskId = competions[position].taskId
        // Rows without a task id do not open details.
        if (!TextUtils.isEmpty(taskId)) {
            val intent = Intent(getContext(), TaskDetailActivity::class.java)
            intent.putExtra("TaskId", competions[position].taskId)
            startActivity(intent)
        }
    }

    /**
     * 提交关联任务
     */
    private fun submitRelatedTask() {
        // Sends the swap to the hall or pop endpoint that matches the bidding kind.
        when (biddingType) {
            1 -> presenter?.changeHallTask(mContext, competitionId, taskId) // 大厅
            2 -> presenter?.changeTaskPop(mContext, competitionId, taskId) // 弹窗
        }
    }
}
