package app.share

import android.app.Activity
import qq.ShareCallback
import qq.ShareHelper

/**
 * Implemented by screens that share through QQ. The shares send nothing while shareListener is
 * null.
 */
interface ShareView : ShareInfo {
    val shareClient: ShareHelper?

    fun dismissLoading()

    //分享结果回调成功
    fun onShareSuccess(data: Any?)

    fun setShareListener(shareCallback: ShareCallback)

    fun showToast(msg: String)

    fun shareToQzone(mContext: Activity)

    fun shareToQq(mContext: Activity)

    val shareListener: ShareCallback?

}
