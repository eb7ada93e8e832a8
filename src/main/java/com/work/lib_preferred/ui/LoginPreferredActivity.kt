/*
 * Shows a phone-number login screen where the user enters a number, ticks agreement to the user
 * agreement and privacy policy, and asks SmsCodePresenter to send an SMS code. A tap on the send
 * button checks three things in order: a blank number, LengthValidator's length rule and the
 * agreement flag. Only a number that passes all three is sent. The ErrorView callback showError
 * opens the code-entry page with the trimmed number. The agreement sentence carries two clickable
 * spans that open web pages, and a tap elsewhere on that text flips protocolChecked.
 */
package com.work.lib_preferred.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.activity.ActivityStack
import app.intent.IntentUtils
import app.presenter2.SmsCodePresenter
import com.weltevia.kuaijianzhi.R
import app.res.DrawableIds
import app.util.ResourceUtil
import app.view.contract.ErrorView
import com.mimelia.base.ui.activity.BaseMvpVBActivity
import com.mimelia.base.util.LengthValidator
import com.work.lib_preferred.databinding.ActivityLoginPreferredBinding
import com.work.lib_preferred.ui.activity.LoginVerifyCodePreferredActivity
import com.work.lib_preferred.ui.activity.WebPreferredActivity

class LoginPreferredActivity : BaseMvpVBActivity<ActivityLoginPreferredBinding, ErrorView, SmsCodePresenter>(),
    ErrorView {

    override fun createPresenter(): SmsCodePresenter {
        return SmsCodePresenter()
    }

    /**
     * The number is read again from the field when this callback runs, not taken from the request,
     * so editing the field after tapping changes what is passed on.
     */
    override fun showError(response: String) {
        binding?.let {
            //验证码发送成功，跳转验证码页面
            IntentUtils.startActivity(
                this@LoginPreferredActivity,
                LoginVerifyCodePreferredActivity::class.java,
                "Phone" to it.editPhone.text.toString().trim()
            )
        }
    }

    /**
     * Starts false each time the screen is created, so the agreement must be ticked again on every
     * visit; the send button refuses to request a code while it is false.
     */
    private var protocolChecked: Boolean = false

    override fun initParams() {
        setStatusBarColor(R.color.white)
    }

    override fun initViews() {
        super.initViews()
        ActivityStack.getInstance().pushTempActivity(this)

        binding?.run {

            ResourceUtil.setOnClick(tvBack) {
                finish()
            }

            ResourceUtil.setOnClick(butGetSmsCode) {
                val loginPhone = editPhone.text.toString().trim()
                if (TextUtils.isEmpty(loginPhone)) {
                    showMessage("请输入手机号")
                    return@setOnClick
                }

                // A number that fails the length check returns here silently, with no message,
                // unlike the blank check and the agreement check.
                if (!LengthValidator.isValidLength(loginPhone)) return@setOnClick
                if (!protocolChecked) {
                    showMessage("您还未选择《用户协议》及《隐私政策》")
                    return@setOnClick
                }
                presenter.sendSmsCode(this@LoginPreferredActivity, loginPhone)

            }

        }

        initProtocolText()

    }

    fun initProtocolText() {
        //用户协议与隐私政策文字变色并可点击
        val lang = SpannableString("我已详细阅读并同意 [用户协议] 和 [隐私政策]")
        // Opens the in-app web page for the user agreement, handing WebPreferredActivity the page
        // type, address and title as extras; the second span below does the same for the privacy
        // policy with type 1.
        val myClickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginPreferredActivity, WebPreferredActivity::class.java)
                intent.putExtra("WebType", 2)
                intent.putExtra("LoadUrl", "http://www.app-host.example/userxieyi/index.html")
                intent.putExtra("WebTitle", "用户协议")
                startActivity(intent)
            }

            // Dropping the underline leaves each link marked only by its color span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val myClickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginPreferredActivity, WebPreferredActivity::class.java)
                intent.putExtra("WebType", 1)
                intent.putExtra("LoadUrl", "http://www.app-host.example/ys/index.html")
                intent.putExtra("WebTitle", "隐私政策")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#604E02"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#604E02"))
        // Span ranges are indices into the literal above, with exclusive ends: "[" sits at index
        // 10 and "]" at 15, so 10 to 16 covers "[用户协议]", and the second pair runs from 19 to 24,
        // so 19 to 25 covers "[隐私政策]". Editing the sentence means recounting all four numbers.
        lang.setSpan(colorSpan1, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        lang.setSpan(colorSpan2, 19, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        lang.setSpan(myClickableSpan1, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        lang.setSpan(myClickableSpan2, 19, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding?.let { bind ->
            bind.tvLoginProtocol.movementMethod = LinkMovementMethod.getInstance()
            // The movement method set on the line above is what lets the spans receive taps; this
            // line makes the highlight painted over a pressed link white.
            bind.tvLoginProtocol.highlightColor = Color.parseColor("#ffffff")
            bind.tvLoginProtocol.text = lang

            // A tap on the text outside the two links toggles the flag and swaps the leading check
            // icon to match, so the icon always mirrors protocolChecked.
            ResourceUtil.setOnClick(bind.tvLoginProtocol) {
                // LinkMovementMethod leaves a tapped link selected and clears the selection elsewhere.
                if (bind.tvLoginProtocol.selectionStart != -1) return@setOnClick
                // The icon is only swapped on a tap, so before the first tap it shows whatever the
                // layout sets.
                if (protocolChecked) {
                    protocolChecked = false
                    bind.tvLoginProtocol.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(DrawableIds.icon_select_no), null, null, null)
                } else {
                    protocolChecked = true
                    bind.tvLoginProtocol.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(DrawableIds.icon_select_pass), null, null, null)
                }
            }

        }

    }

    override fun handleIntent(intent: Intent) {
    }

}
