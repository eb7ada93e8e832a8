/*
 * Shows the daily task steps with a countdown to their end and lets the user act on each step. The
 * presenter's loadEveryDayIndex, requested in initListener and again after every award dialog,
 * delivers data to showEveryDayTask. That method fills the adapter and restarts the one-second
 * task runnable on mHandler. The runnable counts mEndTime down and, at zero, marks every step
 * status 2 and refreshes the rows. Step button clicks branch on status and type: pending tasks
 * jump elsewhere and close this screen, while claimable steps ask the presenter for the award.
 */
package com.telsano.kuaijianzhi.activity.use

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EveryDayTaskAdapter
import app.presenter.EveryDayTaskPresenter
import app.util.PopupDialogs
import app.util.TimeUtils
import app.view.EveryDayTaskView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity
import com.telsano.kuaijianzhi.base.BaseActivity
import com.telsano.kuaijianzhi.model.bus.DatingTaskBus
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.bus.TabQuickSwitchBus
import com.telsano.kuaijianzhi.model.bus.TaskAllScrollToPositionBus
import com.telsano.kuaijianzhi.model.json.every_day_task.EveryDayTaskDataBeen
import com.telsano.kuaijianzhi.model.json.every_day_task.EveryDayTaskDataStepBeen
import org.greenrobot.eventbus.EventBus

