/*
 * Shows a bottom sheet for sharing an invitation, built from a ShareConfigDataBeen. The QQ and
 * WeChat targets go to lambdas the caller registers. The poster and link options are handled here
 * using the data's url, invite code and content. onCreate calls initViews to bind seven views to
 * one click handler, and every tap dismisses the sheet before acting. It inflates the same layout
 * as ShareBottomKtPop but binds no QR view, so that item has no listener here.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.ToastUtils2
import com.lxj.xpopup.core.BottomPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.invitation.InvitePosterActivity
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen

/**
 * data is a public var read at tap time, so replacing it before a tap changes what the poster and
 * link actions use.
 */
class SharePop(context: Context, var data: ShareConfigDataBeen) :
    BottomPopupView(context), View.OnClickListener {

    private var qqView: TextView? = null
    private var qqZoneView: TextView? = null
    private var wxView: TextView? = null
    private var wxCircleView: TextView? = null
    private var posterView: TextView? = null
    private var linkView: TextView? = null
    private var cancelView: TextView? = null
    private var shareQQCallback: (() -> Unit)? = null
    private var shareQQZoneCallback: (() -> Unit)? = null
    private var shareWeiChatCallback: (() -> Unit)? = null
    private var shareWeiCircleCallback: (() -> Unit)? = null

    /**
     * This needs the inflated layout, so it must run after super.onCreate, as onCreate does.
     */
    fun initViews() {
        qqView = findViewById(R.id.tvShareQQ)
        qqZoneView = findViewById(R.id.tvShareQQZone)
        wxView = findViewById(R.id.tvWeiChat)
        wxCircleView = findViewById(R.id.tvWeiCircle)
        posterView = findViewById(R.id.tvCreatePoster)
        linkView = findViewById(R.id.tvShareLink)
        cancelView = findViewById(R.id.tvCancel)
        qqView?.setOnClickListener(this)
        qqZoneView?.setOnClickListener(this)
        wxView?.setOnClickListener(this)
        wxCircleView?.setOnClickListener(this)
        posterView?.setOnClickListener(this)
        linkView?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        dismiss()
        when (v?.id) {
            R.id.tvShareQQ -> shareQQCallback?.invoke()
            R.id.tvShareQQZone -> shareQQZoneCallback?.invoke()
            R.id.tvWeiChat -> shareWeiChatCallback?.invoke()
            R.id.tvWeiCircle -> shareWeiCircleCallback?.invoke()
            R.id.tvCreatePoster -> {
                // 邀请海报
                val intent = Intent(context, InvitePosterActivity::class.java)
                intent.apply {
                    putExtra("ShareUrl", this@SharePop.data.url)
                    putExtra("InviteCode", this@SharePop.data.inviteCode)
                }
                // The activity is started from the popup's own context.
                context.startActivity(intent)
                dismiss()
            }
            R.id.tvShareLink -> {
                // The content is placed directly before the url with no separator. For example,
                // content "abc" and url "/i?c=1" are copied as "abc/i?c=1".
                val url: String = data.content + data.url
                val clipboard = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The combined text replaces the clipboard contents, and a confirmation toast
                // follows.
                clipboard.setText(url)
                ToastUtils2.showToastThrottled(context, "复制成功")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    override fun getImplLayoutId(): Int = R.layout.xpop_share

    /**
     * Only these four targets can be configured; the poster and link behavior is fixed inside
     * onClick.
     */
    fun setShareQQClick(shareQQ: () -> Unit) {
        this.shareQQCallback = shareQQ
    }

    fun setShareQQZoneClick(shareQQZone: () -> Unit) {
        this.shareQQZoneCallback = shareQQZone
    }

    fun setShareWeiChatClick(shareWeiChat: () -> Unit) {
        this.shareWeiChatCallback = shareWeiChat
    }

    fun setShareWeiCircleClick(shareWeiCircle: () -> Unit) {
        this.shareWeiCircleCallback = shareWeiCircle
    }
}
