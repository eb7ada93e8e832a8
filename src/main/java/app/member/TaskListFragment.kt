/*
 * Shows the current user's published tasks for one status as a paged, pull-to-refresh list, and
 * turns each row's buttons into presenter calls or new screens. Most paid actions take three
 * steps: a click stores the row and a mode in fields and asks the presenter for the task config,
 * then showTaskConfig and showAccountInfo read those fields to choose a confirm dialog or popup.
 * Reloads go through one main-looper handler that waits 200 ms, resets to page 1 and fetches
 * again. A Timer posts countdown text for rows whose top or recommend period is running. EventBus
 * messages also trigger reloads while the fragment is visible.
 */
package app.member

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.EditTaskActivity
import com.telsano.kuaijianzhi.activity.task.AppealComplainActivity
import com.telsano.kuaijianzhi.activity.task.AutoRefreshActivity
import com.telsano.kuaijianzhi.activity.task.DoingTaskActivity
import com.telsano.kuaijianzhi.activity.task.ExamineRecordActivity
import com.telsano.kuaijianzhi.activity.task.PendingReleaseTaskActivity
import com.telsano.kuaijianzhi.activity.task.TaskExamineActivity
import com.telsano.kuaijianzhi.activity.task.TimeTopAndRecommendationActivity
import com.telsano.kuaijianzhi.activity.use.PublishManagerDetailActivity
import com.telsano.kuaijianzhi.model.TaskPublishListModel.DataBean.PageBean.ListBean
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.bus.TaskPublishManageBus
import com.telsano.kuaijianzhi.model.http.DoTaskGetConfigHttpBeen
import com.telsano.kuaijianzhi.widget.pop.PublishMDosageAndMarkupPop
import com.telsano.kuaijianzhi.widget.pop.PublishTManageRecommendPop
import com.telsano.kuaijianzhi.widget.pop.SecondTrialZoneGroundPop
import app.adapter.PublishManageAdapter
import app.fragment.BaseListFragment
import app.helper.HtmlUtils
import app.presenter.TaskManagePresenter
import app.util.PopupDialogs
import app.util.TimeUtils
import app.view.TaskPublishView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

class TaskListFragment : BaseListFragment<TaskPublishView, TaskManagePresenter>(), TaskPublishView {

    /**
     * Stays null until the first non-empty first page reaches showPublishList, which also
     * registers the row listeners. Several paths dereference it with !!, so they rely on that page
     * having loaded.
     */
    private var adapter: PublishManageAdapter? = null
    /**
     * The last config fetched through fetchDoTaskConfig. The dosage and recommend dialogs return
     * early while it is null, and setListLoading decrements its remaining refresh count.
     */
    private var taskConfig: DoTaskGetConfigHttpBeen? = null
    /**
     * Set by showAccountInfo. The popups show the balance only when both this field and its data
     * are non-null.
     */
    private var accountInfo: UserSingleAccountInfoBeen? = null

    /**
     * Read from the "status" argument, with 1 as the default. It is sent with every page fetch and
     * decides whether the countdown timer starts (only for 1, 2 or 3).
     */
    private var status = 1
    /**
     * Set on every child click before the action runs, then read later by the async callbacks,
     * confirmRefresh and the dialogs.
     */
    private var selectedTask: ListBean? = null//当前选中的任务
    private var operationType = 0//  0：推荐任务；1：置顶任务
    /**
     * showAccountInfo opens the dosage dialog in add mode only for 1; any other value opens it in
     * the other mode.
     */
    private var submitMode = 1//1=任务数量 2=单价

    private var refreshTimer: Timer? = null
    /**
     * Every config-fetching click sets this and dosageRequested. Only llRefresh sets this one
     * true, which makes showTaskConfig show a confirm dialog instead of fetching account info.
     */
    private var refreshRequested = false
    /**
     * When true, showAccountInfo opens the dosage dialog; when false, it opens the recommend/top
     * dialog.
     */
    private var dosageRequested = false
    /**
     * Cleared on pull-to-refresh and set again by message 74563, which showPublishList sends 1000
     * ms after a new first page. Countdown ticks are skipped while the rows are being replaced.
     */
    private var timerUpdateEnabled = true

