/*
 * Loads, page by page, the reasons receiving users gave for giving up a task, and passes the
 * parsed GiveUpDataBeen to the attached GiveUpView.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.util.JsonParams
import app.view.GiveUpView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.give_up.GiveUpDataBeen

class GiveUpPresenter : BasePresenter<GiveUpView>() {

    override fun onStart() {

    }

    override fun onDestroy() {
    }

    /**
     * 任务放弃原因
     */
    fun getTaskSuggestion(taskId:String,pageIndex:Int){
        // The third argument is always an empty string, so only the task ID and page index vary
        // between calls.
        val taskRecordPage = JsonParams.taskRecordPageJson(taskId, pageIndex, "")
        HttpClient.getInstance().post(view?.context,"/task/getTaskSuggestionOfRecUser",taskRecordPage,object :JsonCallback(view?.context){

            override fun onData(s: String?) {

                    val parseObject = JSON.parseObject(s, GiveUpDataBeen::class.java)
                    view?.let {
                        (view as GiveUpView?)?.showGiveUpData(parseObject)
                    }

            }

            override fun onError(code: Int, s: String?) {
                // Only error code 0 reaches showGiveUpError; every other code is dropped without a
                // message.
                if (code==0){
                    view?.let {
                        (view as GiveUpView?)?.showGiveUpError(s?:"")
                    }

                }

            }

        })
    }



}
