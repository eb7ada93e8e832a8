/*
 * Checks a new password and its repeat, then sends it to the server for a FlagView.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import app.view.FlagView

class SetPasswordPresenter : BasePresenter<FlagView>() {
    override fun onStart() {
    }

    override fun onDestroy() {
    }

    fun setPassword(pwd: String, rePwd: String) {

        // With no view context the call returns silently, before any check.
        if(mView?.context == null) return

        if (TextUtils.isEmpty(pwd)) {
            mView?.showMessage("请输入密码")
            return
        }
        // The length bound is inclusive: 6 and 12 characters pass, 5 or 13 show the length
        // message.
        if (!(pwd.length >= 6 && pwd.length <= 12)) {
            mView?.showMessage("请输入6-12位密码")
            return
        }
        if (pwd != rePwd) {
            mView?.showMessage("两次密码不一样")
            return
        }

        val jsonStr = JsonParams.pwdJson(pwd)
        HttpClient.getInstance().submitWithLoading(
            mView?.context,
            "/user/setPwd",
            jsonStr,
            object : LoadingHttpCallback(mView?.context) {
                override fun onBody(bodyStr: String?) {
                    // onBody flips the view to loading whatever the body holds; nothing is parsed.
                    mView?.setLoading(true)
                }

                override fun onData(data: String?) {

                }
            })
    }
}
