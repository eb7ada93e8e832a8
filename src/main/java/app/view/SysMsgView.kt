/*
 * Callbacks a view implements to receive the unread system-message count, the message list, or an
 * empty state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.sys_msg.SysMsgListBeen

/**
 * 系统消息接口回调
 */
interface SysMsgView : BaseView {
    fun showUnreadCount(count: Int)
    fun showSysMsgList(list: List<SysMsgListBeen>)
    fun showEmpty()
}
