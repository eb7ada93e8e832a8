/*
 * Binds an Alipay account for withdrawals: the screen shows red-highlighted tips, asks the
 * presenter for the user's real-name record and remaining attempts, and sends the entered account,
 * ID number and name to the presenter on each button tap. Presenter callbacks fill or lock fields,
 * show messages and close the screen, and the flag passed to setLoading is kept and sent back with
 * every bind request.
 */
package com.telsano.kuaijianzhi.activity.use

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.base.BaseBackActivity
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.WithdrawalBindPaySetBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText
import android.view.View
import android.widget.TextView
import com.telsano.kuaijianzhi.widget.ClearWriteEditText
import app.presenter.AlipayBindPresenter
import app.view.WithdrawalBindView

class AlipayAuthActivity : BaseBackActivity<WithdrawalBindView, AlipayBindPresenter>(), WithdrawalBindView {

    private var bound = false
    private val tvAliPayAuthTip by lazy { findViewById<TextView>(R.id.tvAliPayAuthTip) }
    private val tvAliPayAuthTip2 by lazy { findViewById<TextView>(R.id.tvAliPayAuthTip2) }
    private val tvAliPayTipTwo by lazy { findViewById<TextView>(R.id.tvAliPayTipTwo) }
    private val btnBindAlipay by lazy { findViewById<View>(R.id.btnBindAlipay) }
    private val editAliPayAccount by lazy { findViewById<ClearWriteEditText>(R.id.editAliPayAccount) }
    private val editCardNum by lazy { findViewById<ClearWriteEditText>(R.id.editCardNum) }
    private val editRealName by lazy { findViewById<ClearWriteEditText>(R.id.editRealName) }

    override fun createPresenter(): AlipayBindPresenter {
        return AlipayBindPresenter()
    }

    override fun showMessage(msg: String) {
        showToast3(msg)
    }

    /**
     * Any checked result, true or false, closes the screen.
     */
    override fun setCheckedState(checked: Boolean) {
        finish()
    }

    /**
     * The value is only stored here and handed back as the first argument of bindAlipay on the
     * next tap.
     */
    override fun setLoading(isLoading: Boolean) {
        bound = isLoading
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("绑定支付宝账号")
        val pointTip = "根据《网络安全法》相关规定，涉及到资金提供的相关操作，必须要求用户进行实名认证，仅需认证一次;"
        val builder = SpannableString(pointTip)
        // Offsets are hard-coded: 2..9 covers the bracketed law title and 27..47 runs to the end
        // of the 47-character string, so editing the text means recounting them.
        builder.setSpan(NoUnderlineSpan(), 2, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF2424")), 2, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(NoUnderlineSpan(), 27, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF2424")), 27, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the NoUnderlineSpan ranges receive taps, and the white highlight
        // hides the pressed-link tint.
        tvAliPayAuthTip.run {
            movementMethod = LinkMovementMethod.getInstance()//设置超链接可以被点击
            highlightColor = Color.parseColor("#ffffff")//修改高亮的颜色
            text = builder
        }
        tvAliPayAuthTip2.setColoredNoopLinkText(
            "必须填写本人真实身份证号，姓名和支付宝正确才能提现成功;",
            13, 28,
            Color.parseColor("#FF2424")
        )

        presenter?.checkRealName()
        btnBindAlipay.setOnClickListener {
            // Fields are read and trimmed at tap time, so values filled and locked by showRealName
            // are sent as well.
            presenter?.bindAlipay(
                bound,
                editAliPayAccount.text.toString().trim(),
                editCardNum.text.toString().trim(),
                editRealName.text.toString().trim()
            )
        }
        presenter?.checkBindPay()
    }

    override fun showRealName(realName: GetUserRealNameBeen) {
        // Fills and locks the name and ID number so an existing real-name record cannot be edited,
        // and removing the clear drawable drops the field's clear icon.
        editRealName.run {
            setClearDrawable(null)
            setText(realName.name)
            isFocusable = false
            isEnabled = false
        }
        editCardNum.run {
            setClearDrawable(null)
            setText(realName.sfz)
            isFocusable = false
            isEnabled = false
        }
    }

    /**
     * 2、请认真填写，实名认证绑定成功后，将不允许修改。你还有N次认证机会，请认真填写
     */
    override fun showBindPaySet(setBeen: WithdrawalBindPaySetBeen) {

        val tipTwo =
            "2、请认真填写，实名认证绑定成功后，将不允许修改。你还有${setBeen.remainCount}次认证机会，请认真填写"
        // The prefix before the count is 28 characters and the suffix after it is 11, so only the
        // count is colored; with remainCount 3 the text is 40 characters and the span is 28..29.
        tvAliPayTipTwo.setColoredNoopLinkText(
            tipTwo, 28, tipTwo.length - 11,
            Color.parseColor("#FF2424")
        )
    }

    override fun getLayoutId(): Int {
        // The status bar color is set as a side effect of the layout lookup.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_alipay_auth
    }

}
