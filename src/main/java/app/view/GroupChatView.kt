/*
 * Screen callbacks that show a group's parsed info or switch to an empty state.
 */
package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

interface GroupChatView : BaseView {
    fun showEmpty()
    fun showGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen)
}
