/*
 * Turns a raw HTTP body into result callbacks. onSuccess(body) reads the text, passes it through
 * decryptResponse and parses it as ResponseBeen. Code "1" goes to onSuccess(ResponseBeen), login
 * codes 2001 and 2011 go to onTokenExpired, and every other code goes to onFailure(e, msg) with
 * the message shown. Each overridable step forwards by default to a matching ResultListener hook,
 * so subclasses can intercept at either level.
 */
package app.http

import app.network.BaseObserver
import com.weltevia.kuaijianzhi.R
import app.util.ResourceUtil
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.MsgBeen
import com.mimelia.base.been.ResponseBeen
import okhttp3.ResponseBody

abstract class BaseHttpObserver : BaseObserver(), ResultListener {

    /**
     * onFailure(e, msg) always gets the net_error text. The message is shown only when flag is true.
     */
    override fun onFailure(e: Throwable, flag: Boolean) {
        onFailure(e, ResourceUtil.getString(mContext, R.string.net_error))
        if (flag) {
            showMessage(ResourceUtil.getString(mContext, R.string.net_error))
        }
    }

    override fun onFinish() {}

    override fun onSuccess(body: ResponseBody) {
        // body.string() reads the whole stream and closes it, so the body can be read only once
        // here.
        val str = body.string()
        if (str.isNullOrEmpty()) {
            onFailure(NullPointerException(), "网络数据为空！")
            return
        }
        val decrypted = decryptResponse(str)
        val baseBeen = JSON.parseObject(decrypted, ResponseBeen::class.java)

        // When parsing yields null, no callback fires at all. handleRawResult gets the original
        // text, not the decryptResponse output, before any code is checked.
        baseBeen?.let {
            handleRawResult(str)
            if (it.code == "1") {
                onSuccess(it)
            } else {
                val msg = extractMessage(it.msg)
                // handleErrorCode runs for every non-success code, before the token-expiry split.
                handleErrorCode(it.code!!, msg)
                // 登录失效
                if (it.code == "2001" || it.code == "2011") {
                    if (msg.isNotEmpty()) {
                        showMessageWithFlag(msg, true)
                    }
                    mContext.let { ctx -> onTokenExpired(ctx, msg) }
                } else {
                    onFailure(NullPointerException(), msg)
                    if (msg.isNotEmpty()) {
                        showMessage(msg)
                    }
                }
            }
        }
    }

    open fun handleErrorCode(code: String, msg: String) {
        onError(code, msg)
    }

    /**
     * Example: "余额不足" has neither key and comes back unchanged; {"msg":"x"} is parsed and yields
     * "x"; null yields "".
     */
    fun extractMessage(raw: String?): String {
        if (raw.isNullOrEmpty() || !raw.contains("msg") && !raw.contains("title")) {
            return raw ?: ""
        }
        return JSON.parseObject(raw, MsgBeen::class.java).msg ?: ""
    }

    open fun handleRawResult(rawResult: String) {
        onResultString(rawResult)
    }

    open fun showMessage(message: String) {
        onMessage(message)
    }

    open fun showMessageWithFlag(message: String, flag: Boolean) {
        onMessageWithFlag(message, flag)
    }

    abstract fun onSuccess(responseBeen: ResponseBeen)
    abstract fun onFailure(e: Throwable, msg: String)
}
