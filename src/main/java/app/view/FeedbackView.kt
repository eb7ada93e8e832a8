/*
 * Callbacks to show message text, a message paired with a Boolean state, and a mutable list of
 * strings.
 */
package app.view

import app.adapter.base.BaseView

interface FeedbackView : BaseView {
    /** 显示消息*/
    fun showMessage(msg: String)

    /** 状态显示消息*/
    fun showMessageWithState(msg: String,state : Boolean)

    /** 显示提示项信息*/
    fun showStringList(list: MutableList<String>)



}
