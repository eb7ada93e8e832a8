/*
 * Loads the detail of one failed record by id and passes it to a FailRecordView. The id is wrapped
 * by JsonParams.idBodyJson. The response is parsed into NeedExaminesDataBeen, and code 0 errors
 * are shown through showError.
 */
package app.presenter4

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen
import app.util.JsonParams
import app.view.user.FailRecordView
import app.http.HttpClient
import app.http.JsonCallback

class FailRecordPresenter : BasePresenter<FailRecordView>() {
    override fun onDetach() {

    }

    override fun onDestroy() {

    }

    fun loadFailedRecord(recId: String) {
        val json = JsonParams.idBodyJson(recId)
        HttpClient.getInstance().post(
            view.context,
            "/task/failRecDetail",
            json,
            object : JsonCallback(view.context) {
                override fun onData(data: String) {
                    val been = JSON.parseObject(data, NeedExaminesDataBeen::class.java)
                    if (view != null) {
                        view?.showFailDetail(been)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Errors with any code other than 0 are not reported to the view.
                    if (code == 0 && view != null) {
                        view?.showError(msg)
                    }
                }
            })
    }
}
