/*
 * Drives a daily early clock-in challenge screen showing the jackpot, participant counts, avatars,
 * yesterday's result and yesterday's records. The presenter reports back through the
 * EveryDayClockView callbacks: showClockHome fills the screen and may start a once-per-second
 * countdown on handler, while showClockConfig and showAccountInfo cache the values that the join
 * dialog and rule screen need. The main button either signs in directly (type 2) or asks for
 * today's finished task count, which leads to showFinishTaskCount and then the join dialog;
 * submitting that dialog reloads the home data. Views are found in bindViews, and initData wires
 * them, so it needs bindViews to have run first, or every ?. call on a view does nothing.
 */
package com.telsano.kuaijianzhi.activity.use

import adapter.EveryDayClockRecordAdapter
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen
import com.telsano.kuaijianzhi.model.json.EveryDayClockHomeBeen
import com.telsano.kuaijianzhi.model.json.EveryDayClockRecordBeen
import com.telsano.kuaijianzhi.model.json.GetEveryDayClockConfig
import com.telsano.kuaijianzhi.model.json.GetToDayFinishTaskCountBeen
import com.telsano.kuaijianzhi.utils.ext.setColorSpan
import com.telsano.kuaijianzhi.widget.JoinChallengeBottomKtPop
import com.telsano.kuaijianzhi.widget.discussionavatarview.DiscussionAvatarView
import com.telsano.kuaijianzhi.widget.pop.ClockSignResultPop
import app.view.EveryDayClockView
import de.hdodenhof.circleimageview.CircleImageView
import app.activity2.ActivityStack
import com.lxj.xpopup.XPopup
import app.presenter.EveryDayClockPresenter
import app.util.ImageLoader
import app.util.TimeUtils
import app.util.UserSession
import com.weltevia.kuaijianzhi.R

/**
 * description: 每日打卡挑战
 */
class EveryDayClockInActivity : BaseActivity<EveryDayClockView, EveryDayClockPresenter>(), EveryDayClockView {


    private var closeButton: ImageView? = null
    private var joinChallengeButton: TextView? = null
    private var clockRecordButton: TextView? = null
    private var clockTimeTip: TextView? = null
    private var jackpotText: TextView? = null
    private var totalNumText: TextView? = null
    private var successNumText: TextView? = null
    private var failNumText: TextView? = null
    private var everyDayClockTimeText: TextView? = null
    private var avatarListView: DiscussionAvatarView? = null
    private var clockRuleButton: TextView? = null
    private var yesterdayCalculationText: TextView? = null
    private var yesterdayRecordList: RecyclerView? = null
    private var clockResultLayout: FrameLayout? = null
    private var clockResultTitleText: TextView? = null
    private var clockResultContentText: TextView? = null
    private var userIconView: CircleImageView? = null
    /**
     * Seconds left until clock-in time. showClockHome sets it, and countdownRunnable decrements it
     * on every tick.
     */
    private var countdownSeconds: Long = 0