    /**
     * Kept so later callbacks can reach the open popup. setPublishEnabled dismisses this one after
     * a successful submit.
     */
    private var recommendPop: PublishTManageRecommendPop? = null
    private var groundPop: SecondTrialZoneGroundPop? = null
    private var dosagePop: PublishMDosageAndMarkupPop? = null

    /**
     * isModify and taskId are saved by openEditTask. The price fields and the fail reason are
     * saved on each child click. showPublishResult reads all of them when checkCanUpdateTask
     * answers.
     */
    private var isModify = false
    private var taskId: String? = null
    private var singlePrice = 0.0
    private var finishCount = 0
    private var examineFailReason = ""

    override fun createPresenter(): TaskManagePresenter {
        return TaskManagePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_list
    }

    /**
     * Arguments must be read before startRefreshTimer, because the timer only starts for some
     * status values. The adapter set on the list here is null on first creation; showPublishList
     * attaches the real one later.
     */
    override fun initView(inflate: View) {
        super.initView(inflate)
        setEmptyText("暂无数据")
        readArguments()
        setupRecyclerView()
        setupRefreshListener()
        startRefreshTimer()
    }

    /**
     * Does nothing until the base class has bound refreshLayout; the fetch itself runs 200 ms
     * later on the handler.
     */
    override fun loadData() {
        if (refreshLayout != null) {
            scheduleReload()
        }
    }

