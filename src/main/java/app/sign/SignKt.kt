/*
 * Builds the request header map from a device string and signature made by SignHelper, plus the
 * stored token and a fixed register type.
 */
package app.sign

import android.content.Context
import app.res2.SignHelper
import com.blankj.utilcode.util.SPUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun buildSignHeaders(mContext: Context, signJson: String, url: String): MutableMap<String, String> {
    val info = SignHelper.buildSign(mContext, signJson, url)
    val headHashMap = HashMap<String, String>()
    headHashMap["user-device"] = info.info
    try {
        // If utf-8 encoding throws, the exception is swallowed and the map is returned with no
        // sign header.
        headHashMap["sign"] = URLEncoder.encode(info.sign, "utf-8")
    } catch (e: UnsupportedEncodingException) {
    }
    headHashMap["token"] = SPUtils.getInstance().getString("token")
    headHashMap["registType"] = "22"
    return headHashMap
}
