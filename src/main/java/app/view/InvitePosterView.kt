/*
 * Callbacks to show invite poster data and message text.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.InvitePosterBeen

interface InvitePosterView : BaseView {
    /** 显示海报数据*/
    fun showPoster(inviteDataBeen: InvitePosterBeen)

    /** 显示消息*/
    fun showMessage(msg: String)
}
