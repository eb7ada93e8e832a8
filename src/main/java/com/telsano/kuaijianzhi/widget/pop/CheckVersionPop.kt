/*
 * Shows an app-update prompt in a centered popup. Callers pass in the message, download URL, force
 * flag and update action through the setters, and onCreate copies them into the views once the
 * layout is inflated. Tapping the confirm view asks for external-storage read and write
 * permissions. When the callback reports success, the buttons are hidden, the progress bar appears
 * and the caller's update action runs, after which setProgressBarNum can push progress into the
 * bar. A text link under the buttons opens downloadUrl in an external viewer, and dismissing
 * clears the app-wide update flag.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import helper.PermissionView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.vector.update_app.view.NumberProgressBar
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.utils.ext.setClickSpanText

/**
 * mContext is the same context given to the base popup; in this class it is used only to start the
 * browser intent from the link.
 */
class CheckVersionPop(var mContext: Context) : CenterPopupView(mContext), View.OnClickListener, PermissionView {

    private var contentText: TextView? = null
    private var sureView: TextView? = null
    private var ignoreView: TextView? = null
    private var urlView: TextView? = null
    private var progressBar: NumberProgressBar? = null
    private var closeView: ImageView? = null

    private var contentMsg: String = ""
    /**
     * Kept so that a value set before onCreate is applied once the bar exists; see
     * setProgressBarNum.
     */
    private var progress = 0
    private var downloadUrl: String? = null
    private var updateCallback: (() -> Unit)? = null
    /**
     * Read only in onCreate, so it must be set before the popup is shown to have any effect.
     */
    private var forceUpdate = false


    /**
     * After the base onDismiss() runs, this resets the app-wide isUpdateApp flag.
     */
    override fun onDismiss() {
        super.onDismiss()
        SampleApplicationLike.isUpdateApp = false
    }

    override fun onClick(v: View?) {
        // The ignore and close views both just dismiss; in a forced update onCreate hides both,
        // which leaves the confirm view as the only button.
        when (v?.id) {
            R.id.tv_ignore -> {
                dismiss()
            }
            R.id.tvSure -> {
                XXPermissions.with(context)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, neverAskAgain: Boolean) {
                                // The views switch to progress mode only if this flag is true and
                                // a fresh check finds both storage permissions held; any other
                                // grant result shows the message below.
                                if (neverAskAgain) {
                                    if (XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        ignoreView?.visibility = View.GONE
                                        sureView?.visibility = View.GONE
                                        closeView?.visibility = View.GONE
                                        progressBar?.visibility = View.VISIBLE
                                        updateCallback?.invoke()
                                    }
                                } else {
                                    // The cast requires the popup's context to be an Activity; any
                                    // other context throws ClassCastException.
                                    showPermissionMessage(context as Activity, "请打开存储权限后再尝试升级操作")
                                }
                            }

                            // A denial shows the same prompt whichever way the flag is set.
                            override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                                if (neverAskAgain) {
                                    showPermissionMessage(context as Activity, "请打开存储权限后再尝试升级操作")
                                } else {
                                    showPermissionMessage(context as Activity, "请打开存储权限后再尝试升级操作")
                                }
                            }

                        })

            }
            R.id.ivCloseGiftPop -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        contentText = findViewById(R.id.tvContent)
        sureView = findViewById(R.id.tvSure)
        ignoreView = findViewById(R.id.tv_ignore)
        progressBar = findViewById(R.id.npb)
        closeView = findViewById(R.id.ivCloseGiftPop)
        urlView = findViewById(R.id.tvUrl)
        // Only the ignore and close views depend on the force flag; the confirm view and progress
        // bar keep the visibility set in the layout.
        if (forceUpdate) {
            ignoreView?.visibility = View.GONE
            closeView?.visibility = View.GONE
        } else {
            ignoreView?.visibility = View.VISIBLE
            closeView?.visibility = View.VISIBLE
        }
        contentText?.text = contentMsg
        ignoreView?.setOnClickListener(this)
        sureView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
        // Applies any progress stored by setProgressBarNum before the bar existed.
        progressBar?.progress = progress
        urlView?.text
        // The text has 17 characters, so the range 11 to 17 reaches its end. downloadUrl is read
        // at click time, so setDownApkUrl may still be called after the popup is shown; a null or
        // empty URL makes the click do nothing.
        urlView?.setClickSpanText("如不能正常安装或下载请点击此处下载", 11, 17) {
            if (TextUtils.isEmpty(downloadUrl)) return@setClickSpanText
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(downloadUrl)
            mContext.startActivity(intent)

        }
    }

    fun setContentMsgTip(msg: String) {
        this.contentMsg = msg
    }

    fun setDownApkUrl(apkUrl: String) {
        this.downloadUrl = apkUrl
    }

    fun setForceUpdateVersion(isForce: Boolean) {
        this.forceUpdate = isForce
    }

    fun setUpdateVersionOnclick(updateVersion: () -> Unit) {
        this.updateCallback = updateVersion
    }

    /**
     * Updates the stored value and, once onCreate has bound the bar, the visible bar too; before
     * onCreate only the stored value changes.
     */
    fun setProgressBarNum(value: Int) {
        this.progress = value
        progressBar?.progress = value
    }

    override fun getImplLayoutId(): Int =
            R.layout.xpop_check_update


}
