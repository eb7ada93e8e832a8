/*
 * Sends signed job-application requests for the current user and passes the results to an
 * ApplyView. cancelApply and loadMyApplies each build a parameter map and serialize it with
 * fastjson. The same string is used as the request body and, with the endpoint path, as the input
 * to buildSignHeaders. Each request is then subscribed through RequestHelper. Results reach the
 * screen only through the nullable view, so a detached view silently drops them.
 */
package app.presenter2

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.work.lib_preferred.been.ApplyJobBeen
import app.view.contract.ApplyView
import app.http.BaseHttpObserver
import app.presenter.ApiPresenter
import app.network.RequestHelper
import app.sign.buildSignHeaders

class ApplyRecordPresenter : ApiPresenter<ApplyView>() {

    fun cancelApply(context: Context, jobId: Int) {
        val map = mutableMapOf<String, Any>()
        map["jobId"] = jobId
        // Both toJSONString calls serialize the same unchanged map, so the body and the signing
        // input are the same string.
        RequestHelper.subscribe(
            jobApi(context).cancelApply(
                JSON.toJSONString(map),
                context.buildSignHeaders(JSON.toJSONString(map), "/goodSelect/cancelApply")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage("取消成功")
                    view?.showApplyState(true)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }

    fun loadMyApplies(context: Context, pageNum: Int, status: Int) {
        val map = mutableMapOf<String, Any>()
        map["pageSize"] = 20
        map["pageNum"] = pageNum
        // A status of 0 leaves the key out, so no status filter is sent. For example, pageNum 2
        // with status 0 sends {"pageSize":20,"pageNum":2}.
        if (status != 0) map["status"] = status
        RequestHelper.subscribe(
            jobApi(context).myApply(
                JSON.toJSONString(map),
                context.buildSignHeaders(JSON.toJSONString(map), "/goodSelect/myApply")
            ),
            context,
            object : BaseHttpObserver() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // Here data is parsed as a JSON array of ApplyJobBeen, not as a paged object.
                    val list = JSON.parseArray(responseBeen.data, ApplyJobBeen::class.java)
                    view?.showApplyJobs(list)
                }

                override fun onFailure(e: Throwable, msg: String) {
                    view?.showMessage(msg)
                }
            }
        )
    }
}
