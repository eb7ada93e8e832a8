/*
 * Posts an empty body to /task/getNeedDeal for the logged-in user and parses the reply into a
 * GetNeedDealBeen. The parsed object goes to the caller's callback, and then a notice popup may
 * appear. On the popup, confirm copies copyVal to the clipboard and cancel does nothing.
 */
package helper

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.telsano.kuaijianzhi.model.json.GetNeedDealBeen
import app.util.PopupDialogs
import app.util.UserSession
import constants.EmoticonConstants
import app.http.HttpClient
import app.http.JsonCallback

/**
 * 获取需要处理的任务
 */
object NeedDealHelper {

    fun fetchNeedDeal(dialogCallback: NeedDealDialogCallback, context: Context, callback: (GetNeedDealBeen) -> Unit) {
        // With no logged-in user, the method returns without sending a request or calling the
        // callback.
        if (!UserSession.isLoggedIn()) return
        HttpClient.getInstance().post(context, "/task/getNeedDeal", "", object : JsonCallback(context) {
            override fun onError(code: Int, msg: String?) {
                // Error code 1 produces no toast. Any other code shows msg, or an empty toast when
                // msg is null.
                if (code != 1) {
                    ToastUtils.showShort(msg ?: "")
                }
            }

            override fun onSuccess(json: String?) {
                val beenGetNeedDeal = JSON.parseObject(json, GetNeedDealBeen::class.java)
                // The callback runs before the popup check, so it runs whether or not a notice
                // exists.
                callback(beenGetNeedDeal)
                // The popup needs both a non-empty forceNotice and the global enabled flag.
                if (!TextUtils.isEmpty(beenGetNeedDeal.forceNotice)) {
                    if (EmoticonConstants.enabled) {
                        // The dialog's cancel button is labelled with a fixed string, and its
                        // confirm button uses the server's buttonTitle.
                        PopupDialogs.showFollowWithTitle(context,
                                " 当前账号通知", beenGetNeedDeal.forceNotice, beenGetNeedDeal.buttonTitle, "取消",
                                CopyForceNoticeListener(beenGetNeedDeal, context),
                                DismissForceNoticeListener())
                    }
                }
            }
        })
    }
}
