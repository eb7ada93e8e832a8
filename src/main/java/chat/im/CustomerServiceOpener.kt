/*
 * Opens ChatActivity for a chat with customer service, records the conversation and reports it to
 * the caller. The default method stops with a busy-tip dialog when no customer-service user ID is
 * given. Otherwise it builds the creation bean, starts the activity with a derived chat ID and
 * saves a list entry titled 客服. Finally it invokes the callback with the chat ID and the current
 * user ID.
 */
package chat.im

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.util.PopupDialogs
import app.util.UserSession
import chat.ChatMessageHelper
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen

/**
 * 客服聊天打开器接口
 * 使用 IM 消息系统打开客服聊天
 */
 interface CustomerServiceOpener {
  /**
   * 打开客服聊天页面
   * @param mContext 上下文
   * @param customerBeen 客服信息
   * @param callback 成功回调，传递 chatId 和 userId
   */
  fun openCustomerService(
    mContext: Context,
    customerBeen: CustomerUserIdDataBeen,
    callback: (chatId: String, userId: String) -> Unit
  ) {
    // An empty or null customer-service ID ends the method here, so no activity starts, no entry
    // is saved and the callback is never called.
    if (TextUtils.isEmpty(customerBeen.customerUserId)) {
      PopupDialogs.showKnowTipDialog(mContext, "客服繁忙，请稍后重试！") { }
      return
    }
    
    val been = CreateImMsgHttpBeen()
    been.chatType = 1
    been.cusUserId = customerBeen.customerUserId
    been.type = 4

    val model = UserSession.getUserInfo2()
    been.userId = "${model.id}"

    val targetId = customerBeen.customerUserId
    val activity = Intent(mContext, ChatActivity::class.java)
    activity.putExtra("TargetId", targetId)
    activity.putExtra("CustomerService", true)
    activity.putExtra("isSingle", true)

    val chatID = ChatMessageHelper.sumNumericStrings(
      customerBeen.customerUserId,
      "${model.id}"
    )

    activity.putExtra("ChatID", chatID)
    activity.putExtra("CreateMsg", been)
    mContext.startActivity(activity)

    // 立即创建会话列表项
    ChatMessageHelper.saveChatListEntry(
      chatID,
      "${model.id}",
      false,
      customerBeen.customerUserId,
      "客服",
      customerBeen.headImgUrl,
      "",
      -1,
      1
    )

    callback(chatID, "${model.id}")
  }
}
