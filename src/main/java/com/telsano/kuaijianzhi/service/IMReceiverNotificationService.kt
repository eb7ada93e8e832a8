/*
 * Listens for incoming IM messages and turns each one into local state, receipts, alerts and UI
 * events. It registers a callback with ImManager on every start command and clears it on destroy,
 * and all work runs through handleMessage. Heartbeat and result messages (types 9 and 13) only
 * update preferences. Other messages need a stored UserID and cached user info: they are saved
 * through ChatMessageHelper, answered with a receipt for most types, and then trigger a
 * read-status event (type 20), an alert plus list refresh, or a forced logout when a type 7
 * message blocks the current user.
 */
package com.telsano.kuaijianzhi.service

import app.activity2.ActivityStack
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder
import android.os.Vibrator
import android.text.TextUtils
import chat.ChatMessageHelper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.takiku.im_lib.entity.AppMessage
import com.takiku.im_lib.entity.ExtraParamBlockedBeen
import com.takiku.im_lib.entity.Head
import com.takiku.im_lib.entity.base.Response
import com.telsano.kuaijianzhi.MainActivity
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.base.BaseService
import com.telsano.kuaijianzhi.model.UserInfoModel
import com.telsano.kuaijianzhi.model.bus.ConversationReadStatusBus
import app.helper.StartupClock
import app.im.ImManager
import call.Call
import call.HttpCallback
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import app.util.UserSession

class IMReceiverNotificationService : BaseService() {

