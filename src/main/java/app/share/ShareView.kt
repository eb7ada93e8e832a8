/*
 * Screen that holds the Tencent client and share listener and receives share results and toasts.
 */
package app.share

import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

interface ShareView : ShareInfo {
    val shareClient: Tencent?

    fun dismissLoading()

    //分享结果回调成功
    fun onShareSuccess(data: Any?)

    fun setShareListener(shareCallback: IUiListener?)

    fun showToast(msg: String)

    val shareListener: IUiListener?

}
