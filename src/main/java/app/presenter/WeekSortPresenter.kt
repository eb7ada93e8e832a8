/*
 * Loads the week ranking for a given type with a GET to /task/recWeekSort and passes the parsed
 * RecWeekSortBeen to showWeekSort.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.RecWeekSortView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.RecWeekSortBeen

class WeekSortPresenter :BasePresenter<RecWeekSortView>(){
    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * The type is passed unchanged to JsonParams.typeJson to form the query.
     */
    fun loadWeekSort(type:Int) {
        val params = JsonParams.typeJson(type)
        HttpClient.getInstance().get(view.context, "/task/recWeekSort", params, object : JsonCallback(view.context) {

            override fun onSuccess(response: String?) {
                val data = JSON.parseObject(response, RecWeekSortBeen::class.java)
                view?.showWeekSort(data)
            }

            override fun onFailure(code: Int, message: String?) {
                // All failure codes except 1 are shown here, unlike the code 0 check used in the
                // other presenters.
                if (code != 1) view?.showMessage(message ?: "")
            }
        })
    }
}
