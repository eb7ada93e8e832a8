package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.SearchView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.SearchModel

class NewUserTaskPresenter : BasePresenter<SearchView>() {


    fun loadNewUserTasks(pageNum: Int, pageSize: Int) {
        if (view == null || view!!.context == null) return
        val params = JsonParams.pageJson(pageNum, pageSize)
        HttpClient.getInstance().post(view!!.context, "/task/getNewUserTasks", params,
                object : JsonCallback(view!!.context) {
            // The whole network body reaches the view, which reads its code and data.page.
            override fun onResponseBody(json: String) {
                val model = JSON.parseObject(json, SearchModel::class.java)
                view?.showSearchResult(model)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }

            // The data alone is unused here; the view takes the whole body above.
            override fun onSuccess(json: String) {}
        })
    }



    override fun onStart() {}

    override fun onStop() {}
}
