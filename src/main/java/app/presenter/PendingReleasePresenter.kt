/*
 * Fetches one page of a task's employ-user list and hands it to a PendingReleaseView. The body is
 * built like the doing-task one: task id, page number and an empty third field. onData parses
 * PendingReleaseDataBeen and gives the view the page's list first, then its total as the page
 * count. Errors show the response message when it is non-empty.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.util.JsonParams
import app.view.PendingReleaseView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.json.pending_release.PendingReleaseDataBeen
import app.http.HttpClient
import app.http.JsonCallback
import java.util.ArrayList

class PendingReleasePresenter : BasePresenter<PendingReleaseView>() {
    override fun onStart() {}
    override fun onStop() {}

    fun loadPendingReleaseList(taskID: String, pageNo: Int) {
        val body = JsonParams.taskRecordPageJson(taskID, pageNo, "")
        // mView is dereferenced here with no null check, so call this only while a view is
        // attached.
        HttpClient.getInstance().post(mView.context, "/task/getEmployUserList", body, object : JsonCallback(mView.context) {
            override fun onResponseBody(bodyStr: String) {
            }

            override fun onData(data: String) {
                val doingTaskBeen = JSON.parseObject(data, PendingReleaseDataBeen::class.java)
                // The result is dropped if the view detached while the request was in flight.
                if (mView == null) return
                val pendingReleaseView = mView as PendingReleaseView
                if (pendingReleaseView != null) {
                    val pageBeen = doingTaskBeen.page
                    // The list is passed as it is, without copying. A missing page or list becomes
                    // an empty ArrayList.
                    val list = pageBeen?.list ?: ArrayList()
                    pendingReleaseView!!.showPendingList(list)
                }
                val pendingReleaseView2 = mView as PendingReleaseView
                if (pendingReleaseView2 != null) {
                    val pageBeen = doingTaskBeen.page
                    // total falls back to 0 when page is absent, so the view gets a page count of
                    // 0.
                    val total = pageBeen?.total ?: 0
                    pendingReleaseView2.setPageCount(total)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // super.onError runs first; the message is shown only when it is neither null nor
                // empty.
                if (mView == null) return
                val message = response.message()
                if (!TextUtils.isEmpty(message)) {
                    mView!!.showMessage(message)
                }
            }
        })
    }
}
