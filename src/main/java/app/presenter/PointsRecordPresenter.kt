/*
 * Requests one page of points records and passes the parsed IntegralBonusRecordDataBeen to an
 * IntegralBonusView.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.IntegralBonusView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.integral_bonus.IntegralBonusRecordDataBeen

class PointsRecordPresenter : BasePresenter<IntegralBonusView>() {

    fun loadPointsRecords(page:Int,pageSize:Int) {
        // The page number and size go straight into JsonParams.pageJson, and no error handler is
        // overridden here, so only onComplete reaches the view.
        HttpClient.getInstance().post(view?.context,"/bonus/pointsList",JsonParams.pageJson(page,pageSize),
            object : JsonCallback(view?.context){
                override fun onComplete(response: String?) {
                    val recordBeen = JSON.parseObject(response,IntegralBonusRecordDataBeen::class.java)
                    view?.showBonusRecord(recordBeen)
                }
            })
    }

    override fun detach() {

    }

    override fun destroy() {

    }

}