    private fun readArguments() {
        arguments?.let {
            status = it.getInt("status", 1)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    /**
     * onRefresh pauses countdowns and schedules a page-1 reload. onLoadMore fetches the next page
     * only while totalCount is larger than the rows already shown. For example, with totalCount 25
     * and 20 rows, 5 remain, so the next page is fetched; at 25 rows the footer switches to no
     * more data.
     */
    private fun setupRefreshListener() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                timerUpdateEnabled = false//禁止时间更新
                reloadList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    if ((totalCount - adapter!!.data.size) > 0) {
                        footer.setNoMoreData(false)
                        presenter!!.fetchMyPublishTasks(context, status, pageSize, pageIndex)
                    } else {
                        footer.setNoMoreData(true)
                    }
                }
                // The load-more spinner closes after 200 ms whether or not a fetch started; new
                // rows arrive later through showPublishList.
                this@TaskListFragment.refreshLayout.finishLoadMore(200)
            }
        })
    }

    private fun reloadList() {
        scheduleReload()
    }

    /**
     * Bound to the main looper, so countdown text from the Timer thread and the delayed reloads
     * both run on the UI thread. It handles three message codes, each in its own branch.
     */
    private val handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            //照着哪个位置更新
            if (msg.what == 74020) {
                // arg1 is the adapter position and obj is the HTML text built by the timer scan.
                // getViewByPosition gives null for rows that are not bound, and those rows are
                // skipped.
                val timeTextView = adapter!!.getViewByPosition(msg.arg1, R.id.tjTime) as TextView?
                if (timeTextView != null) {
                    val text = msg.obj as String
                    HtmlUtils.setHtmlText(timeTextView, text)
                }
            }

            if (msg.what == 74034) {//刷新列表
                // Resetting to page 1 before the fetch makes showPublishList replace the rows
                // instead of appending them. The pull-refresh indicator closes after 200 ms.
                pageIndex = 1
                presenter?.fetchMyPublishTasks(context, status, pageSize, pageIndex)
                refreshLayout.finishRefresh(200)
            }

            if (msg.what == 74563) {//允许时间刷新
                timerUpdateEnabled = true
            }
        }
    }

    /**
     * Only views whose ids are registered here are delivered to the child click listener below.
     */
    private fun setupAdapterListeners() {
        adapter!!.addChildClickViewIds(
            R.id.llTaskTop,
            R.id.llTaskRecommendation,
            R.id.llRefresh,
            R.id.llTaskTimeTop,
            R.id.llTaskAutoRefresh,
            R.id.llTaskGrounding,
            R.id.llTaskQuickReview,
            R.id.llTaskAddNum,
            R.id.llTaskAddPrice,
            R.id.llTaskPublish,
            R.id.llTaskModify,
            R.id.llTaskUp,
            R.id.llTaskExamine,
            R.id.llTaskRePublish,
            R.id.llTaskDelete,
            R.id.llTaskCancel,
            R.id.llTaskStop,
            R.id.tvTaskNeedExamineCount,
        )

        // Tapping a whole row opens the detail screen with the task id and status.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ListBean
            val intent = Intent(requireContext(), PublishManagerDetailActivity::class.java)
            intent.putExtra("TaskId", bean.id)
            intent.putExtra("TaskStatus", bean.status)
            startActivity(intent)
        }

        // Each child click first stores the row and its price and finish count, and clears the
        // fail reason, so later async callbacks act on this row.
        adapter!!.setOnItemChildClickListener { currentAdapter, view, position ->
            val bean = currentAdapter.data[position] as ListBean
            selectedTask = bean
            examineFailReason = ""
            singlePrice = bean.singlePrice
            finishCount = bean.finishCount
            when (view.id) {
                R.id.llTaskTop -> topTask()

                R.id.llTaskRecommendation -> recommendTask()

                // 刷新
                R.id.llRefresh -> {
                    // The click only sets the flags and fetches config. The refresh request is
                    // sent from confirmRefresh after the user accepts the server's refresh tip.
                    refreshRequested = true
                    dosageRequested = false
                    presenter!!.fetchDoTaskConfig(bean.id)
                }

                R.id.llLookTaskDetail -> {
                    val intent = Intent(requireContext(), PublishManagerDetailActivity::class.java)
                    intent.putExtra("TaskId", bean.id)
                    intent.putExtra("TaskStatus", bean.status)
                    startActivity(intent)
                }

                // 时间置顶
                R.id.llTaskTimeTop -> {
                    val intent = Intent(activity, TimeTopAndRecommendationActivity::class.java)
                    intent.putExtra("TaskId", bean.id)
                    intent.putExtra("TimeTopAndRecommendationType", 1)
                    startActivity(intent)
                }

                // 自动刷新
                R.id.llTaskAutoRefresh -> {
                    openAutoRefresh(bean.id, bean.title)
                }

                // 上架
                R.id.llTaskGrounding -> {
                    // Each confirm dialog runs its action only after the user accepts.
                    PopupDialogs.showFollowSimple(context, "是否上架该任务？") {
                        groundTask(
                            this@TaskListFragment,
                            bean
                        )
                    }
                }

                // 开启/关闭 秒审专区
                R.id.llTaskQuickReview -> {
                    // A fastExamine of 0 opens the grounding popup to turn the zone on; any other
                    // value asks for confirmation before turning it off.
                    if (bean.fastExamine == 0) {
                        showGroundDialog(bean.id)
                    } else {
                        PopupDialogs.showFollowSimple(requireContext(), "是否下架秒审专区？") {
                            quickReviewOff(this@TaskListFragment, bean)
                        }
                    }
                }

                // 加数量
                R.id.llTaskAddNum -> addTaskNum()

                // 加单价
                R.id.llTaskAddPrice -> addTaskPrice()

                // 发布
                R.id.llTaskPublish -> {
                    PopupDialogs.showFollowSimple(context, "是否发布任务？") {
                        publishTask(
                            this@TaskListFragment,
                            bean
                        )
                    }
                }

                // 修改
                R.id.llTaskModify -> {
                    // Modify and republish both go through checkCanUpdateTask. The flag passed
                    // here decides which extras showPublishResult puts on the edit screen.
                    openEditTask(bean, true)
                }

                R.id.llTaskUp -> {
                    PopupDialogs.showFollowSimple(
                        context,
                        HtmlUtils.TEXT_E
                    ) {
                        upTask(this@TaskListFragment, bean)
                    }
                }

                // 重新发布
                R.id.llTaskRePublish -> {
                    openEditTask(bean, false)
                }

                // 待审核
                R.id.tvTaskNeedExamineCount -> {
                    val intent = Intent(activity, TaskExamineActivity::class.java)
                    intent.putExtra("RecID", bean.id)
                    intent.putExtra("TaskId", bean.id)
                    startActivity(intent)
                }

                // 审核记录
                R.id.llTaskExamine -> {
                    openExamineRecord(bean.id)
                }

                // 删除
                R.id.llTaskDelete -> {
                    PopupDialogs.showFollowSimple(context, "是否删除该任务？") {
                        deleteTask(
                            this@TaskListFragment,
                            bean
                        )
                    }
                }

                // 撤回
                R.id.llTaskCancel -> {
                    PopupDialogs.showFollowSimple(context, "任务审核中，是否撤回任务？") {
                        cancelTask(
                            this@TaskListFragment,
                            bean
                        )
                    }
                }

                // 待发布
                R.id.llPendingRelease -> {
                    val intent =
                        Intent(activity, PendingReleaseTaskActivity::class.java)
                    intent.putExtra("TaskID", bean.id)
                    startActivity(intent)
                }

                R.id.llTaskStop -> {
                    PopupDialogs.showFollowSimple(context, "是否暂停该任务？") {
                        stopTask(
                            this@TaskListFragment,
                            bean
                        )
                    }
                }

                // 正在进行
                R.id.llDoingTask -> {
                    val intent = Intent(activity, DoingTaskActivity::class.java)
                    intent.putExtra("TaskID", bean.id)
                    startActivity(intent)
                }

                // 审核记录 申诉 投诉
                R.id.tvAppeal -> {
                    val intent = Intent(activity, AppealComplainActivity::class.java)
                    intent.putExtra("AppealComplainType", "2") // 2 申诉
                    intent.putExtra("TaskID", bean.id)
                    intent.putExtra("GroupName", bean.projectName)
                    startActivity(intent)
                }

                R.id.tvComplaint -> {
                    val intent = Intent(activity, AppealComplainActivity::class.java)
                    intent.putExtra("AppealComplainType", "3") // 3 投诉
                    intent.putExtra("TaskID", bean.id)
                    intent.putExtra("GroupName", bean.projectName)
                    startActivity(intent)
                }

                R.id.llAppeal -> {
                    val intent = Intent(activity, AppealComplainActivity::class.java)
                    intent.putExtra("AppealComplainType", "2") // 2 申诉
                    intent.putExtra("TaskID", bean.id)
                    intent.putExtra("GroupName", bean.projectName)
                    startActivity(intent)
                }

                R.id.llComplaint -> {
                    val intent = Intent(activity, AppealComplainActivity::class.java)
                    intent.putExtra("AppealComplainType", "3") // 3 投诉
                    intent.putExtra("TaskID", bean.id)
                    intent.putExtra("GroupName", bean.projectName)
                    startActivity(intent)
                }

                R.id.llFinish -> {
                    val intent = Intent(activity, ExamineRecordActivity::class.java)
                    intent.putExtra("TaskId", bean.id)
                    intent.putExtra("isFinish", true)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Ignores the argument and reloads through setDraftSaved(true), which only acts while the
     * fragment is visible to the user.
     */
    override fun setEmptyVisible(visible: Boolean) {
        setDraftSaved(true)
    }

    /**
     * Left empty; the paging total comes from setPageCount instead.
     */
    override fun setTotalCount(count: Int) {

    }

    /**
     * onLoadMore compares this value with the adapter's row count to decide whether another page
     * exists.
     */
    override fun setPageCount(count: Int) {
        totalCount = count
    }

    override fun showPublishList(list: List<ListBean>) {

        // An empty result returns before the adapter is touched. Only an empty first page shows
        // the empty view.
        if (list.size <= 0) {
            if (pageIndex == 1) {
                showEmptyView()
            }
            return
        }
        showContentView()

        // The first page creates the adapter once, registers its listeners and replaces all rows;
        // later pages append. For example, a first page of 10 rows leaves 10 rows, and a second
        // page of 10 brings the list to 20.
        if (pageIndex == 1) {
            if (adapter == null) {
                adapter = PublishManageAdapter(requireContext())
                recyclerView.adapter = adapter
                setupAdapterListeners()
            }
            adapter?.setNewInstance(list.toMutableList())
            handler.sendEmptyMessageDelayed(74563, 1000)// 1s 后开放定时更新时间
        } else {
            adapter?.addData(list)
        }
    }

    /**
     * Needs taskConfig and a non-null bean. With isAdd true the popup is prefilled with the unit
     * price. With false it is prefilled with the configured count and also gets the old price and
     * the remaining, pending-review and in-progress counts. Submit calls doTaskWithAddCount with
     * action 5 and the popup's type, count and price.
     */
    private fun showDosageDialog(bean: ListBean?, isAdd: Boolean) {
        if (taskConfig == null) {
            return
        }

        val basePopupView = XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .asCustom(PublishMDosageAndMarkupPop(requireContext()))
        val dosageAndMarkupPop: PublishMDosageAndMarkupPop =
            basePopupView as PublishMDosageAndMarkupPop

        dosagePop = dosageAndMarkupPop
        dosageAndMarkupPop.setTaskId(bean!!.id)
        dosageAndMarkupPop.setDosage(isAdd)
        if (isAdd) {
            dosageAndMarkupPop.setUnitPriceOrTaskNum(bean.singlePrice.toString() + "")
        } else {
            if (taskConfig != null && taskConfig!!.data != null) {
                dosageAndMarkupPop.setUnitPriceOrTaskNum(taskConfig!!.data.count.toString() + "")
            }
            dosageAndMarkupPop.setOldPrice(bean.singlePrice)
            dosageAndMarkupPop.setTaskCounts(
                bean.remainCount, bean.needExamineCount,
                bean.doingTaskCount
            )
        }

        if (accountInfo != null && accountInfo!!.data != null) {
            dosageAndMarkupPop.setCurrentMoney(accountInfo!!.data.account)
        }

        dosageAndMarkupPop.setTaskServiceFee(taskConfig!!.data.taskServiceFee)

        dosageAndMarkupPop.setDosageAndMarkUpSubmit(object : PublishMDosageAndMarkupPop.DosageSubmitCallback {
            override fun onSubmit(type: Int, price: String, num: String) {
                if (presenter != null) {
                    presenter?.doTaskWithAddCount(bean.id, 5, type, num, price)
                }
            }
        })

        dosageAndMarkupPop.show()
    }

    /**
     * An operationType of 0 uses recommandTaskServiceFee as the unit price; any other value uses
     * topTaskServiceFee. The chosen time goes to submitRecommendTime with the same type.
     */
    private fun showRecommendDialog(operationType: Int, id: String) {
        if (taskConfig == null) {
            return
        }

        val basePopupView = XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .asCustom(PublishTManageRecommendPop(requireContext()))
        val publishTManageRecommendPop = basePopupView as PublishTManageRecommendPop

        recommendPop = publishTManageRecommendPop
        if (taskConfig!!.data != null) {
            if (operationType == 0) {
                publishTManageRecommendPop.setUnitPrice(taskConfig!!.data.recommandTaskServiceFee)
            } else {
                publishTManageRecommendPop.setUnitPrice(taskConfig!!.data.topTaskServiceFee)
            }
        }

        if (accountInfo != null && accountInfo!!.data != null) {
            publishTManageRecommendPop.setCurrentSurplus(accountInfo!!.data.account)
        }

        publishTManageRecommendPop.setSubmitRecommendTime { time ->
            submitRecommendTime(operationType, this, id, time)
        }
        publishTManageRecommendPop.setTitle_Tip(operationType)

        publishTManageRecommendPop.show()
    }

    /**
     * The popup's choice and its everyday value go straight to submitGround for this task id.
     */
    private fun showGroundDialog(id: String) {
        val basePopupView = XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .asCustom(SecondTrialZoneGroundPop(requireContext()))
        val pop = basePopupView as SecondTrialZoneGroundPop

        groundPop = pop
        pop.setOperationOnClick { type, everyday ->
            submitGround(
                this,
                id,
                type,
                everyday
            )
        }
        pop.show()
    }

    /**
     * Runs only for status 1, 2 or 3. The first run is after 1000 ms, then once every 1000 ms. The
     * task runs on the Timer thread, so it posts the row scan to the main-looper handler and
     * does not touch views or adapter rows itself.
     */
    private fun startRefreshTimer() {
        if (status == 1 || status == 2 || status == 3) {
            refreshTimer?.cancel()
            refreshTimer = Timer()
            refreshTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // These checks run on the Timer thread before anything is posted. A tick is
                    // skipped when there is no adapter, the fragment is hidden, or updates are
                    // paused.
                    if (adapter == null) {
                        return
                    }

                    if (!getUserVisibleHint()) {
                        return
                    }

                    if (!timerUpdateEnabled) {
                        return
                    }

                    //置顶/推荐到期时间
                    handler.post {
                    // Each row is scanned in order. Remaining seconds come from integer division
                    // of the millisecond gap, so an expiry 90,500 ms ahead gives 90. A time
                    // already past gives a negative value, which is passed on unchanged.
                    for (i in adapter!!.data.indices) {
                        val bean = adapter!!.data[i] as ListBean

                        var hasChange = false

                        val s = StringBuilder()
                        // A top countdown appears only when topStatus is 2, examineStatus is not 0
                        // and an expiry is set. The recommend branch below uses the same test on
                        // its own fields.
                        if (bean.topStatus == 2 && bean.examineStatus != 0 && bean.topExpireDate != 0L) {
                            // 剩余时间
                            val second =
                                (bean.topExpireDate - System.currentTimeMillis()) / 1000
                            val time = TimeUtils.formatDurationChinese(second)
                            s.append("置顶到期：<span style='color:#FF5555'>$time</span>")
                            hasChange = true
                        }

                        if (bean.recommandStatus == 2 && bean.examineStatus != 0 && bean.recommandExpireDate != 0L) {
                            // 剩余时间
                            val second =
                                (bean.recommandExpireDate - System.currentTimeMillis()) / 1000
                            val time = TimeUtils.formatDurationChinese(second)

                            // When both periods are running they share one line, with the top
                            // countdown first.
                            if (s.isNotEmpty()) {
                                s.append("   ") // 置顶和推荐一行显示
                            }

                            s.append("推荐到期：<span style='color:#FF5555'>$time</span>")
                            hasChange = true
                        }

                        // A row with no running period posts nothing, so its tjTime text stays as
                        // the adapter last bound it.
                        if (hasChange) {
                            val msg = Message()
                            msg.what = 74020//修改时间更新
                            msg.arg1 = i
                            msg.obj = s.toString()
                            handler.sendMessage(msg)
                        }
                    }
                    }
                }
            }, 1000, 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removes pending handler messages (delayed reloads and countdown text) and stops the
        // Timer, so neither runs after destruction.
        handler.removeCallbacksAndMessages(null)
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
            refreshTimer = null
        }
        super.onDestroy()
    }

    /**
     * Second step of the click flow. For a refresh it shows the server's refreshTip and calls
     * confirmRefresh on accept; otherwise it fetches account info, and the flow continues in
     * showAccountInfo.
     */
    override fun showTaskConfig(data: DoTaskGetConfigHttpBeen) {
        taskConfig = data

        if (refreshRequested) {
            PopupDialogs.showFollowSimple(context, data.data.refreshTip) {
                confirmRefresh(this@TaskListFragment)
            }
        } else {
            presenter?.fetchUserAccountInfo()
        }
    }

    /**
     * Third step. dosageRequested opens the dosage dialog in the mode set by submitMode; otherwise
     * a selected row opens the recommend/top dialog with the stored operationType.
     */
    override fun showAccountInfo(data: UserSingleAccountInfoBeen) {
        accountInfo = data

        if (dosageRequested) {
            if (submitMode == 1) {
                showDosageDialog(selectedTask, true)
            } else {
                showDosageDialog(selectedTask, false)
            }
        } else if (presenter != null && selectedTask != null) {
            showRecommendDialog(operationType, selectedTask!!.id)
        }
    }

    /**
     * Returns with no toast when no config is loaded. Otherwise it lowers the local
     * remainRefreshCount by one without fetching config again, reloads if visible, and shows a
     * toast.
     */
    override fun setListLoading(success: Boolean) {
        if (taskConfig == null) {
            return
        }
        taskConfig!!.data.remainRefreshCount--
        setDraftSaved(true)
        showToast("刷新成功")
    }

    /**
     * Only a success closes the recommend popup and reloads the list; a failure leaves the popup
     * open.
     */
    override fun setPublishEnabled(enabled: Boolean) {
        if (recommendPop != null && enabled) {
            recommendPop!!.dismiss()
            recommendPop = null
            scheduleReload()
        }
    }

    /**
     * Reloads only while the fragment is visible to the user, so hidden tabs do not fetch.
     */
    override fun setDraftSaved(success: Boolean) {
        if (success && getUserVisibleHint()) {
            scheduleReload()
        }
    }

    /**
     * On success it opens the edit screen. Modify mode passes the fail reason, unit price and
     * finish count saved at click time; otherwise the screen gets the republish flag. On failure
     * the hint is shown as a toast.
     */
    override fun showPublishResult(b: Boolean, hint: String) {
        if (b) {
            if (presenter != null) {
                val intent: Intent = Intent(context, EditTaskActivity::class.java)
                intent.putExtra("TaskID", taskId)
                intent.putExtra("IsTaskModify", isModify)
                if (!isModify) {
                    intent.putExtra("IsAgainPublish", true)
                } else {
                    intent.putExtra("ExamineFailReason", examineFailReason)
                    intent.putExtra("SinglePrice", singlePrice)
                    intent.putExtra("FinishCount", finishCount)
                }
                startActivity(intent)
            }
        } else {
            showToast(hint)
        }
    }

    // ===================== 事件消息监听，更新列表 ==========================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: TaskPublishManageBus) {
        // EventBus calls this on the main thread for every TaskPublishManageBus post; only a
        // visible fragment reloads.
        if (getUserVisibleHint()) {
            //调用有延迟
            scheduleReload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun confirmRefresh(fragment: TaskListFragment) {
        // Uses the row stored at click time, so selectedTask must already be set by a child click.
        val bean = fragment.selectedTask
        fragment.presenter?.doTaskSimple(bean!!.id, 4)
    }


    /**
     * Sets the flags so the config and account fetches end in the dosage dialog in mode 1.
     */
    private fun addTaskNum() {
        dosageRequested = true
        refreshRequested = false
        submitMode = 1
        presenter!!.fetchDoTaskConfig(selectedTask!!.id)
    }

    private fun addTaskPrice() {
        dosageRequested = true
        refreshRequested = false
        val bean = selectedTask!!
        // A row with no remaining count is refused with a toast before any fetch.
        if (bean.remainCount <= 0) {
            showToast("当前剩余数量为0，请先增加数量")
            return
        }
        submitMode = 2
        presenter!!.fetchDoTaskConfig(bean.id)
    }

    /**
     * An operationType of 0 here, or 1 in topTask, later picks both the fee shown and the submit
     * call used.
     */
    private fun recommendTask() {
        refreshRequested = false
        dosageRequested = false
        operationType = 0
        presenter!!.fetchDoTaskConfig(selectedTask!!.id)
    }

    private fun topTask() {
        refreshRequested = false
        dosageRequested = false
        operationType = 1
        presenter!!.fetchDoTaskConfig(selectedTask!!.id)
    }

    private fun groundTask(fragment: TaskListFragment, listBean: ListBean) {
        // The wrappers below pass a fixed action code to doTaskSimple, unchanged.
        fragment.presenter?.doTaskSimple(listBean.id, 2)
    }

    private fun quickReviewOff(fragment: TaskListFragment, listBean: ListBean) {
        // Turning the zone off sends action 13 with an empty type, false and -1; submitGround
        // sends action 12 with the chosen type as a string, true and the everyday value.
        fragment.presenter!!.doTaskWithFast(listBean.id, 13, "", false, -1)
    }

    private fun publishTask(fragment: TaskListFragment, listBean: ListBean) {
        fragment.presenter?.doTaskSimple(listBean.id, 11)
    }


    private fun upTask(fragment: TaskListFragment, listBean: ListBean) {
        fragment.presenter?.doTaskSimple(listBean.id, 3)
    }

    private fun deleteTask(fragment: TaskListFragment, listBean: ListBean) {
        fragment.presenter?.doTaskSimple(listBean.id, 8)
    }

    private fun cancelTask(fragment: TaskListFragment, listBean: ListBean) {
        fragment.presenter?.doTaskSimple(listBean.id, 9)
    }

    private fun stopTask(fragment: TaskListFragment, listBean: ListBean) {
        fragment.presenter?.doTaskSimple(listBean.id, 1)
    }

    private fun submitGround(
        fragment: TaskListFragment,
        id: String, type: Int, everyday: Int
    ) {
        fragment.presenter!!.doTaskWithFast(id, 12, type.toString() + "", true, everyday)
    }

    private fun openEditTask(bean: ListBean, modify: Boolean) {
        if (presenter != null) {
            taskId = bean.id
            isModify = modify
            presenter?.checkCanUpdateTask(taskId)
        }
    }

    private fun openAutoRefresh(id: String, title: String?) {
        val intent: Intent = Intent(activity, AutoRefreshActivity::class.java)
        intent.putExtra("TaskId", id)
        intent.putExtra("TaskTitle", title)
        startActivity(intent)
    }

    private fun openExamineRecord(id: String) {
        val intent = Intent(activity, ExamineRecordActivity::class.java)
        intent.putExtra("TaskId", id)
        startActivity(intent)
    }

    /**
     * An operationType of 0 sends doTaskWithRecommend with code 7; any other value sends
     * doTaskWithTopHour with code 6, with the time string passed through as given.
     */
    private fun submitRecommendTime(operationType: Int, fragment: TaskListFragment, id: String, time: String?) {
        if (operationType == 0) {
            fragment.presenter?.doTaskWithRecommend(id, 7, time)
        } else {
            fragment.presenter?.doTaskWithTopHour(id, 6, time)
        }
    }

    /**
     * Every reload uses this 200 ms delay. Calls made within that window each post their own
     * message, so each one fetches page 1 again.
     */
    private fun scheduleReload() {
        handler.sendEmptyMessageDelayed(74034, 200)
    }
}
