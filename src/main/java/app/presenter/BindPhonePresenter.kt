/*
 * Validates a phone number and then either binds it to the current account or requests a
 * verification code for it, reporting results to a StatusView. Both methods stop silently when the
 * view has no context. Both show an error for an empty or malformed number before any request is
 * made. bindPhone posts through HttpClient.submit and, on success, posts UserInfoRefreshBus on the
 * default EventBus so subscribers can reload user info. sendVerifyCode queries the code endpoint
 * and forwards either the raw reply body or the HTTP error code to the view.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.AppUtils2
import app.util.JsonParams
import app.view.StatusView
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.bus.UserInfoRefreshBus
import org.greenrobot.eventbus.EventBus

class BindPhonePresenter : BasePresenter<StatusView>() {

    override fun onAttach() {

    }

    override fun onDetach() {

    }

    /**
     * 绑定手机号
     */
    fun bindPhone(context: Context?, phone: String?, code: String?) {
        val currentView = view ?: return
        if (currentView.getContext() == null) return
        if (TextUtils.isEmpty(phone)) {
            currentView.showError("请输入手机号码")
            return
        }
        if (!AppUtils2.isValidPhoneNumber(phone)) {
            currentView.showError("请输入正确手机号码")
            return
        }
        HttpClient.getInstance()
            .submit(context, "/user/bindPhone", JsonParams.phoneCodeJson(code, phone), object : LoadingHttpCallback(currentView.getContext()) {
                override fun onData(data: String) {

                }

                override fun onStatus(code: Int, msg: String) {
                    // Any status other than 1 shows the server's msg as an error.
                    if (code != 1) view?.showError(msg)
                }

                // Runs only on success while a view is attached, and ends with setLoading(true).
                override fun onSuccess(data: String) {
                    view?.let {
                        EventBus.getDefault().post(UserInfoRefreshBus(true))
                        it.showError("修改成功")
                        it.setLoading(true)
                    }
                }
            })
    }

    /**
     * 获取验证码
     */
    fun sendVerifyCode(mContext: Context, phone: String) {
        val currentView = view!!
        if (currentView.getContext() == null) return

        if (TextUtils.isEmpty(phone)) {
            currentView.showError("请输入手机号码")
            return
        }
        if (!AppUtils2.isValidPhoneNumber(phone)) {
            currentView.showError("请输入正确手机号码")
            return
        }

        val ctx2 = currentView.getContext()
        HttpClient.getInstance()
            .query(mContext, "/user/getCode", JsonParams.phoneLoginJson(phone, "2", ""), object : LoadingHttpCallback(ctx2) {
                override fun onBody(data: String) {

                    // The whole reply (code, msg) is shown only while the view still has a context.
                    view?.let {
                        if (it.context != null) {
                            it.showMessage(data)
                        }
                    }
                }

                override fun onSuccess(data: String) {

                }

                override fun onError(response: Response<String>) {
                    // super.onError runs first so the base callback's own error handling still
                    // happens before the view is updated.
                    super.onError(response)
                    view?.let {
                        if (it.context != null) {
                            // The HTTP status code of the failed response is handed to setCount.
                            it.setCount(response.code())
                        }
                    }
                }
            })
    }
}
