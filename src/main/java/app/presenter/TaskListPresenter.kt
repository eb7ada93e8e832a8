package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.TaskListView2
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.TaskListModel

class TaskListPresenter : BasePresenter<TaskListView2>() {

    override fun onStart() {

    }

    override fun onStop() {
    }

    fun loadTaskList(page: Int) {
        // Page size is fixed at 20, and page is passed through unchanged.
        val json = JsonParams.pageJson(20, page)
        // view!! throws if the view is detached when this is called.
        HttpClient.getInstance().request(view!!.context, "/task/getNewestTasks", json, object : JsonCallback(view!!.context) {
            override fun onSuccess(s: String) {
                val bean: TaskListModel.DataBean = JSON.parseObject(s, TaskListModel.DataBean::class.java)

                // Only a null page shows the empty state. A non-null page with an empty list still
                // goes to showTaskList.
                if (bean.page != null) {
                    val pageEntity = bean.page
                    if (pageEntity != null) {
                        view?.setTaskCount(pageEntity.getTotal())
                        view?.showTaskList(pageEntity.getList())
                    }
                } else {
                    view?.showEmpty()
                }
            }

            // Code 1 returns silently. Any other failure shows the empty state.
            override fun onFailed(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                view?.showEmpty()
            }
        })

    }

}
