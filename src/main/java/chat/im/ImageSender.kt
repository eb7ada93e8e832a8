/*
 * Sends a batch of images into a chat through MessageSender.sendMessage with the image flag set. A
 * list of URLs is sent straight away from a background coroutine. Local paths are first resolved
 * to files by ImageFileResolver, and each file becomes an ImageContent whose link is then sent.
 */
package chat.im

import android.app.Activity
import app.util.ImageFileResolver
import com.takiku.im_lib.entity.ChatListInfoDb
import com.telsano.kuaijianzhi.model.im_been.ImageContent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片消息发送器
 * 专门用于发送图片消息
 */
interface ImageSender : MessageSender {

  /**
   * 发送图片列表
   * @param activity Activity 上下文
   * @param dataList 图片路径或URL列表
   * @param chatId 会话ID
   * @param groupId 群组ID
   * @param targetId 目标用户ID
   * @param groupChatTitle 群聊标题
   * @param flag 作为 isSpecial 传给 sendMessage
   * @param chatInfo 会话信息
   */
  fun sendImageList(
    activity: Activity,
    dataList: List<String>,
    chatId: String,
    groupId: String,
    targetId: String,
    groupChatTitle: String,
    flag: Boolean,
    chatInfo: ChatListInfoDb?
  ) {
    // Only the first entry is checked, so the whole list is treated as URLs when it starts with
    // http, and a mixed list follows the kind of its first item.
    if (dataList.isNotEmpty() && dataList[0].startsWith("http")) {
      //图片为url网络地址，不用再解析直接发
      GlobalScope.launch {
        withContext(Dispatchers.IO) {
          for (it in dataList) {
            // Each URL waits 200 ms before it is sent, so a list of five takes at least one
            // second.
            delay(200)
            sendMessage(
              chatId,
              groupId,
              targetId,
              groupChatTitle,
              it, flag, true, chatInfo
            )
          }
          this.cancel()
        }
      }
      return
    }
    //本地图片为File文件
    ImageFileResolver.resolveFiles(activity,
      dataList, object : ImageFileResolver.FileCallback {
        override fun onFileReady(file: File, isLong: Boolean) {
          val content = ImageContent()
          // Only error code 0 leads to a send; any other result drops that image without a
          // message.
          content.createImageContentFile(activity, activity, file) { error, code, it ->
            if (error == 0) {
              sendMessage(
                chatId, groupId, targetId, groupChatTitle,
                it.img_link, flag, true, chatInfo
              )
            }
          }
        }
      })
  }
}