    private var adapter: EveryDayClockRecordAdapter? = null
    private var clockType //打卡类型
            = 0
    private var maxJoinMoney = "" //最多参与金额
    private var userAccount = "" //当前金额
    private var platformSubsidy = "" //平台补助
    private var finishTaskCount = 0 //今日完成任务数量
    /**
     * Nullable so that onDestroy can drop it; after that, each handler?. call in the runnable does
     * nothing, so no further ticks are scheduled.
     */
    var handler: Handler? = Handler()
        private set
    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // Decrements before formatting, so a countdown of 3600 first shows 3599 on the tick
            // posted straight away by showClockHome.
            countdownSeconds--
            if (countdownSeconds != 0L) {
                val sFormatTime: String = TimeUtils.formatHms(countdownSeconds)
                joinChallengeButton?.setEnabled(false)
                joinChallengeButton!!.setText("打卡倒计时：$sFormatTime")
                // Reschedules itself one second later while time remains, keeping the button
                // disabled throughout.
                handler?.postDelayed(this, 1000)
            } else {
                joinChallengeButton?.setEnabled(true)
                handler?.removeCallbacksAndMessages(-1)
                // When the count hits zero the button is re-enabled and the home data is reloaded,
                // which sets the next state.
                presenter?.getClockHome()
            }
        }
    }

    fun refreshData() {
        presenter?.getClockHome()
    }

    override fun showClockHome(clockHomeBeen: EveryDayClockHomeBeen) {
        // The flag picks whether the jackpot label refers to today's or tomorrow's clock-in.
        if (clockHomeBeen.eightClockBofore) {
            clockTimeTip?.text = "今日打卡可瓜分金额（元）"
        } else {
            clockTimeTip?.text = "明日打卡可瓜分金额（元）"
        }
        val tomorrowTotalAccount = clockHomeBeen.tomorrowTotalAccount
        jackpotText?.text = tomorrowTotalAccount.toString()
        val totalUserCount = "当前有" + clockHomeBeen.totalUserCount + "人参与打卡挑战"
        // Colours only the number: "当前有" is 3 characters and "人参与打卡挑战" is 7. For a count of 25 the
        // text has length 12, so the span is 3..5, which is "25".
        totalNumText?.setColorSpan(totalUserCount, 3, totalUserCount.length - 7, R.color.text_color_fdea0c)
        val successfulCount = clockHomeBeen.successfulCount
        successNumText?.text = "$successfulCount" + "人"
        val failCount = clockHomeBeen.failCount
        failNumText?.text = "$failCount" + "人"
        var listUrls: ArrayList<String>? = clockHomeBeen.headImgs
        // A null avatar list is treated as empty, which hides the avatar view.
        if (listUrls == null) {
            listUrls = ArrayList()
        }
        if (listUrls.size == 0) {
            avatarListView?.setVisibility(View.GONE)
        } else {
            avatarListView?.setVisibility(View.VISIBLE)
            avatarListView?.setData(listUrls)
        }
        // The server value is in milliseconds (3,600,000 becomes 3600 s). A zero value leaves the
        // previous countdownSeconds untouched.
        if (clockHomeBeen.currentTimeToClockTime != 0L) {
            countdownSeconds = clockHomeBeen.currentTimeToClockTime / 1000
        }
        val yearstodayStatus = clockHomeBeen.yearstodayStatus
        // 0 hides the result panel, -1 shows the failure text, and any other value shows the
        // success text.
        if (yearstodayStatus == 0) {
            clockResultLayout?.visibility = View.GONE
        } else {
            clockResultLayout?.visibility = View.VISIBLE
            if (yearstodayStatus == -1) {
                clockResultTitleText?.text = "非常遗憾，今日打卡失败！"
                clockResultContentText?.text = "明日请按时打卡才能瓜分奖金哦！"
            } else {
                // Span 11..17 covers exactly the last six characters, "正在瓜分金额", which are coloured
                // red.
                clockResultTitleText?.setColorSpan("恭喜您，今日打卡成功！正在瓜分金额", 11, 17, R.color.text_color_red)
                clockResultContentText?.text = "明日再接再厉哦！"
            }
            // The user's head image is loaded only when the result panel is shown and cached user
            // info exists.
            val infoModel = UserSession.getUserInfo2()
            if (infoModel != null) {
                ImageLoader.loadImage(mContext, infoModel.headImg, userIconView)
            }
        }
        clockType = clockHomeBeen.type
        when (clockType) {
            // Types 1, 4 and 6 wait for the clock time: with no time left the button stays
            // disabled; otherwise the countdown starts.
            1, 4, 6 -> if (countdownSeconds <= 0) {
                joinChallengeButton?.isEnabled = false
            } else {
                joinChallengeButton?.isEnabled = true
                if (handler != null) {
                    // Removing any pending tick before posting keeps repeated home loads from
                    // running two countdowns that would each decrement once a second.
                    handler!!.removeCallbacks(countdownRunnable)
                    handler!!.post(countdownRunnable)
                }
            }
            2 -> {
                joinChallengeButton?.isEnabled = true
                joinChallengeButton?.text = "早起打卡"
            }
            3, 5 -> {
                joinChallengeButton?.isEnabled = true
                joinChallengeButton?.text = "参加今日挑战"
            }
        }
        var yesYltj: MutableList<EveryDayClockRecordBeen>? = clockHomeBeen.yesYltj
        // A null record list counts as empty. The adapter is only updated when rows exist, so an
        // empty result just hides the list and shows the calculation text.
        if (yesYltj == null) {
            yesYltj = ArrayList()
        }
        if (yesYltj.size > 0) {
            yesterdayRecordList?.visibility = View.VISIBLE
            yesterdayCalculationText?.visibility = View.GONE
            if (adapter != null) {
                adapter!!.setList(yesYltj)
            }
        } else {
            yesterdayRecordList?.visibility = View.GONE
            yesterdayCalculationText?.visibility = View.VISIBLE
        }
    }

    fun showJoinChallengeDialog() {
        (XPopup.Builder(mContext)
            .asCustom(JoinChallengeBottomKtPop(mContext)) as JoinChallengeBottomKtPop).apply {
            // These values come from earlier presenter callbacks; if those callbacks have not
            // arrived yet, the dialog gets "" or 0.
            setTaskMoney(userAccount)
            setEidtMaxMOney(maxJoinMoney) //最大可参与金额
            setFinishTaskCount(finishTaskCount)
            // After the user submits an amount, the home data is reloaded so the counts and button
            // state reflect the new entry.
            setEditClockMoneySubmit {
                refreshData()
            }
        }.show()

    }

    fun showClockSignResult() {
        (XPopup.Builder(mContext).dismissOnTouchOutside(false)
            .asCustom(ClockSignResultPop(mContext)) as ClockSignResultPop).apply {
            // Passes the jackpot exactly as it is currently displayed, or "" if that view is
            // missing.
            setCarveUpMoney(jackpotText?.text?.toString() ?: "")
            setOnConfirmListener {
                // Confirming goes through the task-count request, so it reaches the join dialog by
                // the same path as the main button.
                presenter?.getTodayFinishTaskCount()
            }
            setOnCancelListener {
            }
        }.show()
    }

    fun openClockRule() {
        val intent = Intent(mContext, EveryDayClockRuleActivity::class.java)
        intent.putExtra("PlatformMoney", platformSubsidy)
        intent.putExtra("ClockMaxJoinMoney", maxJoinMoney)
        startActivity(intent)
    }

    /**
     * Only a successful sign-in shows the result pop-up and reloads the home data; a failure does
     * nothing here.
     */
    override fun onClockSignSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            //打卡成功弹框
            showClockSignResult()
            presenter?.getClockHome()
        }
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun showClockConfig(clockFig: GetEveryDayClockConfig) {
        // The max amount falls back to "0" and the subsidy to "", so both stay non-null when
        // passed to the dialog and the rule screen.
        maxJoinMoney = clockFig.early_max_account ?: "0"
        platformSubsidy = clockFig.early_plat_subsidy ?: ""
    }

    override fun getLayoutId(): Int {
        // Makes the status bar translucent each time the layout id is requested.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        return R.layout.activity_every_day_clock_in
    }

    override fun initData() {
        super.initData()
        joinChallengeButton?.setOnClickListener {
            // Type 2 signs in directly. Every other type first fetches today's finished task
            // count, whose callback opens the join dialog.
            if (clockType == 2) {
                //早起打卡
                presenter?.clockSign()
            } else {
                //参与挑战
                presenter?.getTodayFinishTaskCount()
            }
        }
        clockRecordButton?.setOnClickListener {
            ActivityUtils.startActivity(EveryDayClockInRecordActivity::class.java)
        }
        closeButton?.setOnClickListener {
            finish()
        }
        clockRuleButton?.setOnClickListener {
            openClockRule()
        }

        // The clock-time text is always hidden and the join button always shown; the button's text
        // and enabled state are set in showClockHome.
        everyDayClockTimeText?.visibility = View.GONE
        joinChallengeButton?.visibility = View.VISIBLE

        adapter = EveryDayClockRecordAdapter()
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(mContext) {
            // The record list never scrolls by itself.
            override fun canScrollVertically(): Boolean {
                //禁止列表自身纵向滚动
                return false
            }
        }
        yesterdayRecordList?.layoutManager = layoutManager
        yesterdayRecordList?.adapter = adapter
        // Requests the config and account data first, then the home data; each arrives through its
        // own callback.
        presenter?.loadData()
        refreshData()
    }

    override fun showAccountInfo(singleAccountInfoBeen: UserSingleAccountInfoBeen) {
        userAccount = singleAccountInfoBeen.data.account ?: ""
    }

    override fun bindViews() {
        super.bindViews()
        // Registers this screen in the shared ActivityStack as soon as the views are bound.
        ActivityStack.getInstance().addActivity(this)
        closeButton = findViewById(R.id.ivClose)
        joinChallengeButton = findViewById(R.id.tvButJoinChallenge)
        clockRecordButton = findViewById(R.id.tvRightClockInRecord)
        clockTimeTip = findViewById(R.id.tvClockTimeTip)
        jackpotText = findViewById(R.id.tvClockJackpot)
        totalNumText = findViewById(R.id.tvClockTotalNum)
        successNumText = findViewById(R.id.tvClockSuccessNum)
        failNumText = findViewById(R.id.tvClockFailNum)
        everyDayClockTimeText = findViewById(R.id.tvEveryDayClockTime)
        avatarListView = findViewById(R.id.avatarListView)
        clockResultLayout = findViewById(R.id.flClockResult)
        clockResultTitleText = findViewById(R.id.tvClockResultContentTitle)
        clockResultContentText = findViewById(R.id.tvClockResultContent)
        userIconView = findViewById(R.id.iv_user_icon)
        clockRuleButton = findViewById(R.id.tvButClockRule)
        yesterdayCalculationText = findViewById(R.id.tvYesterdayClockCalculation)
        yesterdayRecordList = findViewById(R.id.rvYesterdayClockRecord)
    }


    override fun showFinishTaskCount(finishTaskCountBeen: GetToDayFinishTaskCountBeen) {
        // Stores the count before opening the dialog, because showJoinChallengeDialog reads
        // finishTaskCount when it builds the pop-up.
        finishTaskCount = finishTaskCountBeen.todayFinishTaskCount
        showJoinChallengeDialog()
    }

    override fun onDestroy() {
        // Clears all pending countdown ticks before the handler is dropped, so the runnable never
        // touches views after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun createPresenter(): EveryDayClockPresenter {
        return EveryDayClockPresenter()
    }
}
