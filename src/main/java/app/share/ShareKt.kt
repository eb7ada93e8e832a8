/*
 * Sends ShareInfo content to QQ friends or Qzone through the Tencent client that a ShareView
 * holds. setShareListener must install a listener first, because both share functions return
 * quietly while shareListener is null. The listener logs and forwards completed shares and shows a
 * toast on cancel.
 */
package app.share

import android.app.Activity
import android.os.Bundle
import app.util.AppEnvironment
import app.util.ToastUtils2
import app.util.Logger
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

fun setShareListener(view: ShareView) {
    view.setShareListener(object : IUiListener {
        override fun onComplete(data: Any?) {
            Logger.log("提交 = $data")
            view.onShareSuccess(data)
        }

        // Errors get no log, toast or callback.
        override fun onError(error: UiError?) {}

        override fun onCancel() {
            view.showToast("取消分享")
        }
    })
}

fun ShareView.shareToQzone(mContext: Activity) {
    if (!AppEnvironment.isQqInstalled(mContext)) {
        ToastUtils2.showToastThrottled(mContext, "您还未安装QQ客户端呢")
        return
    }
    // Any null title, summary or link is sent as an empty string. The preview image is one fixed
    // URL.
    val params = Bundle().apply {
        putInt("req_type", 1)
        putString("title", title ?: "")
        putString("summary", summary ?: "")
        putString("targetUrl", targetUrl ?: "")
        val imgList = arrayListOf("https://img.example/system/893ccf8b6ca14e91b1f776d439cbe36c.png")
        // Qzone takes its image as a list, while the QQ share below takes a single string under
        // the same key.
        putStringArrayList("imageUrl", imgList)
    }
    // The install check and the Bundle come first, so without a listener the work is dropped with
    // no message.
    if (shareListener == null) {
        return
    }
    // A null shareClient also ends the call with nothing sent.
    shareClient?.shareToQzone(mContext, params, shareListener)

}

fun ShareView.shareToQq(mContext: Activity) {
    if (!AppEnvironment.isQqInstalled(mContext)) {
        ToastUtils2.showToastThrottled(mContext, "您还未安装QQ客户端呢")
        return
    }
    val params = Bundle().apply {
        putInt("req_type", 1)
        putString("title", title ?: "")
        putString("imageUrl", "https://img.example/system/893ccf8b6ca14e91b1f776d439cbe36c.png")

        putString("summary", summary ?: "")
        putString("targetUrl", targetUrl ?: "")

    }
    if (shareListener == null) {
        return
    }
    shareClient?.shareToQQ(mContext, params, shareListener)

}
