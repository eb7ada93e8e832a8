/*
 * Loads paged bill lists for one screen from three endpoints: orders for a month, friends' order
 * history and union profit. Each method builds a paging body with JsonParams and calls
 * HttpClient.request. All three use the same two callback overrides. A status code of 0 becomes
 * setLoading(true), and the data is parsed as BillListDataBeen for showBillList. Paging state
 * stays with the caller, which passes page and rows each time; the presenter only forwards them.
 */
package app.presenter

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.bill_recharge_record.BillListDataBeen
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.BillRecordView

class BillListPresenter : BasePresenter<BillRecordView>() {
    public  override fun onCreate() {
    }

    public override fun onDestroy() {}
    /**
     * Parameter order differs here: this method takes rows then page, but passes page then rows to
     * monthPageJson, while the other two methods take page first.
     */
    fun loadMonthBills(rows: Int, page: Int, month: String) {
        val json: String = JsonParams.monthPageJson(page, rows, month)
        // Reads view!! for the context, so a view must be attached before calling.
        HttpClient.getInstance().request(view!!.getContext(), "/order/myOrders", json, object : JsonCallback(view!!.getContext()) {
            // Only status code 0 is acted on, by calling setLoading(true); other codes and msg are
            // ignored here.
            override fun onStatus(code: Int, msg: String?) {
                if (code == 0) {
                    view?.let {
                        it.setLoading(true);
                    }
                }
            }

            override fun onData(data: String?) {
                // The data goes straight to fastjson, and the parsed list is shown only if a view
                // is still attached.
                val mBillListDataBeen: BillListDataBeen = JSON.parseObject<BillListDataBeen>(data, BillListDataBeen::class.java)
                view?.let {
                    it.showBillList(mBillListDataBeen)
                }
            }
        })
    }

    fun loadFriendOrders(page: Int, rows: Int) {
        val json: String = JsonParams.pageJson(page, rows)
        // The callback is built from view!!, so this method also needs an attached view even
        // though request receives view?.getContext().
        HttpClient.getInstance().request(view?.getContext(), "/order/friendOrderHis", json, object : JsonCallback(view!!.getContext()) {
            override fun onStatus(code: Int, msg: String?) {
                if (code == 0) {
                    view?.let {
                        it.setLoading(true);
                    }
                }
            }

            override fun onData(data: String?) {
                val mBillListDataBeen: BillListDataBeen = JSON.parseObject<BillListDataBeen>(data, BillListDataBeen::class.java)
                view?.let {
                    it.showBillList(mBillListDataBeen)
                }
            }
        })
    }

    /**
     * Same paging and callbacks as loadFriendOrders, against the union profit list endpoint.
     */
    fun loadUnionProfit(page: Int, rows: Int) {
        val json: String = JsonParams.pageJson(page, rows)
        HttpClient.getInstance().request(view!!.getContext(), "/user/unionProfitList", json, object : JsonCallback(view!!.getContext()) {
            override fun onStatus(code: Int, msg: String?) {
                if (code == 0) {
                    view?.let {
                        it.setLoading(true);
                    }
                }
            }

            override fun onData(data: String?) {
                val mBillListDataBeen: BillListDataBeen = JSON.parseObject<BillListDataBeen>(data, BillListDataBeen::class.java)
                view?.let {
                    it.showBillList(mBillListDataBeen)
                }
            }
        })
    }
}
