/*
 * Shows the share targets in a bottom sheet and hands each tap back to the caller. The caller
 * registers one lambda per target through the setters. onCreate binds all eight views to a single
 * click handler, and onClick dismisses the sheet before dispatching by view id. The qrCode
 * constructor flag is read only in onCreate, where it can hide the QR and poster options, so
 * changing it later does not affect a view that already exists.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.weltevia.kuaijianzhi.R

/**
 * 弹出分享
 *
 */
class ShareBottomKtPop(context: Context ,var qrCode:Boolean=true) : BottomPopupView(context), View.OnClickListener {
    private var qqView: TextView? = null
    private var qqZoneView: TextView? = null
    private var wxView: TextView? = null
    private var wxCircleView: TextView? = null
    /**
     * qrView and posterView are the two options whose visibility depends on qrCode.
     */
    private var qrView: TextView? = null
    private var linkView: TextView? = null
    private var posterView: TextView? = null
    private var cancelView: TextView? = null
    private var shareQQCallback: (() -> Unit)? = null
    private var shareQQZoneCallback: (() -> Unit)? = null
    private var shareWeiChatCallback: (() -> Unit)? = null
    private var shareWeiCircleCallback: (() -> Unit)? = null
    private var shareQRCallback: (() -> Unit)? = null
    private var shareLinkCallback: (() -> Unit)? = null
    private var createPosterCallback: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        qqView = findViewById(R.id.tvShareQQ)
        qqZoneView = findViewById(R.id.tvShareQQZone)
        wxView = findViewById(R.id.tvWeiChat)
        wxCircleView = findViewById(R.id.tvWeiCircle)
        qrView = findViewById(R.id.tvShareQR)
        linkView = findViewById(R.id.tvShareLink)
        posterView = findViewById(R.id.tvCreatePoster)
        cancelView = findViewById(R.id.tvCancel)

        // INVISIBLE keeps their space in the layout, so the other items stay where they are. They
        // still get listeners below, but invisible views receive no taps.
        if (!qrCode) {
            qrView?.visibility = View.INVISIBLE
            posterView?.visibility = View.INVISIBLE
        }
        // One listener serves every option, so onClick has to tell them apart by view id.
        qqView?.setOnClickListener(this)
        qqZoneView?.setOnClickListener(this)
        wxView?.setOnClickListener(this)
        wxCircleView?.setOnClickListener(this)
        qrView?.setOnClickListener(this)
        linkView?.setOnClickListener(this)
        posterView?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_share
    }

    /**
     * Each setter only stores its lambda, and onClick reads the field when the tap happens. A
     * callback set after the sheet is shown still takes effect.
     */
    fun setCreatePosterClick(createPoster: () -> Unit) {
        this.createPosterCallback = createPoster
    }

    fun setShareLinkClick(shareLink: () -> Unit) {
        this.shareLinkCallback = shareLink
    }

    fun setShareQQClick(shareQQ: () -> Unit) {
        this.shareQQCallback = shareQQ
    }

    fun setShareQQZoneClick(shareQQZone: () -> Unit) {
        this.shareQQZoneCallback = shareQQZone
    }

    fun setShareQRClick(shareQr: () -> Unit) {
        this.shareQRCallback = shareQr
    }

    fun setShareWeiChatClick(shareWeiChat: () -> Unit) {
        this.shareWeiChatCallback = shareWeiChat
    }

    fun setShareWeiCircleClick(shareWeiCircle: () -> Unit) {
        this.shareWeiCircleCallback = shareWeiCircle
    }

    /**
     * dismiss runs before any callback, including for cancel, which has no branch. A target
     * without a registered lambda just closes the sheet.
     */
    override fun onClick(v: View?) {
        dismiss()
        when (v?.id) {
            R.id.tvShareQQ -> {
                shareQQCallback?.invoke()
            }
            R.id.tvShareQQZone -> shareQQZoneCallback?.invoke()
            R.id.tvWeiChat -> shareWeiChatCallback?.invoke()
            R.id.tvWeiCircle -> shareWeiCircleCallback?.invoke()
            R.id.tvShareQR -> shareQRCallback?.invoke()
            R.id.tvShareLink -> shareLinkCallback?.invoke()
            R.id.tvCreatePoster ->  createPosterCallback?.invoke()
        }
    }
}