    /**
     * Only prints the send outcome. A failed receipt is not retried.
     */
    private class ImSendCallback : HttpCallback {
        override fun onFailure(call: Call?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")

        }
        override fun onResponse(call: Call?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        // Clears the callback so ImManager no longer calls into a destroyed service.
        ImManager.getInstance().setCallback(null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The callback is registered here rather than in onCreate, so messages reach handleMessage
        // only once the service has been started.
        ImManager.getInstance().setCallback { head -> handleMessage(head) }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun vibrate2() {
        val vibrator = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)
    }

    private fun playRingtone() {
        val rtUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val rt: Ringtone = RingtoneManager.getRingtone(this, rtUri)
        if (rt.isPlaying) {
            rt.stop()
        }
        rt.play()
    }

    /**
     * Synchronized on the service instance so overlapping message callbacks do not start alerts
     * concurrently. Sound and vibration are each gated by their own user setting.
     */
    @Synchronized
    private fun notifyAlert() {
        if (UserSession.isVoicePlayEnabled()) {
            playRingtone()
        }
        if (UserSession.isShockPlayEnabled()) {
            vibrate2()
        }
    }

    private fun handleMessage(head: Head) {
        // While the app is inactive, messages are dropped before any ack update or save.
        if (!SampleApplicationLike.isActive) {
            return
        }
        val userId = SPUtils.getInstance().getString("UserID")
        // Runs before the type filter, so heartbeat and result messages also update pending acks.
        if (!TextUtils.isEmpty(userId)) {
            ChatMessageHelper.updatePendingStatusOnAck(head, userId)
        }
        // Type 9 sets JGMsgResult only when its content is "1". Type 13 resets the IMHeartbeat
        // counter to 0 and stamps StartupClock. Neither type is saved.
        if (head.businessType == 9 || head.businessType == 13) {
            if (head.content == "1" && head.businessType == 9) {
                SPUtils.getInstance().put("JGMsgResult", true)
            }
            if (head.businessType == 13) {
                SPUtils.getInstance().put("IMHeartbeat", 0)
                StartupClock.startTime = System.currentTimeMillis()
            }
            return
        }
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val userInfo2:UserInfoModel? = UserSession.getUserInfo2()
        if( null ==  userInfo2){
            return
        }

        // Type 14 re-applies the ack with the cached user's id, sends a receipt, and is never
        // saved as a message.
        if (head.businessType == 14) {
            ChatMessageHelper.updatePendingStatusOnAck(head, userInfo2?.id.toString())
            // 发送回执
            sendReceipt(head)
            return
        }
        // direct is 1 when the current user sent the message, otherwise 2.
        head.direct = if (userInfo2?.id == head.sendUserId) 1 else 2
        //工作人员登录不允许显示
        //工作人员身份 不显示信息
        var isCus = head.isCus
        // A managerRole of "3" forces isCus to 0 before saving. Because sendReceipt reads
        // head.isCus, the receipt carries 0 as well.
        if ( userInfo2?.managerRole.equals("3")) {
            isCus = 0
        }
        head.isCus = isCus
        // The third argument is true only when target is 2, and the fourth only when isCus ends up
        // 1. A null result skips all alerts and events below.
        val chat = ChatMessageHelper.saveChatMsgFromHead(
            head,
            userInfo2?.id.toString(),
            head.target == 2,
            isCus == 1
        )

        val businessType = head.businessType
        // Types 0, 8, 11, 12 and 17–19 get no receipt here. Types 9, 13 and 14 have already
        // returned, so, for example, types 7 and 20 do get a receipt.
        if (businessType != 11 &&
            businessType != 12 &&
            businessType != 13 &&
            businessType != 17 &&
            businessType != 18 &&
            businessType != 19 &&
            businessType != 9 &&
            businessType != 8 &&
            businessType != 0 ) {
            sendReceipt(head)
        }
        if (chat != null) {
            // Type 20 marks the chat's messages read and posts ConversationReadStatusBus, with no
            // sound or vibration.
            if(businessType == 20){
                ChatMessageHelper.markChatMsgsRead(chat.getChatId(), userId, false);
                EventBus.getDefault().post(ConversationReadStatusBus(userId, chat.getChatId(),head));
            }else{

            notifyAlert()
            //主列表刷新
            val chatListInfoDb = ChatMessageHelper.queryChatListEntry(
                chat.chatId,
                userInfo2?.id.toString()
            )
            // The list entry's msgId is set from the saved message before the refresh event is
            // posted. If no entry exists, no refresh is posted.
            if (chatListInfoDb != null) {
                chatListInfoDb.msgId = chat.get_msgId().toLong()
                EventBus.getDefault().post(ConversationListRefreshBus(chatListInfoDb,head))
            }
            // A type 7 message with empty extraParam ends handling here. Otherwise it is parsed
            // into ExtraParamBlockedBeen and compared with the cached user id.
            if (head.businessType == 7) {
                if (TextUtils.isEmpty(head.extraParam)) {
                    return
                }
                val blocked =
                    JSON.parseObject(
                        head.extraParam,
                        ExtraParamBlockedBeen::class.java
                    )
                if (blocked.blockedUserId == userInfo2?.id.toString()) {
                    //先主动退出登录
                    UserSession.logout()
                    // Locking on the application class and checking isNoLoginIn means only the
                    // first thread sets the flag, closes all activities and opens MainActivity.
                    // This code never resets the flag.
                    synchronized(SampleApplicationLike::class.java) {
                        if (TextUtils.isEmpty(userId)) {
                            return
                        }
                        if (!SampleApplicationLike.isNoLoginIn) {
                            SampleApplicationLike.isNoLoginIn = true
                            //退出登录
                            UserSession.logout()
                            ActivityStack.getInstance().finishAllActivities()
                            ActivityUtils.startActivity(MainActivity::class.java)

                        }
                    }
                }
            }
            }
        }
    }

    /**
     * 发送回执
     */
    private fun sendReceipt(head: Head) {
        // Builds the receipt from the incoming head's id, target id, sender nickname and avatar
        // and isCus, plus the current user's id and token. It then sends the receipt once.
        val userInfo = UserSession.getUserInfo2()!!
        val chat: AppMessage = ChatMessageHelper.buildPresetMessage(
            head.id.toString(),
            userInfo.id.toString(),
            head.targetId.toString(), "", userInfo.token,
            head.sendUserNickName ,
            head.sendUserHeadImg,"",head.isCus)
            ImManager.getInstance().sendOnce(
                ChatMessageHelper.toRequest(chat)
                         ,
                        ImSendCallback())

    }
}
