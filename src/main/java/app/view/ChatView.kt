package app.view

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.CheckUserIdExistBeen
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

/** Chat screen, fed by the conversation ChatPresenter; each callback defaults to doing nothing. */
interface ChatView : BaseView {
    fun showToast(msg: String) {}
    fun showUserIdExist(data: CheckUserIdExistBeen) {}
    fun showBlacklistMsg(msg: String) {}
    fun showBlacklistResult(finished: Boolean) {}
    fun showGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {}
}
