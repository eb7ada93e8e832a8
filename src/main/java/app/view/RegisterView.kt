/*
 * Callbacks to show registration data, messages and errors and to set a count, each through its
 * own method with no default body.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.sign.RegisterBeen

interface RegisterView : BaseView {
    /** 显示注册项*/
    fun showRegister(registerBeen: RegisterBeen)

    /** 显示消息*/
    fun showMessage(msg: String)

    /** 设置值*/
    fun setCount(count: Int)

    /** 显示错误*/
    fun showError(error : String)
}
