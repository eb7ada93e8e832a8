/*
 * Posts a user id to the /userBlackList/checkBlack endpoint and passes the outcome to a
 * CheckShieldPostHandler. Ids arrive through onUserChecked. JsonParams builds the request body,
 * and a nested BlackListCallback handles the response. That callback keeps the checker and reads
 * its public handler field only when a response arrives, so a handler assigned before the reply is
 * the one notified.
 */
package app.blacklist

import android.content.Context
import android.text.TextUtils
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams

class BlackListChecker(mContext: Context, checkShieldPostHandler: CheckShieldPostHandler) :
    UserCheckCallback {
    private var context: Context? = null
    var handler: CheckShieldPostHandler? = null

    init {
        this.context = mContext
        this.handler = checkShieldPostHandler
    }

    /**
     * Returns without a request when userId is null or empty, or when context is null. The context
     * parameter shadows the field, so onUserChecked passes the stored one.
     */
    fun checkBlackListSafely(context: Context?, userId: String?) {
        if (TextUtils.isEmpty(userId)) {
            return
        }

        if (context == null) {
            return
        }

        var strS = JsonParams.checkUserJson(userId)
        var callback = BlackListCallback(context!!, this)
        HttpClient.getInstance().request(context!!, "/userBlackList/checkBlack", strS, callback);
    }

    override fun onUserChecked(checkUserID: String) {
        checkBlackListSafely(context, checkUserID)
    }

    class BlackListCallback(context: Context, checker: BlackListChecker) :
        JsonCallback(context) {
        private val checker: BlackListChecker

        init {
            this.checker = checker
        }

        override fun onError(errorCode: Int, msg: String) {
            // Only error codes other than 1 reach onBlackListed with the server message; code 1
            // produces no callback at all.
            if (errorCode != 1 && checker.handler != null) {
                checker.handler?.onBlackListed(msg)
            }
        }

        override fun onSuccess(result: String?) {
            // Every success reports true; the result body is never examined.
            if (checker.handler != null) {
                checker.handler?.onCheckFinished(true)
            };
        }

        override fun onData(data: String) {
        }

        override fun onMessage(data: String) {
        }
    }
}
