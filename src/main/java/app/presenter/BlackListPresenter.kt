/*
 * Loads a paged block list for a ShieldView and removes users from it. Each request method returns
 * early when the view or its context is missing, then builds its parameters with JsonParams. It
 * hands HttpClient a private callback class that reaches the view through the presenter reference
 * it holds. The caller's context goes to the callback, while the view's context goes to
 * HttpClient.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.ShieldView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.shield_list.ShieldDataBeen
import app.http.HttpClient
import app.http.JsonCallback

class BlackListPresenter : BasePresenter<ShieldView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun loadBlackList(mContext: Context, pageSize: Int, pageIndex: Int, userId: String) {
        if (mView?.context == null) {
            return
        }
        val p = JsonParams.blackListJson(pageIndex, pageSize, userId)
        HttpClient.getInstance().get(mView.context, "/userBlackList/getBlackList", p, BlackListCallback(mContext, this))
    }

    fun removeBlack(mContext: Context, userId: String) {
        // A blank user id returns before any request is made, so no callback ever runs.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        if (mView?.context == null) {
            return
        }
        val p = JsonParams.blackUserJson(userId)
        HttpClient.getInstance().postJson(mView.context, "/userBlackList/delBlack", p, RemoveBlackCallback(mContext, this))
    }

    private class RemoveBlackCallback(context: Context, private val presenter: BlackListPresenter) : LoadingHttpCallback(context) {

        override fun onResponse(data: String) {

        }

        override fun onEmpty(data: String?) {
            // An empty response body is the only path where a removal reaches the view, by
            // switching its loading state on.
            presenter.mView?.setLoading(true)
        }

        override fun onSuccess(data: String) {

        }

        override fun onFail(code: Int, message: String) {
            // A message is shown only for codes other than 1 that also carry non-empty text.
            if (code != 1 && !TextUtils.isEmpty(message)) {
                presenter.mView?.showMessage(message)
            }
        }
    }

    private class BlackListCallback(context: Context, private val presenter: BlackListPresenter) : JsonCallback(context) {

        override fun onSuccess(data: String) {
            val shieldDataBeen = JSON.parseObject(data, ShieldDataBeen::class.java)
            presenter.mView?.showShieldList(shieldDataBeen)
        }


        override fun onFail(code: Int, message: String) {
            // Any code other than 1 empties the displayed list; code 1 leaves the list as it is.
            if (code != 1) {
                presenter.mView?.clearList()
            }
        }

        override fun onResponse(data: String) {}
    }
}
