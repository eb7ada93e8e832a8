/*
 * Fetches one page of appeal and complaint records for a task and hands the parsed list and total
 * to the attached AppealComplainView. The body comes from the task ID, page index and type, and
 * the JSON callback parses the payload. Transport errors with a non-empty message are shown on the
 * view.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.AppealComplainView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.json.appeal_complain.AppealComplainDataBeen

class AppealComplainPresenter : BasePresenter<AppealComplainView>() {

    override fun onStart() {

    }

    override fun onDestroy() {
    }

    /**
     * 获取申诉投诉列表
     */
    fun getAppealComplainList(taskID:String,pageIndex:Int,type:String){
        val taskIdPageMessage = JsonParams.taskTypePageJson(taskID, pageIndex,type)
        HttpClient.getInstance().post(view.context,"/im/getAppealComplainList",taskIdPageMessage,object :JsonCallback(view.context){
            override fun onData(data: String) {
                val parseObject = JSON.parseObject(data, AppealComplainDataBeen::class.java)
                view?.let {
                    // A missing page or list becomes an empty mutable list, so showComplainList
                    // never receives null.
                    val pageListBeen = parseObject.page?.list
                    (view as AppealComplainView?)?.showComplainList(pageListBeen?.toMutableList() ?: arrayListOf())
                    // The total defaults to 0 when no page is returned; setPageIndex is given this
                    // total, not the requested page index.
                    val total = parseObject.page?.total ?: 0
                    (view as AppealComplainView?)?.setPageIndex(total)
                }

            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                view?.let {
                    val message = response.message()
                    if (!TextUtils.isEmpty(message)) {
                        (view as AppealComplainView?)?.showMessage(message)
                    }
                }

            }

            override fun onSuccess(bodyStr: String) {
            }

        })
    }

}
