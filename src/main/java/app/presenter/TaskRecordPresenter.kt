/*
 * Loads the record history for one task and user. loadTaskRecord builds a JSON body from taskId
 * and userId and posts it to /task/taskRecHis, and TaskRecordCallback parses the reply into
 * TaskUserRecData and shows it. The request is skipped when no view or context is attached, and a
 * reply that arrives after the view detaches is dropped.
 */
package app.presenter

import android.content.Context
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.TaskUserRecView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.TaskUserRecData

class TaskRecordPresenter: BasePresenter<TaskUserRecView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * 任务的记录
     */
    fun loadTaskRecord(mContext: Context, taskId: String, userId: String) {

        if (view == null || view?.context == null) return

        val postString = JsonParams.taskUserJson(taskId, userId)

        // The request and the callback both use mContext rather than the view's context.
        HttpClient.getInstance().post(
            mContext,
            "/task/taskRecHis",
            postString,
            TaskRecordCallback(mContext, this)
        )
    }

    class TaskRecordCallback(

        context: Context,
        private val presenter: TaskRecordPresenter
    ) : JsonCallback(context) {

        override fun onSuccess(data: String?) {

            val taskUserRecData = JSON.parseObject(data, TaskUserRecData::class.java)

            if (presenter.view != null) {
                presenter.view?.showTaskUserRec(taskUserRecData)
            }
        }

        /**
         * Code 1 shows nothing, and any other code shows msg, or an empty string when msg is null.
         */
        override fun onFail(code: Int, msg: String?) {

            if (code != 1) {
                if (presenter.view != null) {
                    presenter.view?.showMessage(msg ?: "")
                }
            }
        }
    }
}