class EveryDayTaskActivity : BaseActivity<EveryDayTaskView, EveryDayTaskPresenter>(), EveryDayTaskView,
    View.OnClickListener {
    //关闭
    private var mIvPersonalClose: ImageView? = null

    private var mRvEveryDayTask: RecyclerView? = null

    private var mTvEveryDayEndTimeH: AppCompatTextView? = null
    private var mTvEveryDayEndTimeM: AppCompatTextView? = null
    private var mTvEveryDayEndTimeS: AppCompatTextView? = null
    private var mTvEveryDayTotalAward: AppCompatTextView? = null

    private var mTvEveryDayRule: TextView? = null

    private var mEveryDayTaskAdapter: EveryDayTaskAdapter? = null

    // 剩余时间（秒）
    private var mEndTime = 0L

    // 每日任务步骤
    private var mEveryDayTaskStepList: MutableList<EveryDayTaskDataStepBeen>? = ArrayList()

    var mHandler: Handler? = Handler()
    /**
     * Each run subtracts a second before testing, so the first value shown is one below what
     * showEveryDayTask set. A remainTime of 3600500 ms gives mEndTime 3600, and the first
     * immediate run shows 3599 split across the hour, minute and second fields. The runnable
     * reposts itself only while time is left.
     */
    private val task = object : Runnable {
        override fun run() {
            mEndTime -= 1L
            if (mEndTime > 0L) {
                mTvEveryDayEndTimeH?.text = TimeUtils.formatHour2(mEndTime)
                mTvEveryDayEndTimeM?.text = TimeUtils.formatMinute2(mEndTime)
                mTvEveryDayEndTimeS?.text = TimeUtils.formatSecond2(mEndTime)
                mHandler!!.postDelayed(this, 1000)
            } else {
                mHandler?.removeCallbacksAndMessages(-1)
                // Reached when the count hits zero or below. This includes the first run after a
                // null remainTime, where 0 becomes -1. The timer is not reposted, the fields read
                // 00, and every step becomes status 2, which the click handler does not act on.
                mTvEveryDayEndTimeH?.text = "00"
                mTvEveryDayEndTimeM?.text = "00"
                mTvEveryDayEndTimeS?.text = "00"
                mEveryDayTaskStepList?.let { stepList ->
                    for (everyDayTaskGetStatus in stepList) {
                        everyDayTaskGetStatus.status = 2
                    }
                }
                mEveryDayTaskAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun createPresenter(): EveryDayTaskPresenter {
        return EveryDayTaskPresenter()
    }

    override fun clearList() {
        // Both the confirm and the cancel action reload the index, so step states and the total
        // award refresh however the dialog is closed.
        PopupDialogs.showFollowWithCancel(context, "领取成功,奖励自动发放到余额", {
            // confirm
            mPresenter?.loadEveryDayIndex()
        }) {
            // cancel
            mPresenter?.loadEveryDayIndex()
        }
    }

    override fun showEveryDayTask(everyDayTaskDataBeen: EveryDayTaskDataBeen) {
        // The old steps are cleared first. mEveryDayTaskStepList is then pointed at the response's
        // steps, and the click handler indexes that list by adapter position.
        mEveryDayTaskStepList!!.clear()
        mEveryDayTaskAdapter?.data?.clear()

        mTvEveryDayTotalAward?.text = everyDayTaskDataBeen.totalAward.toString()
        // remainTime arrives in milliseconds and is truncated to whole seconds. A missing value
        // counts as zero, which ends the countdown on its first tick.
        mEndTime =
            if (null != everyDayTaskDataBeen.remainTime) everyDayTaskDataBeen.remainTime!! / 1000 else 0L

        // Cancelling any pending tick before posting keeps one timer running on reload. Without
        // it, each reload would add another runnable and the countdown would speed up.
        mHandler?.removeCallbacks(task)
        mHandler?.post(task)

        mEveryDayTaskStepList = everyDayTaskDataBeen.steps
        mEveryDayTaskAdapter?.setList(mEveryDayTaskStepList)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_evey_day_task
    }

    override fun initListener() {
        super.initListener()

        mIvPersonalClose?.setOnClickListener(this)

        mPresenter?.loadEveryDayIndex()

        mEveryDayTaskAdapter?.setOnItemChildClickListener { quickAdapter, view: View, i: Int ->
            val everyDayTaskDataStepBeen = mEveryDayTaskStepList!![i]
            // Only the step button reacts. Status 0 means the step is still to do: type task jumps
            // by jumpType, type game posts SignIntentHallBus(3), and either way the screen
            // finishes. Status 1 claims the step's award through the presenter.
            if (view.id == R.id.butEveryDayTask) {
                if (everyDayTaskDataStepBeen.status!! == 0) {
                    if (everyDayTaskDataStepBeen.type == "task") {
                        when (everyDayTaskDataStepBeen.jumpType) {
                            1 -> {
                                val intent = Intent(this, NoviceZoneActivity::class.java)
                                intent.putExtra("IsAutoRefresh", true)
                                startActivity(intent)
                            }
                            2 -> {
                                EventBus.getDefault().post(SignIntentHallBus(0))
                            }
                            3 -> {
                                EventBus.getDefault().post(DatingTaskBus(0))
                                EventBus.getDefault().post(TaskAllScrollToPositionBus(true))
                                EventBus.getDefault().post(SignIntentHallBus(1))
                            }
                            4 -> {
                                EventBus.getDefault().post(TabQuickSwitchBus(5))
                            }
                            else -> {
                                // nothing
                            }
                        }
                        // The screen closes after any task step, even for a jumpType that
                        // dispatched nothing.
                        finish()
                    }
                    if (everyDayTaskDataStepBeen.type == "game") {

                        EventBus.getDefault().post(SignIntentHallBus(3))
                        finish()
                    }
                } else if (everyDayTaskDataStepBeen.status!! == 0) {
                    finish()
                } else if (everyDayTaskDataStepBeen.status!! == 1) {
                    mPresenter?.getEveryDayAward(everyDayTaskDataStepBeen.step)
                }
            }
        }
        mTvEveryDayRule?.setOnClickListener { view ->
            //规则
            val intent = Intent(this, WebRuleActivity::class.java)
            intent.putExtra("PageType", 7)
            intent.putExtra("WebType", "1")
            intent.putExtra("WebTitle", "每日任务规则")
            startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        mIvPersonalClose = findViewById(R.id.ivPersonalClose)
        mRvEveryDayTask = findViewById(R.id.rvEveryDayTask)
        mTvEveryDayEndTimeH = findViewById(R.id.tvEveryDayEndTimeH)
        mTvEveryDayEndTimeM = findViewById(R.id.tvEveryDayEndTimeM)
        mTvEveryDayEndTimeS = findViewById(R.id.tvEveryDayEndTimeS)
        mTvEveryDayTotalAward = findViewById(R.id.tvEveryDayTotalAward)
        mTvEveryDayRule = findViewById(R.id.tvEveryDayRule)

        mEveryDayTaskAdapter = EveryDayTaskAdapter()
        // Registers the step button so the child click listener set in initListener receives its
        // clicks.
        mEveryDayTaskAdapter!!.addChildClickViewIds(R.id.butEveryDayTask)

        // Vertical scrolling is turned off, so the list never scrolls by itself.
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(context as Context?) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mRvEveryDayTask?.layoutManager = linearLayoutManager
        mRvEveryDayTask?.adapter = mEveryDayTaskAdapter
    }

    override fun onClick(v: View?) {
        if (null != v && v.id == R.id.ivPersonalClose) {
            finish()
        }
    }

    override fun showMessage(message: String) {
        showToast3(message)
    }

    override fun onDestroy() {
        // Drops the pending tick so the runnable does not update views or the adapter after
        // destruction.
        mHandler?.removeCallbacks(task)
        mHandler?.removeCallbacksAndMessages(-1)
        super.onDestroy()
    }
}
