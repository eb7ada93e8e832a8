/*
 * Runs the VIP membership screen: it loads member data, shows one pager page per price plan, takes
 * payment through Alipay or WeChat, then polls until the server reports membership. initView
 * schedules the first load 300 ms later. showMemberCenter builds the MemberBuyItemFragment pages
 * on the first response, and on later ones only updates their buttons and the listing text of the
 * current page. A payment result arrives as a handler message for Alipay or an EventBus event for
 * WeChat. Either one sets isPaying and starts a reload every 2 s, counted in pollCount. Polling
 * stops when the user is a member, and after five polls without membership a re-login dialog
 * appears.
 */
package com.telsano.kuaijianzhi.activity.use

import com.lxj.xpopup.XPopup
import pay.PayResult
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.been.MemberCenterPriceBeen
import com.telsano.kuaijianzhi.model.bus.WxPayResultBus
import com.telsano.kuaijianzhi.model.json.member_center.MemberCenterDataBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargePrePayBeen
import com.telsano.kuaijianzhi.model.json.pay_json.RechargeWxPrePayBeen
import com.telsano.kuaijianzhi.widget.pop.RechargeBottomPop
import app.view.MemberCenterView
import app.presenter.MemberCenterPresenter
import app.member.MemberBuyItemFragment
import app.adapter.MemberCenterTypeAdapter
import app.adapter.TabPagerAdapter
import app.activity2.ActivityStack
import app.helper.AppUtils
import app.util.MediaUtils
import app.util.PopupDialogs
import app.util.UserSession
import app.util.LoadingManager
import pay.PayContract
import pay.PayHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/UserCenter/MemberCenterActivity")
class MemberCenterActivity : BaseBackActivity<MemberCenterView, MemberCenterPresenter>(),
        MemberCenterView,
        View.OnClickListener {

    private var memberExplainList: RecyclerView? = null
    private var viewPager: ViewPager? = null
    private var priceAdapter: MemberCenterTypeAdapter? = null
    private var pagerAdapter: TabPagerAdapter? = null

    /**
     * Created in initView and registered for WeChat there; the showPrePay and showWxPrePay calls
     * do nothing while it is null.
     */
    private var payHelper: PayContract? = null

    /**
     * Set true by a successful payment result; it makes showMemberCenter keep polling instead of
     * finishing.
     */
    private var isPaying: Boolean = false
    private var isRenew: Boolean = false
    /**
     * Raised once for each reload that the handler sends; reset to 0 when polling ends.
     */
    private var pollCount: Int = 0

    /**
     * Replaced by each showMemberCenter response; the pager page index is used as an index into
     * this list.
     */
    private var memberPrices: MutableList<MemberCenterPriceBeen> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 支付渠道
     */
    private var payType: Int = 1//1 ALI_PAY 2 ALI_AD_PAY 3 WECHAT_PAY

    /**
     * 会员状态,1:非会员,2:会员
     */
    private var memberState: Int = 1

    /**
     * Plan value set from outside through setSelectedPrice; it is sent as a string with every
     * order.
     */
    private var selectedPrice: Int = 1

    private val msgAlipayResult = 1
    private val msgRefreshMember = 10001
    private val pollDelay = 2000L

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgAlipayResult -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = PayResult(msg.obj as Map<String, String>)
                    result.getResult()
                    handleAlipayResult(result)
                }
                msgRefreshMember -> {
                    // Counting before the reload lets showMemberCenter see how many polls have
                    // already run.
                    pollCount++
                    presenter?.reloadMemberCenter()
                }
            }
        }
    }

    override fun createPresenter() = MemberCenterPresenter()

    override fun getLayoutId():Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_member_center_new
    }

    override fun showPrePay(data: RechargePrePayBeen) {
        // Type 2, the ad Alipay option, treats orderStr as a URI and opens it in an external
        // viewer. The other Alipay type goes through PayHelper, and a null order string becomes
        // empty.
        if (payType == 2) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val url = Uri.parse(data.orderStr)
            intent.data = url
            startActivity(intent)
        } else {
            payHelper?.payAli(data.orderStr ?: "")
        }
    }

    override fun showWxPrePay(data: RechargeWxPrePayBeen) {
        payHelper?.payWx(data)
    }

    override fun showMemberCenter(data: MemberCenterDataBeen) {
        // An expiry of 0 or null is not written, so any previously stored value stays.
        val expireDate = data.expireDate ?: 0L
        if (expireDate != 0L) {
            SPUtils.getInstance().put("MemberExpireDate", expireDate.toString())
        }
        val isMember = data.isMember ?: false

        if (isMember) {
            UserSession.saveRole(data.role)
        } else {
            UserSession.saveRole(1)
        }

        // The old list is emptied before the reference moves to the new configs, or to a new empty
        // list if there are none.
        memberPrices.clear()
        memberPrices = data.memberConfigs ?: mutableListOf()

        // Pages are built only from the first response; later responses keep the same pages and
        // only switch their button text.
        if (fragments.isEmpty()) {
            for (item in memberPrices) {
                val fragment = MemberBuyItemFragment()
                val bundle = Bundle()
                bundle.putString("NowPrice", item.nowPrice)
                bundle.putString("OriginalPrice", item.originalPrice)
                bundle.putInt("Type", item.type)
                bundle.putBoolean("IsMember", isMember)

                fragment.arguments = bundle
                fragments.add(fragment)
                // Each page gets an empty tab title, so TabPagerAdapter receives matching title
                // and fragment counts.
                tabTitles.add("")
            }


            pagerAdapter = TabPagerAdapter(supportFragmentManager, tabTitles, fragments)
            viewPager?.adapter = pagerAdapter
            viewPager?.pageMargin = MediaUtils.dpToPx(15f)
        } else {
            for (fragment in fragments) {
                (fragment as MemberBuyItemFragment).updateButtonText(isMember)
            }
        }

        val position = viewPager?.currentItem ?: 0

        // The tips are refreshed only when the current page index exists in the new price list.
        if (memberPrices.size > 0 && memberPrices.size > position) {
            priceAdapter?.data?.clear()
            priceAdapter?.setTips(memberPrices[position].listing)
        }

        // After a successful payment the first response is usually still not a member, so another
        // poll is queued 2 s later. Once the handler has counted five polls, the fifth response
        // reaches the else branch with pollCount 5 and shows the re-login dialog.
        if (isPaying && !isMember && pollCount < 5) {
            handler.sendEmptyMessageDelayed(msgRefreshMember, pollDelay)
        }else{
            LoadingManager.instance.dismissAll()
            if(pollCount >= 5 && !isMember){
                handler.removeMessages(0)
                showReloginDialog()
            }else if(isPaying && isMember){
                // isRenew was fixed from memberState when the payment result arrived, and
                // setMemberStatus below has not yet changed it.
                if(isRenew)
                    showToast3("恭喜您，会员续费成功")
                else
                    showToast3("恭喜您，会员开通成功")
            }
            pollCount = 0
        }
        // Runs last so that the member state read by the next payment result matches this
        // response.
        setMemberStatus(isMember)
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
        LoadingManager.instance.dismissAll()
    }

    /**
     * 微信支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WxPayResultBus) {
        // A user who was already a member at payment time gets the renewal message later.
        isRenew = memberState != 1

        // A non-zero event code counts as a failed payment; 0 starts the same loading and polling
        // as an Alipay success.
        if (event.code != 0){
            isPaying = false
            showToast3("支付失败")
        }
        else{
            isPaying = true
            LoadingManager.instance.showLoading(this)

            handler.sendEmptyMessageDelayed(msgRefreshMember, pollDelay)
        }
    }

    /**
     * 支付宝支付
     */
    private fun handleAlipayResult(result: PayResult) {
        val resultStatus = result.getResultStatus()

        isRenew = memberState != 1

        if (TextUtils.equals(resultStatus, "9000")) {
            isPaying = true
            LoadingManager.instance.showLoading(this)

            handler.sendEmptyMessageDelayed(msgRefreshMember, pollDelay)
        } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败

            isPaying = false
            showToast3("支付失败")
        }
    }

    override fun initView() {
        super.initView()

        // The Alipay result map is packed into a message so handleAlipayResult runs through the
        // handler.
        payHelper = object : PayHelper(this) {
            override fun onPayResult(result: Map<String, String>) {
                val msg = Message()
                msg.what = msgAlipayResult
                msg.obj = result
                handler.sendMessage(msg)
            }
        }.apply { registerWx() }

        //禁止嵌套滑动
        memberExplainList?.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        priceAdapter = MemberCenterTypeAdapter()
        memberExplainList?.adapter = priceAdapter

        memberExplainList?.isNestedScrollingEnabled = false

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // A later reload may return a shorter price list than the pages built earlier, so
                // the index is looked up within bounds.
                memberPrices.getOrNull(position)?.let { priceAdapter?.setTips(it.listing) }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The first member-data request waits 300 ms after the views are set up.
        Handler().postDelayed({
            loadMemberData()
        }, 300)
    }

    private fun loadMemberData(){
        presenter?.loadMemberCenter()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("VIP会员套餐")
        // The later calls that use these views go through ?., so a missing view silently skips
        // them.
        memberExplainList = findViewById(R.id.rvMemberExplain)
        viewPager = findViewById(R.id.viewpagerMember)
    }

    private fun setMemberStatus(isMember: Boolean) {
        if (isMember) {
            memberState = 2
            isRenew = true
        } else {
            memberState = 1
            isRenew = false
        }
    }

    /**
     * 显示微信和支付宝支付选择界面
     */
    fun showPayDialog() {

        // asCustom returns a generic popup, so it is cast back to reach the channel setters.
        val pop = XPopup.Builder(mContext).asCustom(RechargeBottomPop(mContext)) as RechargeBottomPop

        //支付宝支付
        pop.setAliPay {
            if(!AppUtils.isAlipayInstalled(this@MemberCenterActivity)){ //判断是否安装支付宝
                showToast3("请先安装支付宝")
            }else {
                payType = 1
                // The first argument is 2 for Alipay, 1 for WeChat and 3 for ad Alipay. payType 1,
                // 3 or 2 is recorded at the same time for showPrePay to read.
                presenter?.orderMemberWithLogin(2, selectedPrice.toString(), payType)
            }
        }

        //微信支付
        pop.setWeiChatPay {
            payType = 3
            presenter?.orderMemberWithLogin(1, selectedPrice.toString(), payType)
        }

        pop.setAliPayAd{
            if(!AppUtils.isAlipayInstalled(this@MemberCenterActivity)){ //判断是否安装支付宝
                showToast3("请先安装支付宝")
            }else {
                payType = 2
                presenter?.orderMemberWithLogin(3, selectedPrice.toString(), payType)
            }
        }

        pop.show()
    }

    override fun onClick(view: View?) {
        when (view?.id ?: return) {
        }
    }

    override fun onDestroy() {
        // Removes pending poll messages so no reload reaches the presenter after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        LoadingManager.instance.dismissAll()
        super.onDestroy()
    }

    fun setSelectedPrice(price: Int) {
        this.selectedPrice = price
    }

    /**
     * 显示重新登录
     */
    private fun showReloginDialog(){
        // Confirming logs the user out, finishes every activity in ActivityStack, and opens
        // WXLoginActivity.
        PopupDialogs.showFollowWithTexts(
                this,
                "开通失败，请尝试重新登录",
                "去登录",
                "取消") {
            UserSession.logout()
            ActivityStack.getInstance().finishAllActivities()
            ActivityUtils.startActivity(WXLoginActivity::class.java)
            finish()
        }
    }
}
