/*
 * Sends an evaluation for a task and loads the list of evaluation model texts for a FeedbackView.
 * Both requests post JSON through the HttpClient singleton and report back through mView.
 */
package app.presenter

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.EvaluateHttpBeen
import com.telsano.kuaijianzhi.model.json.evaluate.EvaluateModelDataBeen
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.http.JsonCallback
import app.view.FeedbackView

class EvaluatePresenter : BasePresenter<FeedbackView>() {

    override fun onStart() {

    }

    override fun onDestroy() {
    }

    fun addEvaluate(taskId: String, recId: String, content: String, ratingNum: String) {

        // The four arguments are copied onto the request object, with ratingNum sent as grade, and
        // the whole object is serialised with fastjson.
        val request = EvaluateHttpBeen()
        request.content = content
        request.grade = ratingNum
        request.recId = recId
        request.taskId = taskId

        HttpClient.getInstance().submit(
            mView.context,
            "/evaluate/addEva",
            JSON.toJSONString(request),
            object : LoadingHttpCallback(mView.context) {
                // Success is reported from onSuccessBody. onData does nothing.
                override fun onSuccessBody(bodyStr: String) {
                    mView.showMessageWithState("评价成功", true)
                }

                override fun onFailure(code: Int, msg: String) {
                    // Only code 0 shows the server's message; every other failure code is dropped
                    // without feedback.
                    if (code == 0) {
                        mView.showMessage(msg)
                    }
                }

                override fun onData(data: String) {

                }
            }
        )
    }

    fun loadEvaluateModels(){
        // The body is an empty string, so the request carries no parameters.
        HttpClient.getInstance().post(mView.context,"/evaluate/getEvaModel","",object : JsonCallback(mView.context){
            override fun onData(data: String?) {
                val been = JSON.parseObject(data,EvaluateModelDataBeen::class.java)
                mView?.showStringList(been.models)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Code 1 ends here with nothing shown; other codes show the message, empty if it
                // is null.
                if(code == 1){
                    return
                }
                mView?.showMessage(msg ?: "")
            }
        })
    }
}
