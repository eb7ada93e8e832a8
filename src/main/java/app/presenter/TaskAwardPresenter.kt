/*
 * Drives the task reward screen through five requests, each of which parses its reply and hands it
 * to one view method. loadHotFirstTaskId, loadShareConfig and checkNewUser use postLoading, while
 * doNewUserTask and drawAccount use postSilently; all five use LoadingHttpCallback. doNewUserTask
 * does not show its own result but calls checkNewUser on success, so the view gets fresh new-user
 * task data after each step.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import app.view.TaskAwardView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.ReceiveTaskAwardsDataBeen
import com.telsano.kuaijianzhi.model.json.NewUserTaskBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.TaskIdBeen

class TaskAwardPresenter : BasePresenter<TaskAwardView>() {


    fun loadHotFirstTaskId() {

        HttpClient.getInstance().postLoading(view?.context, "/task/getHotFirstTaskId", "",
                object : LoadingHttpCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                val model = JSON.parseObject(json, TaskIdBeen::class.java)
                view?.showTaskId(model)
            }

            // Only code 1 is kept silent here, whereas loadShareConfig and drawAccount show a tip
            // only for code 0 and ignore every other code.
            override fun onError(code: Int, msg: String?) {
                if(code!=1){
                    view?.showTip(msg?:"")
                }
            }
        })
    }

    fun loadShareConfig() {

        // The share type is fixed at 1 for every call.
        val params = JsonParams.fxTypeJson(1)
        HttpClient.getInstance().postLoading(view?.context, "/config/getShare", params,
                object : LoadingHttpCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                val model = JSON.parseObject(json, ShareConfigDataBeen::class.java)
                view?.showShareConfig(model)
            }

            override fun onError(code: Int, msg: String?) {
                if(code==0){
                    view?.showTip(msg?:"")
                }
            }
        })
    }



    /**
     * Also called from doNewUserTask after each successful step.
     */
    fun checkNewUser() {

        HttpClient.getInstance().postLoading(view!!.context, "/user/isNewUser", "",
                object : LoadingHttpCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                val model = JSON.parseObject(json, NewUserTaskBeen::class.java)
                view?.showNewUserTask(model)
            }
        })
    }


    /**
     * step goes through JsonParams.stepJson to /user/doNewUserTask; the success reply itself is
     * ignored.
     */
    fun doNewUserTask(step: Int) {
        val params = JsonParams.stepJson(step)
        HttpClient.getInstance().postSilently(view!!.context, "/user/doNewUserTask", params,
                object : LoadingHttpCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                checkNewUser()
            }
        })
    }


    fun drawAccount(redTaskId: Int) {
        // The red task id is sent through JsonParams.stepsJson, and the parsed
        // ReceiveTaskAwardsDataBeen goes to showAwards.
        val params = JsonParams.stepsJson(redTaskId)
        HttpClient.getInstance().postSilently(view?.context, "/user/drawAccountVersion2", params,
                object : LoadingHttpCallback(view?.context) {
            override fun onSuccess(json: String?) {
                val model = JSON.parseObject(json, ReceiveTaskAwardsDataBeen::class.java)
                view?.showAwards(model)
            }

            override fun onError(code: Int, msg: String?) {
                if(code==0){
                    view?.showTip(msg?:"")
                }
            }
        })
    }



    override fun onStart() {}

    override fun onStop() {}
}
