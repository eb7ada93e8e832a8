/*
 * Loads group info for the group chat screen with the loading indicator shown, and passes the data
 * to GroupChatView.
 */
package app.conversation

import app.adapter.base.BasePresenter
import app.group.GroupInfoCallback
import app.view.GroupChatView
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

/**
 * 会话详情 Presenter
 */
class GroupChatPresenter : BasePresenter<GroupChatView>() {

    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * 获取群聊信息
     */
    fun fetchGroupInfo(id: String, groupId: String) {
        // Does nothing when no view is attached.
        val context = view?.context ?: return
        object : GroupInfoCallback(context) {
            /**
             * On failure, the view switches to its empty state instead of showing a toast.
             */
            override fun onError() {
                view?.showEmpty()
            }

            override fun shouldShowLoading(): Boolean {
                return true
            }

            override fun onSuccess(data: IMMsgTaskGroupInfoDataJsonBeen) {
                view?.showGroupInfo(data)
            }
        }.load(id, groupId)
    }


}
