/*
 * Loads the FAQ list from /user/getQuestions with a plain JsonCallback. Any code other than 1
 * sends the server message to showAnswerError; otherwise the data is parsed as a JSON array of
 * AnswerBeen and passed to showAnswerList.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.http.HttpClient
import app.http.JsonCallback
import app.view.AnswerView
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.AnswerBeen

/**
 * 常见问题
 */
class QuestionPresenter : BasePresenter<AnswerView>() {
    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun loadQuestions() {
        HttpClient.instance.get(mView.context, "/user/getQuestions", "", object : JsonCallback(mView.context) {
            override fun onResult(code: Int, msg: String?) {
                if (code != 1) {
                    mView?.showAnswerError(msg?: "")
                }
            }

            override fun onSuccess(data: String?) {
                // parseArray returns a list with one AnswerBeen per array element.
                val answerList = JSON.parseArray(data,AnswerBeen::class.java)
                mView?.showAnswerList(answerList)
            }


        })
    }

}
