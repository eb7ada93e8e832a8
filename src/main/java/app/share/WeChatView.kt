/*
 * WeChat share contract built on ShareInfo that stores an IWXAPI through a setter and getter. It
 * adds default methods that register the API and send an image or a mini program card. launchApp
 * must run before either share method, since both send through getWxApi and do nothing while it
 * returns null.
 */
package app.share

import android.content.Context
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weltevia.kuaijianzhi.R

interface WeChatView : ShareInfo {

    fun setWxApi(wxApi: IWXAPI?)

    fun getWxApi():IWXAPI?
    /** 注册App到微信 */
    fun launchApp(context: Context) {
        // Does the same creation and registration as registerWeChat in WeChatKt.
        setWxApi(WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"))
        getWxApi()?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /** Sends the app's share image to a WeChat chat. */
    fun shareImage(context: Context) {
        // No scene is set on this request, so it uses the request's default scene.
        val msg = WXMediaMessage(WXImageObject(BitmapFactory.decodeResource(context.resources, R.drawable.icon_thumb)))
        getWxApi()?.sendReq(SendMessageToWX.Req().apply { transaction = System.currentTimeMillis().toString(); message = msg })
    }

    /** Sends targetUrl as a mini program card to a WeChat chat. */
    fun shareMiniProgram(context: Context) {
        // The mini program path is empty, and a null targetUrl is passed through as it is.
        val program = WXMiniProgramObject().apply { webpageUrl = targetUrl; userName = "YOUR_MINI_PROGRAM_ID"; path = "" }
        // title is qualified because WXMediaMessage has its own title. summary has no such field
        // there, so it resolves to this interface's property.
        val msg = WXMediaMessage(program).apply { title = this@WeChatView.title ?: ""; description = summary ?: "" }
        getWxApi()?.sendReq(SendMessageToWX.Req().apply { transaction = System.currentTimeMillis().toString(); message = msg })
    }

}
