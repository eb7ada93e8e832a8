/*
 * Shows the single-task completion award list for the current week or a past week, together with
 * the user's task counters. initView binds the views, disables list scrolling and attaches the
 * adapter. It then requests the week sort for selectedType at once, and the presenter answers
 * through showWeekSort. The make-task click posts SignIntentHallBus(0) on the default EventBus and
 * finishes the host activity. initData is left empty because loading already happens in initView.
 */
package com.telsano.kuaijianzhi.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PromotionAwardAdapter
import app.adapter.base.BaseMvpFragment
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.RecWeekSortBeen
import app.view.RecWeekSortView
import org.greenrobot.eventbus.EventBus
import app.presenter.WeekSortPresenter

/**
 * 单人接任务完成奖
 */
class SingleTaskRewardFragment : BaseMvpFragment<RecWeekSortView, WeekSortPresenter>(), RecWeekSortView {

    override fun createPresenter(): WeekSortPresenter = WeekSortPresenter()

    override fun showMessage(msg: String) {
        toast(msg)
    }

    /**
     * Fills the date range and finished count. The third counter shows myNum when isList is true,
     * otherwise needFinishCount.
     */
    override fun showWeekSort(been: RecWeekSortBeen) {
        activeTimeView?.text = "${been.activeStartDate}-${been.activeEndDate}"
        finishCountView?.text = "${been.currentFinishTaskCount}"
        if (been.isList) {
            needFinishView?.text = "${been.myNum}" + ""
        } else {
            needFinishView?.text = "${been.needFinishCount}" + ""
        }
        // The awards list is passed as is, without copying.
        adapter.setNewData(been.awards)
    }

    private var activeTimeView: AppCompatTextView? = null

    private var makeTaskView: AppCompatTextView? = null

    private var previousListView: AppCompatTextView? = null

    private var finishCountView: TextView? = null

    private var needFinishView: TextView? = null

    private var awardList: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.fragment_single_task_award

    override fun initView(view: View?) {
        super.initView(view)

        activeTimeView = view!!.findViewById(R.id.tvTaskRewardTime)
        makeTaskView = view.findViewById(R.id.tvMakeTask)
        previousListView = view.findViewById(R.id.tvTaskPreviousList)
        finishCountView = view.findViewById(R.id.tvCurrentFinishTaskCount)
        needFinishView = view.findViewById(R.id.tvNeedFinishCount)
        awardList = view.findViewById(R.id.rvTaskReward)

        // The event is posted before the activity finishes, so it goes out while this screen is
        // still alive.
        makeTaskView?.setOnClickListener {
            EventBus.getDefault().post(SignIntentHallBus(0))
            activity?.finish()
        }

        // Same 1 and 2 toggle as the week switch: flip the type, then reload with it.
        previousListView?.setOnClickListener {
            if (selectedType == 1) {
                selectedType = 2
                previousListView?.text = ""
            } else {
                selectedType = 1
                previousListView?.text = ""
            }
            presenter.loadWeekSort(selectedType)
        }

        // 禁止列表纵向滚动
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        awardList?.layoutManager = layoutManager

        // Attached before the first load, so the data from showWeekSort goes to an adapter that is
        // already on the list.
        awardList?.adapter = adapter

        presenter?.loadWeekSort(selectedType)
    }

    override fun initData() {

    }

    /**
     * Starts at 1, so the first load in initView asks for the current week.
     */
    private var selectedType = 1

    val adapter: PromotionAwardAdapter by lazy { PromotionAwardAdapter() }

}
