/*
 * Lets the user bind a WeChat or Alipay withdrawal account along with a real-name ID number and
 * name, then moves on to WithdrawalActivity. initToolbar copies intent extras into the state
 * fields. It then shows the WeChat form for mode 3 or 4 or the Alipay form for mode 1 or 2, and
 * wires the submit button to the matching click handler. The handlers call AccountBindPresenter,
 * whose outcomes return through setLoading and setCheckedState. The WeChat path also sends an auth
 * request, and binds once a WeiXin event with a non-empty code arrives on the main thread. Every
 * view lookup goes through getCachedView.
 */
package com.telsano.kuaijianzhi.activity.use.withdrawal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView


import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.WithdrawalActivity
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.bus.AlipayAuthResultBus
import com.telsano.kuaijianzhi.model.bus.WXAuthResultBus
import com.telsano.kuaijianzhi.model.bus.WeiXin
import com.telsano.kuaijianzhi.model.json.PayTypeInfoStatusBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import com.telsano.kuaijianzhi.widget.ClearWriteEditText

import de.hdodenhof.circleimageview.CircleImageView

import app.view.PayTypeView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.util.ImageLoader

import app.presenter.AccountBindPresenter

/*
 * @Description: 提现设置
 * 支持微信/支付宝绑定 + 提现入口
 */
@Route(path = "/UseInfo/BalanceWithdrawalSetActivity")
class BalanceWithdrawalSetActivity : BaseBackActivity<PayTypeView, AccountBindPresenter>(), PayTypeView {

    /**
     * Closes the screen when passed true; false leaves it open.
     */
    override fun setCheckedState(isLoading: Boolean) {
        if (isLoading) finish()
    }

    override fun createPresenter(): AccountBindPresenter = AccountBindPresenter()

    // ========== 状态 ==========
    var isBind: Boolean = false
    /**
     * When true, initToolbar fills and locks whichever identity fields arrived non-empty, and the
     * click handlers skip the presenter and navigate if the account is also bound.
     */
    var isRealName: Boolean = false
    /**
     * Only forwarded to WithdrawalActivity as the IsHaveWithdrawalRule extra.
     */
    var isHaveWithdrawalRule: Boolean = false
    /**
     * Inserted into the remaining-attempts tip; stays 0 when the extra is absent.
     */
    var remainCount: Int = 0

    /**
     * Created and registered in initToolbar; sendWxAuthRequest treats a null value the same as a
     * failed send.
     */
    var wxApi: IWXAPI? = null

    // 已查找过的视图缓存
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Picks the branch in initToolbar: 1 or 2 shows the Alipay form, 3 or 4 the WeChat form, and
     * any other value sets neither the title nor the submit button.
     */
    var withdrawalModeType: Int = 1
    /**
     * initToolbar never reads this from the intent; setLoading posts WXAuthResultBus instead of
     * navigating only when it equals -1.
     */
    var withdrawalType: Int = 1
    /**
     * realNameCode and realName prefill the ID-number and name fields; both fall back to empty
     * strings when the extra is missing or null.
     */
    var realNameCode: String = ""
    var realName: String = ""
    /**
     * Shown as the nickname and copied into the disabled account field only in the bound WeChat
     * branch.
     */
    var bindWxName: String = ""
    /**
     * Prefills the editable Alipay account field in mode 1 or 2.
     */
    var bindAlipayNum: String = ""
    /**
     * Loaded into ivWXHead only when the mode is 3 or 4 and isBind is true.
     */
    var wxHeadImgUrl: String = ""

    // ========== 支付方式状态 ==========
    override fun showPayTypeStatus(payTypeInfoStatusBeen: PayTypeInfoStatusBeen) {
        // Defers to the inherited implementation; this screen builds its state from intent extras
        // in initToolbar.
        super.showPayTypeStatus(payTypeInfoStatusBeen)
    }

