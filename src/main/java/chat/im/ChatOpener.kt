/*
 * Opens ChatActivity for a one-to-one chat with another user and saves a matching
 * conversation-list entry. The default method fills a CreateImMsgHttpBeen with the signed-in
 * user's ID. It passes that bean and a derived chat ID to the activity as intent extras, then
 * stores the list entry under the same chat ID.
 */
package chat.im

import android.content.Context
import android.content.Intent
import app.util.UserSession
import chat.ChatMessageHelper
import com.telsano.kuaijianzhi.activity.chat.ChatActivity
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen

/**
 * 聊天打开器接口
 * 使用 IM 消息系统打开聊天页面
 */
interface ChatOpener {
  /**
   * 打开聊天页面
   * @param context 上下文
   * @param targetId 目标用户ID
   * @param nickName 昵称
   * @param headImg 头像
   */
  fun openChat(context: Context, targetId: String?, nickName: String, headImg: String?) {
    val been = CreateImMsgHttpBeen()
    been.chatType = 1
    been.type = 1
    val model = UserSession.getUserInfo2()
    been.userId = "${model.id}"
    
    val activity = Intent(context, ChatActivity::class.java)
    activity.putExtra("TargetId", targetId)
    activity.putExtra("CustomerService", false)
    activity.putExtra("isSingle", true)
    activity.putExtra("TargetAppKey", "")
    activity.putExtra("NickName", nickName)
    activity.putExtra("CreateMsg", been)
    // The chat ID is derived from the target ID and then the user ID, and this same value keys the
    // list entry saved below.
    val chatID = ChatMessageHelper.sumNumericStrings( targetId,been.userId)
        activity.putExtra("ChatID", chatID)
    context.startActivity(activity)
    
    // 创建会话列表项
    ChatMessageHelper.saveChatListEntry(
      chatID,
      "${model.id}",
      false,
      targetId,
      nickName,
      headImg,
      "",
      -1,
      0
    )
  }
}
