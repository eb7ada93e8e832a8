/*
 * Validates password input locally and posts it only when every check passes: changePassword posts
 * to /user/uploadUserPwd and setPassword posts to /user/setPwd. A failed check shows a toggle
 * message and returns without sending a request. When a request completes, the view is told
 * through onComplete to enable or check its toggle. Whether changePassword checks an old password
 * depends on the stored IsSetPassword value.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import app.view.ToggleView

class PasswordPresenter: BasePresenter<ToggleView>()  {
    override fun onStart() {}

    override fun onDestroy() {}

    fun changePassword(oldPwd: String, newPwd: String, reNewPwd: String) {
        // An empty or missing IsSetPassword entry counts as a first set, so the old-password
        // checks are skipped and passwordJson receives false as its first argument.
        var isFirstSet = TextUtils.isEmpty(com.blankj.utilcode.util.SPUtils.getInstance().getString("IsSetPassword"))

        //判断旧密码
        if (!isFirstSet) {
            if (TextUtils.isEmpty(oldPwd)) {
                view?.showToggleMessage("请输入原密码")
                return
            } else if (oldPwd.length < 6 || oldPwd.length > 12) {
                view?.showToggleMessage("请输入6-12位原密码")
                return
            }
        }

        //判断新密码
        if (TextUtils.isEmpty(newPwd)) {
            view?.showToggleMessage("请输入新密码")
            return
        } else if (newPwd.length < 6 || newPwd.length > 12) {
            view?.showToggleMessage("请输入6-12位新密码")
            return
        }
        // Runs after the length checks, so a mismatch is reported only once the new password has a
        // valid length.
        if (newPwd!=reNewPwd) {
            view?.showToggleMessage("两次新密码不一致")
            return
        }

        // oldPwd is still passed on a first set, even though it was not checked.
        var JsonBeen = JsonParams.passwordJson(!isFirstSet, oldPwd, newPwd)
        HttpClient.getInstance().postWithLoading(
            view?.context,
            "/user/uploadUserPwd",
            JsonBeen,
            object : LoadingHttpCallback(view?.context) {

                override fun onComplete(msg: String?) {
                    view?.setToggleEnabled(true)
                }

                override fun onSuccess(msg: String?) {

                }

                // Code 1 shows nothing, and any other failure shows msg on the toggle.
                override fun onFail(code: Int, msg: String?) {
                    if (code != 1) {
                        view?.showToggleMessage(msg ?: "")
                    }
                }
            }
        )
    }

    fun setPassword(pwd:String, rePwd:String) {
        // Unlike changePassword, this returns silently when no view or context is attached.
        if (view==null||view?.context==null) return
        if (TextUtils.isEmpty(pwd)) {
            view?.showToggleMessage("请输入密码")
            return
        } else if (pwd.length < 6||pwd.length > 12) {
            view?.showToggleMessage("请输入6-12位密码")
            return
        }
        if (pwd!=rePwd) {
            view?.showToggleMessage("两次密码不一样")
            return
        }
        var JsonBeen = JsonParams.pwdJson(pwd)
        HttpClient.getInstance().postWithLoading(
            view?.context,
            "/user/setPwd",
            JsonBeen,
            object : LoadingHttpCallback(view?.context) {

                // Completion marks the toggle as checked, and this callback has no onFail
                // override.
                override fun onComplete(msg: String?) {
                    view?.setToggleChecked(true)
                }

                override fun onSuccess(msg: String?) {

                }

            }
        )
    }
}
