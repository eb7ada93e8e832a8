/*
 * Builds WeChat webpage share requests from ShareInfo and sends them through the IWXAPI stored on
 * a WeChatView. registerWeChat must run first to create and register that API. Until then getWxApi
 * returns null and sends do nothing. shareToSession and shareToTimeline only pick the scene number
 * passed to sendWebpage.
 */
package app.share

import android.content.Context
import android.graphics.BitmapFactory
import app.util.AppEnvironment
import app.util.ToastUtils2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R

/**注册App到微信*/
fun registerWeChat(wxView: WeChatView, context: Context) {
    // The API is stored on the view first, so the registration call below reads it back through
    // getWxApi.
    wxView.setWxApi(WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"))
    wxView.getWxApi()?.registerApp("YOUR_WECHAT_APP_ID")
}

fun WeChatView.sendWebpage(context: Context, scene: Int) {
    if (!AppEnvironment.isWeChatInstalled(context)) {
        ToastUtils2.showToastThrottled(context, "您还未安装微信客户端呢")
        return
    }
    val webPage = WXWebpageObject()
    // targetUrl is set as it is, even when null, unlike title and description, which fall back to
    // empty strings.
    webPage.webpageUrl = targetUrl
    val msg =
        WXMediaMessage(webPage).apply {
            title = this@sendWebpage.title ?: ""
            description = this@sendWebpage.summary ?: ""
            // The thumbnail is decoded from resources again on each share.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_thumb)
            setThumbImage(bitmap)
        }
    val req =
        SendMessageToWX.Req().apply {
            // The current time in milliseconds serves as the transaction id for the request.
            transaction = System.currentTimeMillis().toString()
            message = msg
            // scene 0 is sent as 1, anything else as 0
            this.scene = if (scene == 0) {
                1
            } else {
                0
            }
        }
    // If no API has been stored, the request is built but never sent.
    getWxApi()?.sendReq(req)
}

/**
 * Passes 0, which sendWebpage sends out as scene 1.
 */
fun WeChatView.shareToSession(context: Context) {
    sendWebpage(context, 0)
}

/**
 * Passes 1, which sendWebpage sends out as scene 0.
 */
fun WeChatView.shareToTimeline(context: Context) {
    sendWebpage(context, 1)
}
