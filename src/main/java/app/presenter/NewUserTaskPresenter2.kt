/*
 * Loads the new-user task list for a SearchResultView, filtered by task type, city and keyword
 * type. Unlike the other list presenters here, the whole response body is parsed into SearchModel
 * in onResponseBody, and onData is left empty. Errors go only to the base callback.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.util.JsonParams
import app.view.SearchResultView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.SearchModel
import app.http.HttpClient
import app.http.JsonCallback

class NewUserTaskPresenter2 : BasePresenter<SearchResultView>() {
    override fun onStart() {}
    override fun onStop() {}

    fun loadNewUserTasks(taskType: Int, cityCode: Int, keywordType: Int) {
        // Returns without sending anything when there is no view or no context.
        if (mView == null) return
        if (mView.context == null) return
        // pricePageJson receives cityCode before keywordType, matching this method's parameter
        // order.
        val body = JsonParams.pricePageJson(taskType, cityCode, keywordType)
        val httpClient = HttpClient.getInstance()
        httpClient.post(mView.context, "/task/getNewUserTasks", body, object : JsonCallback(mView.context) {
            override fun onResponseBody(bodyStr: String) {
                // Parsing happens before the view check, so the model is built even after the view
                // has gone.
                val model: SearchModel = JSON.parseObject(bodyStr, SearchModel::class.java)
                if (mView == null) return
                val resultView = mView as SearchResultView
                resultView?.showSearchModel(model)
            }

            override fun onData(data: String) {}
            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }
}
