/*
 * Fetches the qualification list by signing an empty body with the endpoint path, and gives the
 * result to an ItemListView as strings; failures show the observer's message.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.http.BaseHttpObserver
import app.sign.buildSignHeaders
import app.view.contract.ItemListView

/**
 * 1、资质
 */
class QualificationPresenter : ApiPresenter<ItemListView>() {

    fun loadQualifications(context: Context) {
        RequestHelper.subscribe(
            jobApi(context)
                .getZiZhi(buildSignHeaders(context, "", "/config/getZiZhi"))
            , context, object : BaseHttpObserver() {
                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A null data field is passed as "", and any null result from parseArray
                    // becomes an empty list, so showItems never receives null.
                    val ziZhiBeen: List<String>? = JSON.parseArray(
                        responseBeen.data ?: "", String::class.java
                    )
                    view?.showItems(ziZhiBeen ?: ArrayList())
                }
            })
    }

}
