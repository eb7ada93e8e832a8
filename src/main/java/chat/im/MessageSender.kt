/*
 * Builds an outgoing IM message, stores it locally, refreshes the conversation list and hands the
 * message to ImManager for a single send. sendMessage returns at once when there is no session
 * info, picks the text or media builder and marks the message with status 3 and direct 1. It then
 * saves the message and looks up its list entry, and if either step yields null nothing is posted
 * or sent.
 */
package chat.im

import android.text.TextUtils
import app.im.ImManager
import call.Call
import call.HttpCallback
import app.util.UserSession
import chat.ChatMessageHelper
import chat.IdGenerator
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.takiku.im_lib.entity.AppMessage
import com.takiku.im_lib.entity.ChatListInfoDb
import com.takiku.im_lib.entity.base.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * 消息发送器接口
 * 使用 IM 消息系统发送消息
 */
interface MessageSender {
  
  /**
   * 发送消息
   * @param chatId 会话ID
   * @param groupId 群组ID
   * @param targetId 目标用户ID
   * @param nickName 昵称
   * @param msgContent 消息内容
   * @param isSpecial 是否特殊消息
   * @param isImage 是否为图片消息
   * @param db 会话信息，为空时不发送
   */
  fun sendMessage(
    chatId: String,
    groupId: String,
    targetId: String,
    nickName: String?,
    msgContent: String,
    isSpecial: Boolean,
    isImage: Boolean,
    db: ChatListInfoDb?
  ) {
    db ?: return
    run {
      val model = UserSession.getUserInfo2()
      // managerRole 含 "3" 时固定为 1，否则取 isSpecial
      val tempCus = if (model?.managerRole?.contains("3") == true) {
        1
      } else {
        if (isSpecial) 1 else 0
      }
      // Both builders get the same arguments: a non-empty groupId marks the message as a group
      // message, and the last argument is a single space for group sessions but db.groupName
      // otherwise.
      val message: AppMessage = if (!isImage) {
        ChatMessageHelper.buildTextMessage(
          "${model!!.id}",
          targetId,
          msgContent,
          model.token,
          model.nickName,
          model.headImg,
          chatId,
          !TextUtils.isEmpty(groupId),
          tempCus, if (db.isGroup) " " else db.groupName
        )
      } else {
        ChatMessageHelper.buildMediaMessage(
          "${model!!.id}", targetId,
          msgContent,
          model.token, model.nickName, model.headImg,
          chatId, !TextUtils.isEmpty(groupId),
          tempCus, if (db.isGroup) " " else db.groupName
        )
      }
      message.msgStatus = 3
      message.head.msgStatus = 3
      // For group sessions, groupType 1 maps to business type 1 and groupType 0 maps to 2; any
      // other groupType leaves groupBusinessType unchanged.
      if (db.isGroup) {
        if (db.groupType == 1) message.head.groupBusinessType = 1
        if (db.groupType == 0) message.head.groupBusinessType = 2
        message.head.groupName = db.groupName
      }
      message.head.direct = 1
      if (message.head.target == 2) {
        message.head.sendUserNickName = nickName
      }
      val chatMessageBeenDb =
        ChatMessageHelper.saveChatMsgFromHead(
          message.head, "${model.id}",
          message.head.target == 2, isSpecial
        )
          ?: return@run
      chatMessageBeenDb.groupType = db.groupType
      val chatListInfoBeenDb =
        ChatMessageHelper.queryChatListEntry(
          chatMessageBeenDb.chatId,
          chatMessageBeenDb.userId
        ) ?: return@run
      ChatMessageHelper.addPendingStatus(chatMessageBeenDb)
      // The list entry's msgId takes the saved message's _msgId when it is present, or else a
      // fresh IdGenerator value, and either one is converted with toLong.
      if (chatMessageBeenDb._msgId != null) {
        val msgId = chatMessageBeenDb._msgId
        chatListInfoBeenDb.msgId = msgId.toLong()
      } else {
        val id = IdGenerator.generateId()
        chatListInfoBeenDb.msgId = id.toLong()
      }
      val bus = ConversationListRefreshBus(
        chatListInfoBeenDb, message.head
      )
      // The refresh event is posted before the network send, so subscribers receive the entry
      // before the send result is known.
      EventBus.getDefault().post(bus)
      // The send outcome is only printed, and neither callback changes the stored message or its
      // pending status.
      ImManager.getInstance().sendOnce(
        ChatMessageHelper.toRequest(message),
        object : HttpCallback {
          override fun onFailure(call: Call?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
          }

          override fun onResponse(call: Call?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
          }
        })
    }
  }
}
