/*
 * Fetches one page of a task's user list and pushes it into the attached DoingTaskView.
 * loadDoingTaskUsers builds a paging body from the task id and page number and posts it. The
 * callback's onData parses the payload into DoingTaskBeen. It then gives the view the page's list
 * first and the total count second. Transport errors show the response message instead.
 */
package app.presenter

import android.text.TextUtils
import app.adapter.base.BasePresenter
import app.util.JsonParams
import app.view.DoingTaskView
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.kuaijianzhi.model.json.doing_task.DoingTaskBeen
import com.telsano.kuaijianzhi.model.json.doing_task.DoingTaskUserBeen
import app.http.HttpClient
import app.http.JsonCallback
import java.util.ArrayList

class DoingTaskPresenter : BasePresenter<DoingTaskView>() {
    override fun onStart() {}
    override fun onStop() {}

    fun loadDoingTaskUsers(taskID: String, pageNo: Int) {
        // The body carries the task id and page number, with an empty string as the third field.
        val body = JsonParams.taskRecordPageJson(taskID, pageNo, "")
        // mView is dereferenced here with no null check, so call this only while a view is
        // attached.
        HttpClient.getInstance().post(mView.context, "/task/getDoingTaskUserList", body, object : JsonCallback(mView.context) {
            override fun onResponseBody(bodyStr: String) {}
            override fun onData(data: String) {
                val doingTaskBeen = JSON.parseObject(data, DoingTaskBeen::class.java)
                // The payload is already parsed at this point, but the result is dropped if the
                // view detached while the request was in flight.
                if (mView == null) return
                val doingTaskView = mView as DoingTaskView
                if (doingTaskView != null) {
                    val pageBeen = doingTaskBeen.page
                    // A missing page or list becomes an empty list, so the view still refreshes
                    // when the server returns nothing. Otherwise the list is copied into a mutable
                    // list.
                    val list = pageBeen?.list?.toMutableList() ?: ArrayList<DoingTaskUserBeen>()
                    doingTaskView!!.showDoingTaskUsers(list)
                }
                val doingTaskView2 = mView as DoingTaskView
                if (doingTaskView2 != null) {
                    val pageBeen = doingTaskBeen.page
                    // When page is absent, the count reported is 0.
                    val total = pageBeen?.total ?: 0
                    doingTaskView2.setCount(total)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (mView == null) return
                // super.onError has already run; the message is shown only when it is neither null
                // nor empty.
                val message = response.message()
                if (!TextUtils.isEmpty(message)) {
                    mView!!.showMessage(message)
                }
            }
        })
    }
}
