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
            // Results reach the view only through onCache. onSuccess ignores the body, so a change
            // to cache handling changes what is shown.
            override fun onCache(json: String) {
                val model = JSON.parseObject(json, SearchModel::class.java)
                view?.showSearchResult(model)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }

            // The network body is deliberately unused here.
            override fun onSuccess(json: String) {}
        })
    }



    override fun onStart() {}

    override fun onStop() {}
}
