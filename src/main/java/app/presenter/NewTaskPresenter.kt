/*
 * Lists the user's new tasks for a NewBillboardView and lets the user refresh a task after
 * confirming a dialog. showRefreshConfirm shows an HTML tip dialog; confirming calls
 * refreshNewTasks. On status 1 that shows a success message and then reloads the list through
 * loadMyNewTasks, so the billboard is redrawn after each successful refresh.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.util.PopupDialogs
import app.view.NewBillboardView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.my_new_order.TaskNewBillboardBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog

class NewTaskPresenter : BasePresenter<NewBillboardView>() {

    override fun onAttach() {

    }

    override fun onDetach() {

    }

    /**
     * 任务列表
     */
    fun loadMyNewTasks() {
        // Uses a plain JsonCallback rather than LoadingHttpCallback; the parsed
        // TaskNewBillboardBeen goes to showBillboard.
        HttpClient.getInstance()
            .request(view!!.context, "/task/getMyNewTasks", "", object : JsonCallback(view!!.context) {
                override fun onSuccess(data: String?) {
                    val information = JSON.parseObject(data, TaskNewBillboardBeen::class.java)
                    view?.showBillboard(information)
                }

                override fun onStatus(code: Int, msg: String?) {
                    if (code != 1) view?.showMessage(msg ?: "")
                }
            })

    }

    /**
     * 任务刷新
     */
    fun refreshNewTasks(taskId: String) {
        HttpClient.getInstance()
            .submit(view!!.context, "/task/refreshNewTasks", JsonParams.taskIdJson(taskId), object : LoadingHttpCallback(view!!.context) {
                // Left empty: the outcome of a refresh is handled entirely in onStatus.
                override fun onSuccess(data: String?) {
                }

                override fun onStatus(code: Int, msg: String?) {
                    if (code != 1) view?.showMessage(msg ?: "")
                    // The reload happens only on status 1, after the success message is shown.
                    if (code == 1) {
                        view?.showMessage("刷新成功")
                        loadMyNewTasks()
                    }
                }
            })

    }

    /**
     * 任务刷新拦截
     */
    fun showRefreshConfirm(refreshTip: String, taskId: String) {
        // Only the confirm button triggers a request; the cancel side gets RefreshCancelListener.
        PopupDialogs.showFollowWithTitleHtml(view!!.context, "温馨提示", refreshTip, "确定", "取消", object : FollowDialog.FollowListener {
            override fun onSureClick() {
                refreshNewTasks(taskId)
            }
        }, RefreshCancelListener())
    }

    /**
     * Its cancel handler is empty, so dismissing the dialog leaves the task untouched.
     */
    class RefreshCancelListener : FollowDialog.FollowCancelListener {
        override fun onCancelClick() {}
    }
}
