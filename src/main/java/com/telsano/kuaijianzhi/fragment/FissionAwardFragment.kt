/*
 * Shows a reward page with a date range, two summary texts, a title and a list of reward rows.
 * loadData asks the presenter for the cash award history, and the presenter is expected to answer
 * through showFissionAward, which fills the texts and the shared adapter. The button on a row
 * either sends the user back to the hall or claims that row's award, depending on the row's
 * status. The invite text first passes a login check, then asks for the share config.
 * showShareConfig stores title, summary and target URL on this fragment before the presenter opens
 * the share popup.
 */
package com.telsano.kuaijianzhi.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.FissionAwardAdapter
import app.adapter.base.BaseMvpFragment
import app.presenter.ApprenticeWeekSortPresenter
import app.share.ShareView
import app.share.shareToQzone
import app.share.WeChatView
import app.util.UserSession
import app.view.ApprenticeWeekSortView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus
import com.telsano.kuaijianzhi.model.json.FissionAwardBeen
import com.telsano.kuaijianzhi.model.json.FissionAwardDataBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import org.greenrobot.eventbus.EventBus
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

//
// 裂变豪礼
//
class FissionAwardFragment : BaseMvpFragment<ApprenticeWeekSortView, ApprenticeWeekSortPresenter>() ,
    ApprenticeWeekSortView,
    WeChatView,
    ShareView {
    /**
     * Holds the WeChat API object given through setWxApi, so that getWxApi can return it to the
     * WeChatView code.
     */
    private var wxApi: IWXAPI? = null
    override fun getWxApi() = wxApi
    override fun setWxApi(wxApi: IWXAPI?) { this.wxApi = wxApi }

    /**
     * title, summary and targetUrl are filled by showShareConfig from the server's share config;
     * shareClient is created in initView.
     */
    override var title: String? = null
    override var summary: String? = null
    override var targetUrl: String? = null
    override var shareClient: Tencent? = null
    /**
     * The property has a private setter, so code outside this class can change it only through
     * setShareListener.
     */
    override var shareListener: IUiListener? = null
        private set
    override fun setShareListener(shareCallback: IUiListener?) { shareListener = shareCallback }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fission_award
    }

    private var timeView: androidx.appcompat.widget.AppCompatTextView? = null
    private var invitationView: androidx.appcompat.widget.AppCompatTextView? = null
    private var rewardList: RecyclerView? = null          // 领取奖励列表
    private var cashCountView : TextView? = null
    private var getAwardView : TextView? = null
    private var excelTitleView : TextView? = null

    /**
     * The adapter is built on first use, so initView and showFissionAward always work on the same
     * instance.
     */
    private val adapterLazy = lazy { FissionAwardAdapter() }
    private val adapter : FissionAwardAdapter get() = adapterLazy.value

    /**
     * The two status checks are separate ifs, so a row whose status is neither 0 nor 1 does
     * nothing when tapped.
     */
    private fun onRewardItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ){
            val list = adapter.data
        when(view.id){
            R.id.butReceiveAward -> {
                // Status 0 posts SignIntentHallBus(2) on the EventBus and then closes the host
                // activity.
                if((list[position] as FissionAwardDataBeen).status == 0){
                    EventBus.getDefault().post(SignIntentHallBus(2))
                    activity?.finish()
                }
                if((list[position] as FissionAwardDataBeen).status == 1){
                    // The zero-based row index is sent as one-based, so a tap on the third row
                    // calls loadLbAward(3).
                    presenter?.loadLbAward(position + 1)
                }
            }
            else ->{}
        }
    }

    private fun onInviteClick(view: View){
        // When requireLogin returns true, the click ends here and no share config is requested.
        if(UserSession.requireLogin()) {
            return
        }
        presenter?.loadShareConfig()
    }

    override fun showToast(msg: String) {
        showToast3(msg)

    }

    override fun showShareConfig(data: ShareConfigDataBeen) {
        // The fields are set before showSharePop, so they already hold the new config when the
        // popup opens.
        targetUrl = data.url
        summary = data.content
        title = data.title
        this.presenter.showSharePop(data)
    }

    override fun showFissionAward(been: FissionAwardBeen) {
        // The range is shown as start and end joined by a hyphen.
        timeView?.text = "${been.startDate}-${been.endDate}"
        cashCountView?.text = "${been.cashCountStr}"
        getAwardView?.text =  "${been.getAwardStr}"
        excelTitleView?.text = "${been.excelTitle}"

        // setList replaces all rows with the new data.
        adapter.setList(been.datas)
    }

    override fun createPresenter(): ApprenticeWeekSortPresenter {
        return ApprenticeWeekSortPresenter()
    }

    override fun clearList() {
        shareToQzone(requireActivity())
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }
    override fun loadData() {
        presenter.loadCashAwardHistory()
    }

    override fun initView(view: View?) {
        super.initView(view)
        // init wxApp
        // init wxApp
        shareClient = Tencent.createInstance("", context?.applicationContext)
        dismissLoading()
        launchApp(requireContext())
        // The view must not be null here, or the !! throws.
        timeView = view!!.findViewById(R.id.tvFissionRewardTime)
        cashCountView = view.findViewById(R.id.tvCashCountStr)
        getAwardView = view.findViewById(R.id.tvGetAwardStr)
        rewardList = view.findViewById(R.id.rvFissionReward)
        excelTitleView = view.findViewById(R.id.tvExcelTitle)
        invitationView = view.findViewById(R.id.tvFissionRewardInvitation)
        // init reward list
        // init reward list
        rewardList?.adapter = adapter
        // Vertical scrolling is turned off, so the list does not scroll by itself.
        val layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        rewardList?.layoutManager = layoutManager
        // The adapter calls the child click listener only for registered view ids, so without this
        // line taps on butReceiveAward would be ignored.
        adapter.addChildClickViewIds(R.id.butReceiveAward)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onRewardItemClick(adapter, view, position)
        }
        // init invitation
        // init invitation
        invitationView?.setOnClickListener {
            onInviteClick(it)
        }
    }

    override fun onShareSuccess(o: Any?) {
    }

    override fun showNetworkError() {
        shareImage(requireContext())
    }

    override fun showLoading() {
        shareMiniProgram(requireContext())
    }

    override fun hideLoading() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
