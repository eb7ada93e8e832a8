/*
 * Fetches a paged list of examine records and hands it to the view. Each of the three loaders
 * builds its query with a different JsonParams helper. Each sends a GET to the same
 * /task/getExamineTaskList endpoint with the view's context and passes the parsed
 * ExamineRecordData to showExamineRecord. Every call to the view is null-safe, so a detached view
 * simply receives nothing.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.ExamineRecordView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.examine.record_all.ExamineRecordData

class ExamineRecordPresenter : BasePresenter<ExamineRecordView>() {
    override fun onStart() {
    }

    override fun onDestroy() {

    }

    /**
     * @param taskId 任务id
     * @param page    页数
     */
    fun loadExamineList(taskId: String, page: Int, recUserId: String) {
        // The task id, page number and recUserId go into the query through taskRecordPageJson;
        // only this builder separates this loader from the other two.
        val params = JsonParams.taskRecordPageJson(taskId, page, recUserId)
        HttpClient.getInstance().get(view?.context, "/task/getExamineTaskList", params, object : JsonCallback(view?.context) {

            override fun onSuccess(response: String?) {
                val data = JSON.parseObject(response, ExamineRecordData::class.java)
                view?.showExamineRecord(data)
            }

            override fun onFailure(code: Int, message: String?) {
                // Only failure code 0 produces a message, with a null message shown as empty text;
                // any other code is ignored here, so the view gets no feedback.
                if (code == 0) view?.showMessage(message ?: "")
            }
        })
    }

    /**
     * @param page    页数
     */
    fun loadExamineListAlt(taskId: String, page: Int, recUserId: String) {
        // Same request and handling as loadExamineList, but the parameters come from
        // completedTaskPageJson.
        val params = JsonParams.completedTaskPageJson(taskId, page, recUserId)
        HttpClient.getInstance().get(view?.context,
                "/task/getExamineTaskList",
                params, object : JsonCallback(view?.context) {

            override fun onSuccess(response: String?) {
                val data = JSON.parseObject(response, ExamineRecordData::class.java)
                view?.showExamineRecord(data)
            }

            override fun onFailure(code: Int, message: String?) {
                if (code == 0) view?.showMessage(message ?: "")
            }
        })

    }

    fun loadExamineListTwo(taskId: String, page: Int, recUserId: String) {
        // Same request and handling again, with the parameters built by pendingTaskPageJson.
        val params = JsonParams.pendingTaskPageJson(taskId, page, recUserId)
        HttpClient.getInstance().get(view?.context,
                "/task/getExamineTaskList",
                params, object : JsonCallback(view?.context) {

            override fun onSuccess(response: String?) {
                val data = JSON.parseObject(response, ExamineRecordData::class.java)
                view?.showExamineRecord(data)
            }

            override fun onFailure(code: Int, message: String?) {
                if (code == 0) view?.showMessage(message ?: "")
            }
        })

    }
}
