package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.DepositListView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositDataBeen

class DepositPresenter : BasePresenter<DepositListView>() {


    override fun onStart() {

    }

    override fun onStop() {
    }

    fun loadDepositList(page_size: Int, page: Int) {

        // With no view or no context, no request is sent, so view!! below cannot fail on a null
        // view.
        if (view == null) {
            return
        }
        if (view!!.context == null) {
            return
        }

        val jsonStr = JsonParams.pageJson(page_size, page)

        HttpClient.getInstance().request(view!!.context, "/user/depositList", jsonStr, object : JsonCallback(view!!.context) {
            override fun onSuccess(s: String) {
                val dataBeen: GetDepositDataBeen = JSON.parseObject(s, GetDepositDataBeen::class.java)
                // Checked again because the response can arrive after the view has gone.
                if (view != null) {
                    view?.showDepositList(dataBeen.orderList)
                }
            }

            override fun onResponse(been: String) {}
        })

    }
}
