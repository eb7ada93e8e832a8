/*
 * Shows a centered consent dialog with agree and disagree buttons and a text whose two link ranges
 * open protocol pages. Disagreeing only dismisses and calls the disagree callback, writing
 * nothing. Agreeing also records consent in both MMKV and SPUtils before its callback runs.
 * Opening a link records only that link's read flag and leaves the dialog open.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.UseProtocolActivity
import app.util2.MmkvStore

class ShowUserAgreementPop(context: Context) : CenterPopupView(context) {
    private var onAgreeCallback: (() -> Unit)? = null
    private var onDisagreeCallback: (() -> Unit)? = null
    private var okButton: Button? = null
    private var cancelButton: Button? = null
    private var agreementLink: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_user_agreement
    }

    fun setUserAgreementClick(userAgreementOnClick: () -> Unit) {
        onAgreeCallback = userAgreementOnClick
    }

    fun setUserDisagreeClick(userDisagreeOnClick: () -> Unit) {
        onDisagreeCallback = userDisagreeOnClick
    }

    override fun onCreate() {
        super.onCreate()
        cancelButton = findViewById(R.id.btn_cancel)
        okButton = findViewById(R.id.btn_ok)
        cancelButton?.setOnClickListener {
            dismiss()
            onDisagreeCallback?.invoke()
        }
        // Agreeing marks both documents as read, as the link spans below do. dismiss() runs before
        // the agree callback.
        okButton?.setOnClickListener {
            MmkvStore.getMmkv().encode("IsReadUserProtocol", true)
            MmkvStore.getMmkv().encode("IsReadPrivacyPolicy", true)
            dismiss()
            // The loginAgreement flag goes to SPUtils, a store separate from the MMKV read flags,
            // and only the agree button writes it, not the link spans.
            SPUtils.getInstance().put("loginAgreement", true)
            onAgreeCallback?.invoke()
        }

        agreementLink = findViewById(R.id.tvAgreementLink)
        // The link ranges are fixed character offsets into whatever text the layout gives this
        // view, so that text must be at least 17 characters long or setSpan throws.
        val stringBuilder: String = agreementLink?.text?.toString() ?: ""
        val ss = SpannableString(stringBuilder)
        // Characters 4 through 9 (end index 10 is exclusive) open UseProtocolActivity with
        // UserProtocol "10".
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MmkvStore.getMmkv().encode("IsReadUserProtocol", true)
                context.startActivity(Intent(context, UseProtocolActivity::class.java).putExtra("UserProtocol", "10"))
            }
        }, 4, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Characters 11 through 16 open the same activity with UserProtocol "11"; character 10
        // stays plain text.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MmkvStore.getMmkv().encode("IsReadPrivacyPolicy", true)
                context.startActivity(Intent(context, UseProtocolActivity::class.java).putExtra("UserProtocol", "11"))
            }
        }, 11, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        agreementLink?.movementMethod = LinkMovementMethod.getInstance()
        agreementLink?.highlightColor = Color.parseColor("#333333")
        // The spanned text replaces the layout's plain text only after both spans and the movement
        // method are set up.
        agreementLink?.text = ss
    }
}
