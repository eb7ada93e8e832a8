package app.share

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Holds the API set through setWxApi. sendWebpage sends nothing while getWxApi returns null.
 */
interface WeChatView : ShareInfo {

    fun setWxApi(wxApi: IWXAPI?)

    fun getWxApi():IWXAPI?
    fun launchApp(context: Context)

    fun shareImage(context: Context)

    fun sendWebpage(context: Context, scene: Int)

    fun shareMiniProgram(context: Context)

}
