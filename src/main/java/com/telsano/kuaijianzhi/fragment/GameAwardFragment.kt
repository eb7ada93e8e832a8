/*
 * Shows a list of ranking awards for a game period, with its date range and two count texts.
 * loadData asks the presenter for loadGameWeekSort with the current listType and attaches the
 * adapter, and the presenter answers through showWeekSort. Tapping the previous-list text flips
 * listType between 1 and 2 and reloads. Tapping the invite text passes a login check, then posts
 * SignIntentHallBus(3) and closes the host activity. The clear, share-config, loading and
 * network-error callbacks do nothing here.
 */
package com.telsano.kuaijianzhi.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ApprenticeRankingAwardAdapter
import app.adapter.base.BaseMvpFragment
import app.presenter.ApprenticeWeekSortPresenter
import app.util.UserSession
import app.view.ApprenticeWeekSortView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen
import org.greenrobot.eventbus.EventBus

//
// 赛程奖励
//
class GameAwardFragment : BaseMvpFragment<ApprenticeWeekSortView, ApprenticeWeekSortPresenter>() ,
    ApprenticeWeekSortView
{
    override fun getLayoutId(): Int {
        return R.layout.fragment_game_award
    }

    private var timeView : androidx.appcompat.widget.AppCompatTextView? = null
    private var previousListView : androidx.appcompat.widget.AppCompatTextView? = null
    private var invitationView : androidx.appcompat.widget.AppCompatTextView? = null
    private var awardList    : RecyclerView? = null
    private val adapterLazy = lazy { ApprenticeRankingAwardAdapter() }
    private val adapter : ApprenticeRankingAwardAdapter get() = adapterLazy.value
    private var awardNumView  : TextView? = null
    private var awardCashView : TextView? = null

    // Only 1 or 2 is ever stored here. It starts at 1 and is sent to every loadGameWeekSort call.
    private var listType = 1

    private fun onInviteClick(view: View){
        // When requireLogin returns true, the click stops before any event is posted.
        if(UserSession.requireLogin()) {
            return
        }
        EventBus.getDefault().post(SignIntentHallBus(3))
        activity?.finish()
    }

    // Each tap flips the type and reloads: with listType 1 the next request uses 2, and a second
    // tap goes back to 1.
    private fun onToggleList(view: View){
        if(listType == 1){
            listType = 2
            previousListView?.text = ""
        } else {
            listType = 1
            previousListView?.text = ""
        }
        presenter?.loadGameWeekSort(listType)
    }

    override fun clearList() {

    }

    override fun showShareConfig(data: ShareConfigDataBeen) {

    }

    override fun showWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {
        // The same lazily built adapter that loadData attaches receives the rows, so they show
        // once it is attached.
        adapter.setList(weekSortDataBeen.awards)
        timeView?.text   = "${weekSortDataBeen.activeStartDate}-${weekSortDataBeen.activeEndDate}"

        awardNumView?.text  = weekSortDataBeen.currentFinishGameAccount + ""
        // The same view shows needFinishAccount when isList is false and myNum when it is true.
        if(!weekSortDataBeen.isList){
            awardCashView?.text = "${weekSortDataBeen.needFinishAccount}"
        }else{
            awardCashView?.text = "${weekSortDataBeen.myNum}"
        }
    }

    override fun createPresenter(): ApprenticeWeekSortPresenter {
        return ApprenticeWeekSortPresenter()
    }

    override fun loadData() {
        // The request is sent before the adapter is attached, and the adapter is attached here
        // rather than in initView.
        presenter?.loadGameWeekSort(listType)
        awardList?.adapter = adapter
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The view must not be null here, or the !! throws.
        timeView   = view!!.findViewById(R.id.tvPromotionTimeActiveTime)
        previousListView = view.findViewById(R.id.tvPreviousList)
        awardList  = view.findViewById(R.id.rvPromotionAward)
        awardNumView  = view.findViewById(R.id.tvPromotionAwardNum)
        awardCashView = view.findViewById(R.id.tvPromotionAwardCashCount)
        invitationView = view.findViewById(R.id.tvPromotionAwardInvitation)
        // Vertical scrolling is turned off for the award list.
        awardList?.layoutManager = object : androidx.recyclerview.widget.LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        previousListView?.setOnClickListener {
            onToggleList(it)
        }
        invitationView?.setOnClickListener {
            onInviteClick(it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showNetworkError() {
    }
}
