/*
 * Loads and updates the user's tasks for three lists: hall, index and index popup. Each load
 * method sends a page number and size to its own endpoint, parses the reply into UseTopTaskBeen
 * and calls the same showTopTask, so the view receives all three lists through one method. Each
 * update method sends a task id and taskNum to the matching update endpoint with postSilently,
 * ignores the success body and calls setLoading(true) from onComplete. Every method returns early
 * when no view or context is attached, and each error handler skips messages for code 1.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.UseTopTaskView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.use_top_task.UseTopTaskBeen

class UseTopTaskPresenter : BasePresenter<UseTopTaskView>() {


    /**
     * Because all three load methods report to showTopTask, a view that starts more than one at
     * once gets results in whichever order the replies arrive and must itself track which list it
     * asked for.
     */
    fun loadHallTasks(pageNum: Int, pageSize: Int) {
        if (view == null || view!!.context == null) return
        val params = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.getInstance().post(view!!.context, "/task/getMyHallTasks", params,
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String) {
                val model = JSON.parseObject(json, UseTopTaskBeen::class.java)
                view?.showTopTask(model)
            }

            // The cached copy of the reply is not shown; only onSuccess updates the view.
            override fun onCache(json: String) {}

            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }
        })
    }

    /**
     * Same paging and parsing as loadHallTasks, against /task/getMyIndexPopTasks.
     */
    fun loadIndexPopTasks(pageNum: Int, pageSize: Int) {
        if (view == null || view!!.context == null) return
        val params = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.getInstance().post(view!!.context, "/task/getMyIndexPopTasks", params,
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String) {
                val model = JSON.parseObject(json, UseTopTaskBeen::class.java)
                view?.showTopTask(model)
            }

            override fun onCache(json: String) {}

            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }
        })
    }

    /**
     * Same paging and parsing as loadHallTasks, against /task/getMyIndexTasks.
     */
    fun loadIndexTasks(pageNum: Int, pageSize: Int) {
        if (view == null || view!!.context == null) return
        val params = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.getInstance().post(view!!.context, "/task/getMyIndexTasks", params,
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String) {
                val model = JSON.parseObject(json, UseTopTaskBeen::class.java)
                view?.showTopTask(model)
            }

            override fun onCache(json: String) {}

            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }
        })
    }

    fun updateIndexTask(id: String, taskNum: String) {
        if (view == null || view!!.context == null) return
        // A null or empty id stops the update before any request; taskNum is not checked and is
        // sent as given.
        if (TextUtils.isEmpty(id)) return
        val params = JsonParams.taskNumJson(id, taskNum)
        HttpClient.getInstance().postSilently(view!!.context, "/task/updateIndexTask", params,
                object : LoadingHttpCallback(view!!.context) {
            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }

            // The update reply carries nothing the view needs, so success does nothing here.
            override fun onSuccess(json: String) {}

            // The view's loading flag is set from onComplete rather than from onSuccess, which is
            // left empty.
            override fun onComplete(json: String?) {
                view?.setLoading(true)
            }
        })
    }

    /**
     * Same flow as updateIndexTask but posts to /task/updateHallTask.
     */
    fun updateHallTask(id: String, taskNum: String) {
        if (view == null || view!!.context == null) return
        if (TextUtils.isEmpty(id)) return
        val params = JsonParams.taskNumJson(id, taskNum)
        HttpClient.getInstance().postSilently(view!!.context, "/task/updateHallTask", params,
                object : LoadingHttpCallback(view!!.context) {
            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }

            override fun onSuccess(json: String) {}

            override fun onComplete(json: String?) {
                view?.setLoading(true)
            }
        })
    }

    /**
     * Same flow as updateIndexTask but posts to /task/updatePopIndexTask.
     */
    fun updatePopIndexTask(id: String, taskNum: String) {
        if (view == null || view!!.context == null) return
        if (TextUtils.isEmpty(id)) return
        val params = JsonParams.taskNumJson(id, taskNum)
        HttpClient.getInstance().postSilently(view!!.context, "/task/updatePopIndexTask", params,
                object : LoadingHttpCallback(view!!.context) {
            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showMessage(msg?:"")
                }
            }

            override fun onSuccess(json: String) {}

            override fun onComplete(json: String?) {
                view?.setLoading(true)
            }
        })
    }

    override fun onStart() {}

    override fun onStop() {}
}
