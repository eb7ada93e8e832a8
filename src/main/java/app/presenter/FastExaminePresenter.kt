/*
 * Requests the fast-examine task list, filtered by task type, keyword type and city, and hands the
 * parsed data to a SearchItemView. The callback reports return codes other than 1 as a message and
 * passes the data payload to showSearchItem. Both use safe calls, so a detached view simply drops
 * the result.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.util.JsonParams
import app.view.SearchItemView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.SearchModel
import app.http.HttpClient
import app.http.JsonCallback

class FastExaminePresenter : BasePresenter<SearchItemView?>() {
    override fun onStart() {}
    override fun onStop() {}

    fun loadFastExamineTasks(taskType: Int, cityCode: Int, keywordType: Int) {
        // Needs an attached view, because its context is read with !! before the request is sent.
        HttpClient
            .getInstance()
            .post(
                mView!!.context,
                "/task/getFastExamineTasks",
                JsonParams.fastPageJson(
                    taskType,
                    keywordType,
                    cityCode
                ),
                object : JsonCallback(mView!!.context) {
                    override fun onReturnCode(returnCode: Int, bodyStr: String?) {
                        // For example, a return code of 0 shows the body text, or an empty message
                        // when the body is null.
                        if (returnCode != 1) {
                            mView?.showMessage(bodyStr ?: "")
                        }
                    }

                    override fun onData(data: String?) {
                        mView?.showSearchItem(
                            JSON.parseObject(
                                data,
                                SearchModel.DataBean::class.java
                            )
                        )
                    }
                })
    }
}
