/*
 * Gives implementers default methods that check real-name verification on the server.
 * getUserHasRealName posts the type as channel JSON. For a verified user it runs the callback;
 * otherwise it shows a tip popup. That popup's RealNameTipCallback calls startRealNameAuth, which
 * fetches the user's verification record and opens RealPersonAuthenticationActivity when the user
 * is still unverified. Both requests toast server messages, except code 1 and empty ones.
 */
package realname

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.util.PopupDialogs
import app.util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.activity.personal.RealPersonAuthenticationActivity
import com.telsano.kuaijianzhi.model.json.GetUserRealNameBeen
import com.telsano.kuaijianzhi.model.json.HasRealNameBeen

/**
 * 实名认证相关接口
 */
interface RealNameApi {
    fun getUserHasRealName(
        context: Context,
        type: Int,
        needCallback: Boolean = true,
        callback: () -> Unit
    ) {
        val channel =
            JsonParams.channelJson(type.toString())
        HttpClient.instance()
            .post(context, "/user/userHasRealName", channel,
                object : LoadingHttpCallback(context) {
                    override fun onError(code: Int, msg: String) {
                        // Code 1 and blank messages are not toasted; toasts go through a throttled
                        // helper.
                        if (code != 1 && !TextUtils.isEmpty(msg)) {
                            ToastUtils2.showToastThrottled(context, msg)
                        }
                    }

                    override fun onSuccess(data: String) {
                        context ?: return
                        val beenJson: HasRealNameBeen =
                            JSON.parseObject(data, HasRealNameBeen::class.java)
                        // needCallback gates only the popup: a verified user always gets the
                        // callback, while an unverified one sees nothing when needCallback is
                        // false.
                        if (beenJson.isRealName) {
                            callback.invoke()
                        } else if (needCallback) {
                            PopupDialogs.showPublishRealNameTip(
                                context,
                                RealNameTipCallback(this@RealNameApi, context, beenJson)
                            )
                        }
                    }
                })
    }

    fun startRealNameAuth(mContext: Context, type: Int) {
        HttpClient.instance()
            .post(mContext, "/user/getUserRealName", "",
                object : JsonCallback(mContext) {
                    override fun onError(code: Int, msg: String) {
                        if (code != 1 && !TextUtils.isEmpty(msg)) {
                            ToastUtils2.showToastThrottled(mContext, msg)
                        }
                    }

                    override fun onSuccess(data: String) {
                        mContext ?: return
                        val beenJson =
                            JSON.parseObject(data, GetUserRealNameBeen::class.java)
                        // An already verified user gets no screen, so RealNameResult is always
                        // false when it is sent.
                        if (!beenJson.isRealName) {
                            val intent =
                                Intent(mContext, RealPersonAuthenticationActivity::class.java)
                            intent.putExtra("RealNameCount", beenJson.remainValidCount)
                            intent.putExtra("RealNameResult", beenJson.isRealName)
                            intent.putExtra("RealNameType", type)
                            mContext.startActivity(intent)
                        }
                    }
                })
    }
}
