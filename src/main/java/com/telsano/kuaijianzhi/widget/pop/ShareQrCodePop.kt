/*
 * Builds a centered XPopup dialog that offers four share targets and two tabs: one shows the share
 * text with a copy button, the other shows a QR code of data.url. initViews runs from onCreate and
 * does the setup. It looks up the views, opens on the copy panel, sizes the sliding tab background
 * from the screen width, sends each clickable view to onClick, and fills the text and QR image
 * from data. onClick switches on the view id. The share icons only invoke the callbacks the caller
 * registered through the set...Click methods, while the tab, copy, poster and close branches act
 * inside the popup.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.animation.ObjectAnimator
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.QrCodeUtils
import app.util.ToastUtils2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.invitation.InvitePosterActivity
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen

/**
 * Description: 显示分享，以及二维码，复制分享链接的弹窗
 */
class ShareQrCodePop(context: Context, data: ShareConfigDataBeen) : CenterPopupView(context),
    View.OnClickListener {
    private var qqIcon: AppCompatImageView? = null
    private var weiChatIcon: AppCompatImageView? = null
    private var weiCircleIcon: AppCompatImageView? = null
    private var closeIcon: AppCompatImageView? = null
    private var qrCodeTab: AppCompatTextView? = null
    private var copyTab: AppCompatTextView? = null
    private var copyPanel: LinearLayout? = null
    private var qrCodePanel: LinearLayout? = null
    private var morePosterButton: Button? = null
    private var contentText: TextView? = null
    private var qrCodeImage: AppCompatImageView? = null
    private var copyButton: Button? = null
    private var tabBackground: View? = null

    /**
     * Each callback stays null until its setter runs, so a tap on that share icon before then does
     * nothing. None of the share taps dismiss the popup.
     */
    private var shareQQCallback: (() -> Unit)? = null
    private var shareQQZoneCallback: (() -> Unit)? = null
    private var shareWeiChatCallback: (() -> Unit)? = null
    private var shareWeiCircleCallback: (() -> Unit)? = null

    /**
     * initViews reads this once for the displayed text and QR image. The copy and poster branches
     * read it again at tap time, so reassigning it after onCreate changes what is copied and sent
     * without changing what is shown.
     */
    var data: ShareConfigDataBeen = data

    /**
     * Description: 点击分享到QQ
     */
    fun setShareQQClick(shareQQ: () -> Unit) {
        shareQQCallback = shareQQ
    }

    /**
     * Description: 点击分享到QQ空间
     */
    fun setShareQQZoneClick(shareQQZone: () -> Unit) {
        shareQQZoneCallback = shareQQZone
    }

    /**
     * Description: 点击分享到微信好友
     */
    fun setShareWeiChatClick(shareWeiChat: () -> Unit) {
        shareWeiChatCallback = shareWeiChat
    }

    /**
     * Description: 点击分享到微信朋友圈
     */
    fun setShareWeiCircleClick(shareWeiCircle: () -> Unit) {
        shareWeiCircleCallback = shareWeiCircle
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_share_2
    }

    /**
     * Description: dp值转换为px
     */
    private fun Float.dpToPx(): Float {
        // Uses the system display metrics rather than the context's resources; at density 3.0,
        // 166.5f becomes 499.5 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * Description: 初始化视图
     */
    private fun initViews() {
        qqIcon = findViewById(R.id.tvShareQQ)
        weiChatIcon = findViewById(R.id.tvWeiChat)
        weiCircleIcon = findViewById(R.id.tvWeiCircle)

        closeIcon = findViewById(R.id.ivClose)

        val llShareBg = findViewById<LinearLayoutCompat>(R.id.llShareBg)
        qrCodeTab = findViewById(R.id.popShareQrCode)
        copyTab = findViewById(R.id.popShareCopy)
        tabBackground = findViewById(R.id.viewBgTab)
        copyPanel = findViewById(R.id.llSharePopCopy)
        qrCodePanel = findViewById(R.id.llSharePopQrCode)
        val llShareContent = findViewById<LinearLayoutCompat>(R.id.llShareContent)
        morePosterButton = findViewById(R.id.butMorePoster)
        contentText = findViewById(R.id.tvSharePopContent)
        qrCodeImage = findViewById(R.id.ivShareQrCode)
        copyButton = findViewById(R.id.butSharePopCopy)
        val frSliderFrame = findViewById<FrameLayout>(R.id.frSliderFrame)

        //根据屏幕宽度动态设置选项卡宽度
        qrCodePanel?.visibility = GONE
        // Starts on the copy panel, which matches the tab background's initial translationX of 0,
        // the value the copy tab branch animates back to.
        copyPanel?.visibility = VISIBLE
        val screenWidth = XPopupUtils.getScreenWidth(context)
        // Worked example: a 1080 px wide screen at density 3.0 gives (1080 - 499.5) / 2 = 290.25,
        // which toInt below truncates to 290 px.
        var tabBackgroundWidth = (screenWidth.toFloat() - 166.5f.dpToPx()) / 2
        //根据屏幕宽度调整比例
        if (screenWidth > 1080) {
            // Only screens wider than 1080 px take the larger offset. For example, 1440 px at
            // density 3.5 gives (1440 - 617.75) / 2 = 411.125, so 411 px.
            tabBackgroundWidth = (screenWidth.toFloat() - 176.5f.dpToPx()) / 2
        }
        // Fresh FrameLayout params replace whatever the layout gave the tab background, keeping
        // the computed width and filling the parent's height.
        val layoutParam = FrameLayout.LayoutParams(tabBackgroundWidth.toInt(), FrameLayout.LayoutParams.MATCH_PARENT)
        tabBackground?.layoutParams = layoutParam

        //点击事件监听
        qqIcon?.setOnClickListener(this)
        weiChatIcon?.setOnClickListener(this)
        weiCircleIcon?.setOnClickListener(this)
        // The QQ Zone icon has no field, so it is looked up only to attach the listener, and the
        // safe call skips it if the view is absent.
        findViewById<View>(R.id.tvShareQQZone)?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
        qrCodeTab?.setOnClickListener(this)
        copyTab?.setOnClickListener(this)
        morePosterButton?.setOnClickListener(this)
        copyButton?.setOnClickListener(this)

        // Content and URL are joined with no separator, the same string the copy button puts on
        // the clipboard.
        contentText?.text = data.content + data.url
        // The QR bitmap is built here from data.url, not on each switch to the QR tab.
        qrCodeImage?.setImageBitmap(QrCodeUtils.createQrCode(data.url))
    }

    override fun onCreate() {
        super.onCreate()
        // initViews must follow super.onCreate so that the layout from getImplLayoutId is in place
        // for findViewById.
        initViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //QQ
            R.id.tvShareQQ -> {
                shareQQCallback?.invoke()
            }

            //QQ空间
            R.id.tvShareQQZone -> {
                shareQQZoneCallback?.invoke()
            }

            //微信
            R.id.tvWeiChat -> {
                shareWeiChatCallback?.invoke()
            }

            //微信朋友圈
            R.id.tvWeiCircle -> {
                shareWeiCircleCallback?.invoke()
            }

            //二维码选项卡
            R.id.popShareQrCode -> {
                // Each tap animates from 0 to the background's measured width, so it moves by
                // exactly one tab width to the right. A width of 0 gives no movement.
                val animQrCode = ObjectAnimator.ofFloat(tabBackground!!, "translationX", 0f, tabBackground?.width?.toFloat() ?: 0f)
                animQrCode.duration = 200
                animQrCode.start()
                qrCodePanel?.visibility = VISIBLE
                copyPanel?.visibility = GONE
                // The inactive tab gets the first color and the active tab the second; the copy
                // branch swaps them.
                copyTab?.setTextColor(Color.parseColor("#afa680"))
                qrCodeTab?.setTextColor(Color.parseColor("#604E02"))
            }

            //复制选项卡
            R.id.popShareCopy -> {
                // This is the reverse of the QR tab animation, running from the measured width
                // back to 0, where initViews left the background.
                val animCopy = ObjectAnimator.ofFloat(tabBackground!!, "translationX", tabBackground?.width?.toFloat() ?: 0f, 0f)
                animCopy.duration = 200
                animCopy.start()
                qrCodePanel?.visibility = GONE
                copyPanel?.visibility = VISIBLE
                qrCodeTab?.setTextColor(Color.parseColor("#afa680"))
                copyTab?.setTextColor(Color.parseColor("#604E02"))
            }

            //链接复制按钮
            R.id.butSharePopCopy -> {
                // Rebuilt from the current data on each tap rather than read back from
                // contentText.
                val copyText = data.content + data.url
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text =
                    copyText
                ToastUtils2.showToastThrottled(context, "复制成功")
            }

            //分享海报
            R.id.butMorePoster -> {
                // Passes only the URL, under the extra key "ShareUrl", and dismisses the popup
                // after starting the activity.
                context.startActivity(
                    Intent(context, InvitePosterActivity::class.java)
                        .putExtra("ShareUrl", data.url)
                )
                dismiss()
            }

            //关闭
            R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
