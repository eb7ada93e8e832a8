/*
 * Callbacks to show a mutable list of help center articles and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.UserHelpCenterDataBeen

interface HelpCenterView : BaseView {
    /** 显示文章列表*/
    fun showHelpList(helpList: MutableList<UserHelpCenterDataBeen>)

    /** 显示消息 */
    fun showMessage(msg : String)

}
