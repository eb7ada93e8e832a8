/*
 * Fetches all task types with an empty body and passes the parsed types list to a TaskTypesView. A
 * return code other than 1 shows the body text as a message instead.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.view.TaskTypesView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.TaskTypesModel
import app.http.HttpClient
import app.http.JsonCallback

// 任务类型 Presenter
class TaskTypePresenter : BasePresenter<TaskTypesView>() {

    override fun onStart() {

    }

    override fun onStop() {

    }

    fun loadTaskTypes() {
        // Needs an attached view: mView is dereferenced with !! here and again in each callback.
        HttpClient
            .getInstance()
            .post(
                mView!!.context,
                "/task/getAllTaskTypes",
                "",
                object : JsonCallback(mView!!.context) {
                    override fun onReturnCode(code: Int, body: String?) {
                        if (code != 1) {
                            mView!!.showMessage(body ?: "")
                        }
                    }

                    override fun onData(data: String?) {
                        // Parses the payload into TaskTypesModel.DataBean and forwards only its
                        // types field to the view.
                        mView!!.showTaskTypes(JSON.parseObject(data, TaskTypesModel.DataBean::class.java).types)
                    }
                }
            )
    }


}
