/*
 * A view callback interface for conversation screens in which every method has an empty default
 * body. An implementing screen overrides only the callbacks it handles, and a call to any other
 * callback does nothing.
 */
package contract

import app.adapter.base.BaseView
import com.takiku.im_lib.entity.ChatListInfoDb
import com.telsano.kuaijianzhi.model.json.CheckUserIdExistBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ConversationListDataBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen

/** Conversation list screens (messages, task group chats); each callback defaults to doing nothing. */
interface ConversationListView : BaseView {
    fun onConversationPage(list: MutableList<IMMsgTaskGroupInfoJsonBeen>, mDatas: MutableList<ChatListInfoDb>) {}
    fun onConversationListData(been: ConversationListDataBeen) {}
    fun onConversationEmpty() {}
    fun getConversationEmptyList() {}
    fun onEmptyData() {}
    fun onLoadComplete() {}
    fun onOpenChat(isSingle: Boolean) {}
    /**
     * There are two user-id checks: this one passes only a flag, and the next one passes the full
     * result object.
     */
    fun onCheckUserId(exists: Boolean) {}
    fun onCheckUserIdExist(checkInfoBeen: CheckUserIdExistBeen) {}
    fun onCustomerUserId(data: CustomerUserIdDataBeen) {}
    fun onFailure(msg: String) {}
}
