/*
 * Requests one page of the user's credit-score detail records and passes the parsed
 * RatingRecordDetailBeen to the attached RatingRecordView. Error codes other than 1 are shown as
 * messages.
 */
package app.presenter

import android.content.Context
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.RatingRecordView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.credit_rating_record_detail.RatingRecordDetailBeen

class CreditDetailPresenter : BasePresenter<RatingRecordView>() {


    override fun onStart() {

    }

    override fun onDestroy() {

    }

    /**
     * 获取信用分的详情
     */
    fun getCreditDetail(mContext: Context, page: Int, pageSize: Int) {


        // Returns before the request when the view or its context is null, even though the
        // request itself uses mContext.
        view?.context?:return
        // page and pageSize are sent as given; no bounds are checked here.
        val pageJson = JsonParams.pageJson(page, pageSize)

        HttpClient.getInstance().post(mContext, "/userCredit/userCreditDetail", pageJson, object : JsonCallback(mContext) {
            // The parsed bean goes to showRecordDetail only if a view is still attached when the
            // reply arrives.
            override fun onData(data: String?) {
                val parseObject = JSON.parseObject(data, RatingRecordDetailBeen::class.java)
                view?.let {
                    (view as RatingRecordView?)?.showRecordDetail(parseObject)
                }


            }

            override fun onError(code: Int, msg: String?) {
                // Code 1 is ignored; other codes show the message, or an empty string when it is
                // null.
                if (code != 1) {
                    view?.let {
                        (view as RatingRecordView?)?.showMessage(msg ?: "")
                    }

                }
            }

        })
    }

}
