/*
 * Implements login by notifying the page listener. A non-empty user id with a non-null context
 * makes it call onPageSelected(1). An empty id does nothing and sends no callback.
 */
package login

import android.content.Context
import android.text.TextUtils
import app.listener2.PageListener

class UserRankLoader(context: Context, loginAppHandler: PageListener) : LoginAction {

    private var context: Context = context

    private var loginHandler: PageListener = loginAppHandler

    override fun login(userId: String) {
        notifyLoginSuccess(context, userId)
    }

    private fun notifyLoginSuccess(context: Context?, userId: String?) {
        if (!TextUtils.isEmpty(userId)) {
            if (context == null) {
                return
            }
            if (loginHandler != null) {
                loginHandler?.onPageSelected(1)
            }
        }
    }
}
