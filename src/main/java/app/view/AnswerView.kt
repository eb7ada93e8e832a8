/*
 * Callbacks a view implements to receive a list of AnswerBeen results or an error message.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.AnswerBeen

/**
 * 答案接口回调
 */
interface AnswerView : BaseView {
    fun showAnswerList(list: List<AnswerBeen>)
    fun showAnswerError(message: String)
}
