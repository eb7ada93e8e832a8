/*
 * Requests the account statistics from /user/accountTj with an empty body and passes the parsed
 * RevenueStatisticsBeen to the view; no error handler is overridden, so failures are left to
 * JsonCallback's own onError.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.view.RevenueView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.RevenueStatisticsBeen

class RevenuePresenter : BasePresenter<RevenueView>() {

    fun loadRevenueStatistics() {
        HttpClient.getInstance().post(view!!.context, "/user/accountTj", "",
                object : JsonCallback(view!!.context) {
            override fun onSuccess(json: String?) {
                val model = JSON.parseObject(json, RevenueStatisticsBeen::class.java)
                view?.showRevenue(model)
            }
        })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