    // ========== 绑定情况 ==========
    override fun showBindPaySet(withdrawalBindPaySetBeen: WithdrawalBindPaySetBeen) {
        // Also defers to the inherited implementation.
        super.showBindPaySet(withdrawalBindPaySetBeen)
    }

    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect of being asked for the layout id.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_balance_withdrawal_set
    }

    /**
     * Presenter messages are shown with showToast3.
     */
    override fun showMessage(msg: String) = showToast3(msg)

    /**
     * Success signal from the presenter: true either posts WXAuthResultBus(true) when
     * withdrawalType is -1 or opens WithdrawalActivity, then closes; false does nothing.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (withdrawalType == -1) {
                EventBus.getDefault().post(WXAuthResultBus(true))
            } else {
                navigateToWithdrawal()
            }
            finish()
        }
    }

    /**
     * 统一的跳转到提现界面逻辑
     */
    fun navigateToWithdrawal() {
        // Shared by setLoading, the Alipay result subscriber and both click handlers once the user
        // is bound and verified.
        startActivity(
            Intent(this, WithdrawalActivity::class.java).apply {
                putExtra("WithdrawalModeType", withdrawalModeType)
                putExtra("WithdrawalType", withdrawalType)
                putExtra("IsHaveWithdrawalRule", isHaveWithdrawalRule)
            }
        )
        // Finishing here keeps this form off the back stack, so leaving WithdrawalActivity does
        // not return to it.
        finish()
    }

    // ========== 以下 WeChat auth EventBus ==========
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WeiXin) {
        // Without a code there is nothing to bind with, so the presenter is not called.
        if (TextUtils.isEmpty(event.code)) return
        // The ID number is trimmed but the name is sent as typed; every bind call in this class
        // passes the two fields this way.
        mPresenter?.bindWechat(
            event.code,
            (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).text.toString().trim(),
            (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).text.toString()
        )
    }

    /**
     * A false result leaves the form open so the user can try again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(result: AlipayAuthResultBus) {
        if (result.result) {
            finish()
            navigateToWithdrawal()
        }
    }

    // ========== 初始化 ==========
    override fun initToolbar() {
        super.initToolbar()
        // The SDK handle must exist before any click, because onBindWxClick passes wxApi to
        // sendWxAuthRequest.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")

        // Each extra is read only when present, so the defaults (mode 1, empty strings, false,
        // count 0) survive a missing key.
        if (intent.hasExtra("WithdrawalModeType")) {
            withdrawalModeType = intent.getIntExtra("WithdrawalModeType", 1)
        }
        if (intent.hasExtra("RealNameCode")) {
            realNameCode = intent.getStringExtra("RealNameCode") ?: ""
        }
        if (intent.hasExtra("RealName")) {
            realName = intent.getStringExtra("RealName") ?: ""
        }
        if (intent.hasExtra("BindWxName")) {
            bindWxName = intent.getStringExtra("BindWxName") ?: ""
        }
        if (intent.hasExtra("BindAlipayNum")) {
            bindAlipayNum = intent.getStringExtra("BindAlipayNum") ?: ""
        }
        if (intent.hasExtra("IsBind")) {
            isBind = intent.getBooleanExtra("IsBind", false)
        }
        if (intent.hasExtra("RemainCount")) {
            remainCount = intent.getIntExtra("RemainCount", 0)
        }
        if (intent.hasExtra("WxHeadImgUrl")) {
            wxHeadImgUrl = intent.getStringExtra("WxHeadImgUrl") ?: ""
        }
        if (intent.hasExtra("IsRealName")) {
            isRealName = intent.getBooleanExtra("IsRealName", false)
        }
        if (intent.hasExtra("OrderTarget")) {
            intent.getIntExtra("OrderTarget", 1)
        }
        if (intent.hasExtra("IsHaveWithdrawalRule")) {
            isHaveWithdrawalRule = intent.getBooleanExtra("IsHaveWithdrawalRule", false)
        }

        // Offsets 2 to 9 cover the bracketed law title 《网络安全法》, and 27 to 47 run from 必须 to the
        // end, since the string is 47 characters long.
        val content = "根据《网络安全法》相关规定，涉及到资金提供的相关操作，必须要求用户进行实名认证，仅需认证一次;"
        // NoUnderlineClickSpan ignores taps, so these clickable ranges only change how the text
        // looks.
        val clickableSpan = NoUnderlineClickSpan()
        val textSpannable = SpannableString(content)
        textSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF2424")), 2, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textSpannable.setSpan(clickableSpan, 2, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan2 = NoUnderlineClickSpan()
        textSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF2424")), 27, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The remaining-count tip below uses start 28 and end length minus 11, because the prefix
        // before the count is 28 characters and the suffix after it is 11. With remainCount 3 the
        // range is 28 to 29; with 12 it is 28 to 30, so it covers just the digits.
        textSpannable.setSpan(clickableSpan2, 27, 47, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        (getCachedView(R.id.tvAliPayAuthTip) as TextView).movementMethod = LinkMovementMethod.getInstance()
        (getCachedView(R.id.tvAliPayAuthTip) as TextView).highlightColor = Color.parseColor("#ffffff")
        (getCachedView(R.id.tvAliPayAuthTip) as TextView).text = textSpannable

        (getCachedView(R.id.tvRemainCountTip) as TextView).setColoredNoopLinkText(
            "2、请认真填写，实名认证绑定成功后，将不允许修改。你还有${remainCount}次认证机会，请认真填写",
            28,
            "2、请认真填写，实名认证绑定成功后，将不允许修改。你还有${remainCount}次认证机会，请认真填写".length - 11,
            Color.parseColor("#FF2424")
        )

        when (withdrawalModeType) {
            // WeChat modes: the tip's end offset 27 equals its length, so the colour runs to the
            // end. The typed account row stays hidden either way; when bound, the nickname and
            // avatar row shows instead.
            3, 4 -> {
                (getCachedView(R.id.tvAliPayAuthTip2) as TextView).setColoredNoopLinkText(
                    "必须填写本人真实身份证号，姓名和微信正确才能提现成功;",
                    12,
                    27,
                    Color.parseColor("#FF2424")
                )
                setTitleText("绑定微信账号")
                (getCachedView(R.id.tvWithdrawalAccountTip) as AppCompatTextView).text = "提现微信"
                if (isBind) {
                    (getCachedView(R.id.llWXBindInfo) as LinearLayout).visibility = View.VISIBLE
                    // The non-null assertion requires lineWXBindInfo to exist in the layout;
                    // getCachedView returns null for a missing id.
                    getCachedView(R.id.lineWXBindInfo)!!.visibility = View.VISIBLE
                    (getCachedView(R.id.llWithdrawalAccount) as LinearLayout).visibility = View.GONE
                    (getCachedView(R.id.editWithdrawalAccount) as EditText).setText(bindWxName)
                    (getCachedView(R.id.editWithdrawalAccount) as EditText).isEnabled = false
                    (getCachedView(R.id.editWithdrawalAccount) as EditText).isFocusable = false
                    ImageLoader.loadAvatar(this, wxHeadImgUrl, getCachedView(R.id.ivWXHead) as CircleImageView)
                    (getCachedView(R.id.tvWxPayName) as TextView).text = bindWxName
                } else {
                    (getCachedView(R.id.llWXBindInfo) as LinearLayout).visibility = View.GONE
                    getCachedView(R.id.lineWXBindInfo)!!.visibility = View.GONE
                    (getCachedView(R.id.llWithdrawalAccount) as LinearLayout).visibility = View.GONE
                }
                (getCachedView(R.id.tvSubmitBut) as TextView).text = "绑定微信"
                (getCachedView(R.id.tvSubmitBut) as TextView).setOnClickListener { onBindWxClick() }
            }

            // Alipay modes: the account row is visible and editable, and the tip's end offset 28
            // equals its length.
            1, 2 -> {
                (getCachedView(R.id.llWXBindInfo) as LinearLayout).visibility = View.GONE
                getCachedView(R.id.lineWXBindInfo)!!.visibility = View.GONE
                (getCachedView(R.id.tvAliPayAuthTip2) as TextView).setColoredNoopLinkText(
                    "必须填写本人真实身份证号，姓名和支付宝正确才能提现成功;",
                    13,
                    28,
                    Color.parseColor("#FF2424")
                )
                setTitleText("绑定支付宝账号")
                (getCachedView(R.id.llWithdrawalAccount) as LinearLayout).visibility = View.VISIBLE
                (getCachedView(R.id.tvWithdrawalAccountTip) as AppCompatTextView).text = "支付宝账号"
                (getCachedView(R.id.editWithdrawalAccount) as EditText).hint = "请输入真实账号"
                (getCachedView(R.id.editWithdrawalAccount) as EditText).setText(bindAlipayNum)
                (getCachedView(R.id.tvSubmitBut) as TextView).text = "绑定支付宝"
                (getCachedView(R.id.tvSubmitBut) as TextView).setOnClickListener { onBindAlipayClick() }
            }
        }

        // Fields are locked only for verified users and only when a value arrived, so an empty
        // name or ID stays editable even when isRealName is true.
        if (isRealName) {
            if (!TextUtils.isEmpty(realName)) {
                (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).setText(realName)
                (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).isEnabled = false
                (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).isFocusable = false
                (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).setClearIconVisible(false)
            }
            if (!TextUtils.isEmpty(realNameCode)) {
                (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).setText(realNameCode)
                (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).isEnabled = false
                (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).isFocusable = false
                (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).setClearIconVisible(false)
            }
        }
    }

    /**
     * 发送微信授权请求
     */
    fun sendWxAuthRequest(activity: Activity, api: IWXAPI?) {
        // Requests the snsapi_userinfo scope; a failed send only shows a toast and leaves the
        // screen open.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bbbl_wx_login_test"
        // The toast shows when api is null or sendReq returns false.
        if (api?.sendReq(req) != true) {
            Toast.makeText(activity, "微信认证走丢了，跳转至登陆界面，请尝试再次登陆", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 绑定微信点击逻辑
     */
    private fun onBindWxClick() {
        // Bound but not verified rebinds with an empty code plus the identity fields; bound and
        // verified goes straight to withdrawal; unbound validates identity first.
        if (isBind) {
            if (!isRealName) {
                mPresenter?.bindWechat(
                    "",
                    (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).text.toString().trim(),
                    (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).text.toString()
                )
            } else {
                navigateToWithdrawal()
            }
        } else {
            mPresenter?.validateIdentity(
                (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).text.toString().trim(),
                (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).text.toString()
            ) {
                // The lambda passed to validateIdentity is what starts WeChat authorization, using
                // the wxApi registered in initToolbar.
                sendWxAuthRequest(this, wxApi)
            }
        }
    }

    /**
     * 绑定支付宝点击逻辑
     */
    private fun onBindAlipayClick() {
        // Unbound sends the typed account; bound but unverified sends an empty account with the
        // identity fields; bound and verified skips the presenter.
        if (!isBind) {
            mPresenter.bindAlipay(
                (getCachedView(R.id.editWithdrawalAccount) as EditText).text.toString().trim(),
                (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).text.toString().trim(),
                (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).text.toString()
            )
        } else {
            if (!isRealName) {
                mPresenter.bindAlipay(
                    "",
                    (getCachedView(R.id.editWithdrawalRealNameCode) as ClearWriteEditText).text.toString().trim(),
                    (getCachedView(R.id.editWithdrawalRealName) as ClearWriteEditText).text.toString()
                )
            } else {
                navigateToWithdrawal()
            }
        }
    }

    // 带缓存的视图查找，找不到时返回 null 且不缓存
    fun getCachedView(viewId: Int): View? {
        // A hit returns the stored view without searching again. A miss searches on every call, so
        // a view that appears later is still found and then cached.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
