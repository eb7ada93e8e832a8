/*
 * Fetches an apprentice's contribution detail and order lists from the server for an
 * ApprenticeOrdersView, and opens a one-to-one chat with an apprentice. Each load method reads the
 * attached view and its context and returns early if either is null. It then posts a JSON body
 * through HttpClient.query with a LoadingHttpCallback, parses the reply with fastjson and hands
 * the result to whatever view is attached when the reply arrives. Status codes other than 1 are
 * shown as a message. openChat builds the chat Intent, starts it, and then records a chat-list
 * entry.
 */
package app.presenter

import android.content.Intent
import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.http.HttpClient
import app.util.JsonParams
import app.util.UserSession
import app.view.ApprenticeOrdersView
import chat.ChatMessageHelper
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ContributionIncomeIndexBeen

class ApprenticePresenter : BasePresenter<ApprenticeOrdersView>() {

    override fun onAttach() {

    }

    /**
     * 查询徒弟详情
     */
    fun loadApprenticeDetail(userId: String, friendTypeId: Int) {
        val currentView = view ?: return
        val context = currentView.getContext() ?: return
        // The callback re-reads view instead of using currentView, so a reply that arrives after
        // the view is gone updates nothing; the parsed ContributionIncomeIndexBeen goes to
        // showContributionIncome.
        HttpClient.getInstance()
            .query(context, "/userFriend/apprenticeDetail", JsonParams.friendTypeIdJson(userId, friendTypeId), object : LoadingHttpCallback(currentView.getContext()) {
                override fun onSuccess(data: String?) {
                    val information = JSON.parseObject(data, ContributionIncomeIndexBeen::class.java)
                    view?.showContributionIncome(information)
                }

                override fun onStatus(code: Int, msg: String?) {
                    // Code 1 counts as success and shows nothing here; a null msg is shown as an
                    // empty string.
                    if (code != 1) view?.showMessage(msg ?: "")
                }
            })
    }

    /**
     * Pages through the order list with no user id, sending only page and pageSize. Its result
     * goes to the same showApprenticeOrders as loadApprenticeOrders, so the view cannot tell which
     * request produced it.
     */
    fun loadApprenticeOrderList(page: Int, pageSize: Int) {
        val currentView = view ?: return
        val context = currentView.getContext() ?: return
        HttpClient.getInstance()
            .query(context, "/userFriend/apprenticeOrderList", JsonParams.pageJson(page, pageSize), object : LoadingHttpCallback(currentView.getContext()) {
                override fun onSuccess(data: String?) {

                    val information = JSON.parseObject(data, ApprenticeOrdersBeen::class.java)
                    view?.showApprenticeOrders(information)
                }

                override fun onStatus(code: Int, msg: String?) {
                    if (code != 1) view?.showMessage(msg ?: "")
                }
            })
    }

    /**
     * 查询徒弟订单
     */
    fun loadApprenticeOrders(userId: String, page: Int, pageSize: Int) {
        val currentView = view ?: return
        val context = currentView.getContext() ?: return
        // Same flow as loadApprenticeOrderList, but the body from friendListJson(userId, page,
        // pageSize) limits the list to one apprentice.
        HttpClient.getInstance()
            .query(context, "/userFriend/apprenticeOrders", JsonParams.friendListJson(userId, page, pageSize), object : LoadingHttpCallback(currentView.getContext()) {
                override fun onSuccess(data: String?) {

                    val information = JSON.parseObject(data, ApprenticeOrdersBeen::class.java)
                    view?.showApprenticeOrders(information)
                }

                override fun onStatus(code: Int, msg: String?) {
                    if (code != 1) view?.showMessage(msg ?: "")
                }
            })
    }

    /**
     * 跳转聊天详情
     */
    fun openChat(userID: String, nickName: String, targetIdHeadImgUrl: String) {
        // The chat is built as chatType 1 and type 1, with the signed-in user's id, turned into a
        // String, as the sender.
        val createMsg = CreateImMsgHttpBeen()
        createMsg.chatType = 1
        createMsg.type = 1
        createMsg.userId = UserSession.getUserInfo2().id.toString() + ""
        val intent = Intent(view!!.getContext(), ChatActivity::class.java)
        intent.putExtra("TargetId", userID)
        intent.putExtra("CustomerService", false)
        intent.putExtra("isSingle", true)
        intent.putExtra("NickName", nickName)
        intent.putExtra("CreateMsg", createMsg)
        // The ChatID extra and the chat-list entry saved below share this value, which is derived
        // from both user ids by sumNumericStrings.
        val chatId = ChatMessageHelper.sumNumericStrings(userID, createMsg.userId)
        intent.putExtra("ChatID", chatId)
        view!!.getContext()!!.startActivity(intent)
        // Runs after startActivity, storing the target's id, nickname and avatar URL under the
        // same chatId given to ChatActivity.
        ChatMessageHelper.saveChatListEntry(chatId, createMsg.userId, false, userID, nickName, targetIdHeadImgUrl, "", -1, 0)

    }

    override fun onDetach() {

    }
}
