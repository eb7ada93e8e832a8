/*
 * Shows a new user's task list with its total award and an expiry countdown, and runs each task's
 * action when it is tapped. The server data comes through the presenter into showNewUserTask,
 * which fills the adapter, the total award, the guide flags and the countdown. A tap on a row
 * stores its index and step in position and step; later share, answer and protocol results, which
 * arrive as listener calls or EventBus events, update that same row through reportTaskStep.
 * Sharing goes through the QQ client and the WeChat API; the share text is held in fields that the
 * share interfaces read.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewbieTaskAdapter
import app.decor.GuideStep
import app.presenter.TaskAwardPresenter
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import app.share.ShareView
import app.share.WeChatView
import app.share.shareToSession
import app.util.PopupDialogs
import app.util.TimeUtils
import app.view.TaskAwardView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.TaskDetailActivity
import com.telsano.kuaijianzhi.activity.active.AnswerActivity
import com.telsano.kuaijianzhi.activity.use.withdrawal.BalanceWithdrawalTypeActivity
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.ReceiveTaskAwardsDataBeen
import com.telsano.kuaijianzhi.model.bus.AnswerRefreshBus
import com.telsano.kuaijianzhi.model.bus.DatingTaskBus
import com.telsano.kuaijianzhi.model.bus.ReadProtocolRefreshBus
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.bus.TabQuickSwitchBus
import com.telsano.kuaijianzhi.model.bus.TaskAllScrollToPositionBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.NewUserTaskBeen
import com.telsano.kuaijianzhi.model.json.NewUserTaskUntvBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.TaskIdBeen
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/UserCenter/NewbieTaskActivity")
class NewbieTask2Activity :
    BaseActivity<TaskAwardView, TaskAwardPresenter>(),
    TaskAwardView,
    WeChatView,
    ShareView {

    /**
     * Share title, summary and link are filled by showShareConfig and exposed through title,
     * summary and targetUrl.
     */
    private var shareTitle: String? = null

    private var shareContent: String? = null

    /**
     * QQ share callback, set through setShareListener and handed to Tencent in onActivityResult.
     */
    private var shareCallback: IUiListener? = null

    override val shareListener: IUiListener?
        get() = shareCallback

    private var wxApi: IWXAPI? = null

    private var shareUrl: String? = null

    private var shareHelper: Tencent? = null

    private var recyclerView: RecyclerView? = null

    private var closeView: ImageView? = null

    private var totalAwardView: AppCompatTextView? = null
    private val llNewUserActiveTime by lazy { findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.llNewUserActiveTime) }

    private var adapter: NewbieTaskAdapter? = null

    /**
     * Step of the last tapped task, read later by drawAccount and by doNewUserTask after a
     * successful share.
     */
    private var step = 1

    /**
     * Adapter index of the last tapped task; reportTaskStep always updates this row, whichever
     * event triggers it.
     */
    private var position = 0

    /**
     * Seconds left until the tasks expire, set in showNewUserTask and decremented by
     * countDownRunnable.
     */
    private var secondCount: Long = 0

    private var datas : NewUserTaskBeen? = null

    /**
     * Time cells built by rendActiveTime, in day, hour, minute, second order; the runnable updates
     * them by index 0 to 3.
     */
    private val activeTimes = mutableListOf<TextView>()

    /**
     * Server flag; "0" stops scrollGuide from showing the guide overlay.
     */
    private var showLearn = ""

    private var guideBuilder: Guide? = null

    /**
     * Server flag; when it is 0 the guide closes by itself, otherwise only opening the protocol
     * closes it.
     */
    private var forceLearn = 0

    val handler: Handler? = Handler()

    // Counts the remaining time down once a second and refreshes the time views
    private val countDownRunnable = object : Runnable {
        override fun run() {
            // Decrements before drawing, so the first run, posted with no delay from
            // showNewUserTask, already shows one second less than computed.
            secondCount--
            if (secondCount != 0L && secondCount > 0L) {
                val count = activeTimes.size
                for (i in 0 until count) {
                    if (i == 0) {
                        activeTimes[i].text =
                            TimeUtils.formatDay2(secondCount)
                    }
                    if (i == 1) {
                        activeTimes[i].text =
                            TimeUtils.formatHour2(secondCount)
                    }
                    if (i == 2) {
                        activeTimes[i].text =
                            TimeUtils.formatMinute2(secondCount)
                    }
                    if (i == 3) {
                        activeTimes[i].text =
                            TimeUtils.formatSecond2(secondCount)
                    }
                }
                handler!!.postDelayed(this, 1000)
            } else {
                handler?.removeCallbacksAndMessages(-1)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect of supplying the layout.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_newbie_task_2
    }

    override fun initView() {
        super.initView()
        totalAwardView = findViewById(R.id.tvNewPersonTotalAward)
        // recyclerView and closeView are looked up in initToolbar; these safe calls do nothing
        // while those fields are still null. Vertical scrolling is disabled on the list.
        recyclerView?.layoutManager = object : LinearLayoutManager(this@NewbieTask2Activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Called by the adapter with a row's layout and task index; it highlights that row with a
        // guide overlay whose step, built from the task url, opens the task's protocol page when
        // tapped or slid.
        fun scrollGuide(linearLayoutCompat: LinearLayout, taskIndex: Int) {
            fun addGuide(taskEntity: NewUserTaskUntvBeen) {
                val builder = GuideBuilder()
                builder.setTargetView(linearLayoutCompat)
                    .setAlpha(150)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(10)
                builder.addComponent(
                    GuideStep(taskEntity.url) {
                        openProtocol(taskEntity)
                        guideBuilder?.dismiss()
                    }
                )
                builder.setAutoDismiss(if(forceLearn == 0) true else false)
                builder.setOverlayTarget(false)
                builder.setOutsideTouchable(true)
                builder.setOnSlideListener {
                    openProtocol(taskEntity)
                    guideBuilder?.dismiss()
                }
                guideBuilder = builder.createGuide()
                guideBuilder?.setShouldCheckLocInWindow(true)
                guideBuilder?.show(this)
                // Reassigns the field to itself, which has no effect.
                guideBuilder = guideBuilder
            }
            // Posting waits until the row has been laid out, so the guide gets the target's
            // position; datas!! throws if no task list has been stored yet, and the element must
            // be a NewUserTaskUntvBeen.
            linearLayoutCompat.post {
                if(showLearn == "0") return@post
                val taskEntity = datas!!.tasks[taskIndex] as NewUserTaskUntvBeen
                addGuide(taskEntity)
            }
        }
        adapter = NewbieTaskAdapter() {
           linearLayoutCompat, taskIndex -> scrollGuide(linearLayoutCompat, taskIndex)
        }

        recyclerView?.adapter = adapter
        // view is 0 for a tap on the task action and 1 for a tap to claim the award; for an action
        // the task's stepType chooses what happens. Type 1 opens the protocol, 2 opens answering,
        // 3 loads the share config, 4 jumps and closes, 5 opens withdrawal and 7 fetches a task
        // id.
        adapter?.setInvitationListener { view, step1, position1 ->
            position = position1
            this.datas?.let {
                val taskEntity = it.tasks[position1] as NewUserTaskUntvBeen
                step = taskEntity.step
                if (view == 0 && taskEntity.stepType == 3) presenter?.loadShareConfig()
                if (view == 0 && taskEntity.stepType == 4) {
                    // Each jumpType either opens another screen or posts bus events for other
                    // screens to switch tabs; the activity then finishes in every case, including
                    // unknown jump types.
                    when (taskEntity.jumpType) {
                        1 -> {
                            val intent = Intent(this, NoviceZoneActivity::class.java)
                            intent.putExtra("IsAutoRefresh", true)
                            startActivity(intent)
                        }
                        2 -> {
                            EventBus.getDefault()
                                .post(
                                    SignIntentHallBus(0)
                                )
                        }
                        3 -> {
                            EventBus.getDefault()
                                .post(DatingTaskBus(0))
                            EventBus.getDefault()
                                .post(TaskAllScrollToPositionBus(true))
                            EventBus.getDefault()
                                .post(SignIntentHallBus(1))
                        }
                        4 -> {
                            EventBus.getDefault()
                                .post(TabQuickSwitchBus(5))
                        }
                    }
                    finish()
                }
                if (view == 0 && taskEntity.stepType == 5) {
                    val intent = Intent(this, BalanceWithdrawalTypeActivity::class.java)
                    intent.putExtra(
                        "WithdrawalType",
                        1
                    )
                    startActivity(intent)
                }
                if (view == 0 && taskEntity.stepType == 1) openProtocol(taskEntity)
                if (view == 0 && taskEntity.stepType == 2) {
                    ActivityUtils.startActivity(
                        AnswerActivity::class.java
                    )
                }
                if (view == 0 && taskEntity.stepType == 7) {
                    presenter?.loadHotFirstTaskId()
                }
                if (view == 1) {
                    // Claims the award for the step just stored from the tapped task; the result
                    // comes back through showAwards.
                    presenter?.drawAccount(this.step)
                }

            }
        }

        // Only a tap on the first row opens its protocol; taps on other rows do nothing here.
        adapter?.setOnItemClickListener { itemAdapter, view, position1 ->
            when (position1) {
                0 -> {
                    val it = datas!!.tasks[position1] as NewUserTaskUntvBeen
                    openProtocol(it)
                }
            }
        }
        closeView?.setOnClickListener {
            finish()
        }
        // Starts the data load; its result arrives in showNewUserTask.
        presenter.checkNewUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: ReadProtocolRefreshBus) {
        reportTaskStep(event.status)
    }

    override fun initToolbar() {
        super.initToolbar()
        setShareHelper(Tencent.createInstance("", applicationContext))
        dismissLoading()
        // Finds the list and close views that initView attaches the layout manager and click
        // handling to.
        launchApp(this)
        recyclerView = findViewById(R.id.rvNewbieTask)
        closeView = findViewById(R.id.ivPersonalClose)
    }

    override fun onShareSuccess(t: Any?) {
        // A QQ share marks the tapped row with status 1 and then reports the stored step to the
        // server.
        reportTaskStep(1)
        presenter?.doNewUserTask(step)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the QQ SDK with the stored listener, so that share callbacks
        // reach that listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
    }

    override fun showNewUserTask(tasks: NewUserTaskBeen) {
        if(tasks.isNew == true) {
        }

        totalAwardView?.text = tasks.totalAward
        showLearn = tasks.showLearn
        forceLearn = tasks.forceLearn
        adapter?.refreshTasks(tasks)
        // A non-positive expireDate leaves the countdown untouched. Otherwise the milliseconds
        // left are divided by 1000 and truncated, so 120,500 ms gives 120. The existing callback
        // is removed first so that only one countdown ticks.
        if (tasks.expireDate > 0) {
            secondCount =
                (tasks.expireDate - System.currentTimeMillis()) / 1000
            handler?.removeCallbacks(countDownRunnable)
            handler?.post(countDownRunnable)
        }
        // The cells are rebuilt from secondCount now; the posted runnable runs only after this
        // method returns, so it updates the new cells.
        rendActiveTime()
        // Stored after the adapter is refreshed; the guide lookups and tap handlers read datas.
        datas = tasks
    }

    fun openProtocol(entity : NewUserTaskUntvBeen) {
        val intent = Intent(this, UseProtocolActivity::class.java)
        intent.putExtra("UserProtocol", "12")
        // Passes the task's step, page url and time to the protocol screen.
        intent.putExtra("NewbieTaskStep", entity.step)
        intent.putExtra("LoadUrl", entity.url)
        intent.putExtra("LoadUrlTime",entity.time)
        startActivity(intent)
    }

    fun reportTaskStep(status: Int) {
        adapter?.updateTaskStatus(position, status)
    }

    fun rendActiveTime() {
        // Clears the container before adding four cells. The value in each cell comes from the
        // TimeUtils formatter for its unit, and each cell's label is set to an empty string.
        llNewUserActiveTime.removeAllViews()
        for (i in 0 until 4) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_active_time, null)
            val time = view.findViewById<View>(R.id.tvActiveTime) as AppCompatTextView
            val day = view.findViewById<View>(R.id.tvActiveTimeDay) as TextView
            if (i == 0) {
                day.text =
                    ""
                time.text =
                    TimeUtils.formatDay2(secondCount)
            }
            if (i == 1) {
                day.text =
                    ""
                time.text =
                    TimeUtils.formatHour2(secondCount)
            }
            if (i == 2) {
                day.text =
                    ""
                time.text =
                    TimeUtils.formatMinute2(secondCount)
            }
            if (i == 3) {
                day.text =
                    ""
                time.text =
                    TimeUtils.formatSecond2(secondCount)
            }
            // Appended without clearing the list, so after a second call the runnable's indices 0
            // to 3 still point at the first four cells.
            activeTimes.add(time)
            llNewUserActiveTime.addView(view)
        }
    }

    override fun showTaskId(step: TaskIdBeen) {
        val intent = Intent(context, TaskDetailActivity::class.java)
        // A null task id is sent as an empty string.
        intent.putExtra("TaskId", step.taskId ?: "")
        intent.putExtra("IsNewUser", true)
        startActivity(intent)
    }

    override fun showAwards(result: ReceiveTaskAwardsDataBeen) {
        // Marks the tapped row with status 2 once the award has been received.
        reportTaskStep(2)
        val printString =
            "恭喜您，成功获取" + (result.money ?: "") + "元现金,已自动存入余额"
        // The fixed prefix is 8 characters and the suffix 11, so the range runs from the amount to
        // length minus 10. With money "1.5" the string has 22 characters and the range is 8 to 12,
        // which covers the amount and the next character.
        PopupDialogs.showFollowDialogWithRange(context,printString,8, printString.length - 10) {

        }
    }

    override fun showToast(msg: String) {
        showToast3(msg)
    }

    override fun createPresenter(): TaskAwardPresenter = TaskAwardPresenter()

    override val title: String?
        get() = shareTitle

    override fun showTip(msg: String) {
        showToast3(msg)
    }

    override val summary: String?
        get() = shareContent

    fun setShareHelper(shareHelper: Tencent?) {
        this.shareHelper = shareHelper
    }

    override fun setWxApi(api: IWXAPI?) {
        this.wxApi = api
    }

    override fun showShareConfig(data: ShareConfigDataBeen) {
        setShareUrl(data.url)
        setShareContent(data.content)
        setShareTitle(data.title)
        // Runs only after the three share fields are set, so they hold this config when
        // shareToSession is called.
        shareToSession(this)
    }

    fun setShareContent(content: String?) {
        this.shareContent = content
    }

    override val targetUrl: String?
        get() = shareUrl

    fun setShareTitle(title: String?) {
        this.shareTitle = title
    }

    override val shareClient: Tencent?
        get() = shareHelper

    override fun setShareListener(listener: IUiListener?) {
        this.shareCallback = listener
    }

    fun setShareUrl(shareUrl: String?) {
        this.shareUrl = shareUrl
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: AnswerRefreshBus) {
        // A finished answer always reports step 2, whatever task was tapped, and marks the last
        // tapped row with status 1.
        presenter?.doNewUserTask(2)
        reportTaskStep(1)
    }

    override fun onDestroy() {
        // Stops the countdown and clears the guide so that neither runs after the activity is
        // gone.
        handler?.removeCallbacks(countDownRunnable)
        handler?.removeCallbacksAndMessages(-1)
        guideBuilder?.clear()
        guideBuilder = null
        super.onDestroy()
    }

    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        // Only type 2 results are handled. A successful WeChat share does the same as
        // onShareSuccess; a cancelled or denied share shows an empty toast, and other error codes
        // are ignored.
        when (weiXin.type) {
            1 -> {

            }
            2 -> {
                when (weiXin.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        Log.i("tovin", "微信分享成功.....")
                        reportTaskStep(1)
                        presenter?.doNewUserTask(step)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        Log.i("tovin", "")
                        showToast3("")
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        Log.i("tovin", "")
                        showToast3("")
                    }
                }
            }
        }
    }

    override fun getWxApi(): IWXAPI? {
        return wxApi
    }
}
