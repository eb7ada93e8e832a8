/*
 * Fetches the daily task summary and claims a daily step award for an EveryDayTaskView, both
 * through LoadingHttpCallback posts that use the view's context.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.EveryDayTaskView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.every_day_task.EveryDayTaskDataBeen
import app.http.HttpClient

class EveryDayTaskPresenter : BasePresenter<EveryDayTaskView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun loadEveryDayIndex() {
        HttpClient.getInstance().post(mView?.context, "/user/everyDayIndex", "", object : LoadingHttpCallback(mView?.context) {
            // Empty responses and every failure are ignored here, so the view changes only when a
            // body parses into EveryDayTaskDataBeen.
            override fun onEmpty(data: String?) {}

            override fun onSuccess(data: String) {
                val dataBeen = JSON.parseObject(data, EveryDayTaskDataBeen::class.java)
                mView?.showEveryDayTask(dataBeen)
            }

            override fun onFail(code: Int, message: String?) {}
        })
    }

    fun getEveryDayAward(stepIndex: Int) {
        val p = JsonParams.stepIndexJson(stepIndex)
        HttpClient.getInstance().postJson(mView?.context, "/user/getEveryDayAward", p, object : LoadingHttpCallback(mView?.context) {
            override fun onEmpty(data: String?) {
                // An empty reply to the claim clears the view's list; onSuccess does nothing, and
                // failures other than code 1 show the server message.
                mView?.clearList()
            }

            override fun onSuccess(data: String) {

            }

            override fun onFail(code: Int, message: String?) {
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }

        })
    }

}
