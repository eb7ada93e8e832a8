/*
 * Manages a task's auto-refresh entries: listing them, reading how many more can be added,
 * deleting one and switching one's status. Each method posts a body built by JsonParams to its own
 * endpoint. Deletes and status changes go through postWithDialog with a LoadingHttpCallback, and
 * reads go through plain post with a JsonCallback. Results reach the AutoRefreshView only while a
 * view is attached, and error code 1 is ignored in every callback.
 */
package app.presenter

import android.content.Context
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.AutoRefreshView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.AutoRefreshCountDataBeen
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshBeenDataBeen

/**
 * Requests use the Context the caller passes in, while results still go to the view.
 */
class AutoRefreshPresenter:BasePresenter<AutoRefreshView>(){
    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * 删除自动刷新
     */
    fun delAutoRefresh(context: Context,id:Int){
        val idJson = JsonParams.idJson(id.toString())
        HttpClient.getInstance().postWithDialog(context,"/taskAutoRefresh/delAutoRefresh",idJson,object :LoadingHttpCallback(context){
            override fun onData(data: String?) {

            }
            override fun onError(code: Int, message: String?) {
                // Code 1 is skipped; any other code shows the message, or an empty string when it
                // is null.
                if (code != 1) {
                    view?.let {
                        (view as AutoRefreshView?)?.showMessage(message ?:"")
                    }

                }
            }

            // A successful delete passes no data to the view; it only calls setRefreshing(true).
            override fun onSuccessMessage(model: String?) {
                view?.let {
                    (view as AutoRefreshView?)?.setRefreshing(true)
                }

            }



        })
    }

    /**
     * 查询可添加的数量
     */
    fun getRefreshCount(context: Context){
        // The request is posted with an empty body.
        HttpClient.getInstance().post(context,"/user/getRefreshCount","",object :JsonCallback(context){
            override fun onData(s: String?) {
                // A null remainCount is reported to the view as 0.
                val autoRefreshCountDataBeen = JSON.parseObject(s, AutoRefreshCountDataBeen::class.java)
                view?.let {
                    (view as AutoRefreshView?)?.setCount(autoRefreshCountDataBeen.remainCount ?: 0)
                }

            }

            override fun onError(code: Int, s: String?) {
                if (code != 1) {
                    view?.let {
                        (view as AutoRefreshView?)?.showMessage(s ?: "")

                    }

                }
            }
        })
    }

    /**
     * 获取自动刷新列表
     */
    fun getAutoRefreshList(context: Context,taskID:String){
        val publishTaskIdJson = JsonParams.publishTaskIdJson(taskID)

        HttpClient.getInstance().post(context,"/taskAutoRefresh/getAutoRefreshs",publishTaskIdJson,object :JsonCallback(context){
            override fun onData(s: String?) {
                    val parseObject = JSON.parseObject(s, AutoRefreshBeenDataBeen::class.java)
                    view?.let {
                        (view as AutoRefreshView?)?.showAutoRefreshData(parseObject)
                    }
            }

            // Unlike the other error handlers in this class, a failed list load shows no message;
            // it only calls onRefreshFinished on the view.
            override fun onError(code: Int, s: String?) {
                if (code != 1) {
                    view?.let {
                        (view as AutoRefreshView?)?.onRefreshFinished()
                    }

                }
            }
        })

    }

    /**
     * 更新任务自动刷新的状态
     */
    fun updateAutoRefreshStatus(context: Context,id:Int,status:Int){
        // The id is sent as a string, and the status value is passed through unchanged.
        val idStatusJson = JsonParams.idStatusJson(id.toString(), status)
        HttpClient.getInstance().postWithDialog(context,"/taskAutoRefresh/updateAutoRefreshStatus",idStatusJson,object :LoadingHttpCallback(context){
            override fun onData(s: String?) {

            }

            override fun onError(code: Int, s: String?) {
                if (code != 1) {
                    view?.let {
                        (view as AutoRefreshView?)?.showMessage(s?:"")
                    }

                }
            }

            // Success only calls setAutoRefresh(true) on the view; the new status is not read back
            // from the reply.
            override fun onSuccessMessage(model: String?) {
                view?.let {
                    (view as AutoRefreshView?)?.setAutoRefresh(true)
                }

            }
        })
    }
}
