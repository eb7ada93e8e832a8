/*
 * Drives an account log-off screen in two calls. loadLogOffIndex posts an empty body to
 * /user/logOffIndex and hands the parsed LogOffIndexBeen to the view, and logOff posts an empty
 * body to /user/userLogOff. Both callbacks are nested classes that hold the presenter and reach
 * the view through safe calls, so a detached view is skipped.
 */
package app.presenter

import android.content.Context
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.view.LogOffView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.LogOffIndexBeen

class LogOffPresenter: BasePresenter<LogOffView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun loadLogOffIndex(mContext: Context) {

        HttpClient.getInstance().post(mContext, "/user/logOffIndex", "",
            LogOffIndexCallback(mContext, this))
    }

    class LogOffIndexCallback(

        context: Context,
        private val presenter: LogOffPresenter
    ): JsonCallback(context) {

        override fun onSuccess(data: String?) {

            val logOffIndexBeen = JSON.parseObject(data, LogOffIndexBeen::class.java)
            presenter.view?.showLogOffIndex(logOffIndexBeen)
        }

    }

    fun logOff(mContext: Context) {

        HttpClient.getInstance().postWithLoading(mContext, "/user/userLogOff", "",
            UserLogOffCallback(mContext, this))

    }

    class UserLogOffCallback(

        context: Context,
        private val presenter: LogOffPresenter
    ): LoadingHttpCallback(context) {

        override fun onSuccess(data: String?) {

        }

        /**
         * Completion reaches the view only through setLoading(true), because onSuccess is empty.
         */
        override fun onComplete(msg: String?) {
            presenter.view?.setLoading(true)
        }

        override fun onFail(code: Int, msg: String?) {

            // Code 1 shows no message, and any other code shows msg, or an empty string when msg
            // is null.
            if (code != 1) {
                presenter.view?.showMessage(msg ?: "")
            }
        }
    }
}
