/*
 * When a user session and a token exist, each start builds a read receipt for the user id and
 * token, marks IsOffLineState true, sends the receipt through ImManager and stops itself. The
 * callback only logs the outcome. IsOffLineState is the flag IMHeartbeatService reads to stop
 * sending heartbeats.
 */
package com.telsano.kuaijianzhi.service

import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.takiku.im_lib.entity.base.Response
import com.telsano.kuaijianzhi.base.BaseService
import app.im.ImManager
import app.util.Logger
import app.util.UserSession
import chat.ChatMessageHelper
import call.Call
import call.HttpCallback
import java.io.IOException

class IMOffLineService : BaseService() {

    private class OffLineCallback : HttpCallback {
        override fun onFailure(call: Call, e: IOException?) {
            print(" onFailure e $e")
            Logger.log("IMOffLineService离线消息  失败 = $e\n")
        }

        override fun onResponse(call: Call, response: Response?) {
            print(" onResponse")
            Logger.log("IMOffLineService离线消息   成功\n")
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("#####@-------- 开始发送离线消息 -------@#####\n")
        val userInfoModel = UserSession.getUserInfo2()
        // Without a stored user, or with an empty token, nothing is sent and the service does not
        // stop itself here.
        if (userInfoModel != null && !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            // 已登录时发送离线消息
            val readReceiptBeen = ChatMessageHelper.buildReadReceipt("${userInfoModel.id}", SPUtils.getInstance().getString("token"))
            // The flag is set before sending, so heartbeats stop even if this send fails.
            SPUtils.getInstance().put("IsOffLineState", true)
            Logger.log("IMOffLineService离线消息  内容 = ${JSON.toJSONString(readReceiptBeen)}\n")
            ImManager.getInstance().send(ChatMessageHelper.toRequest(readReceiptBeen), OffLineCallback())

            stopSelf()

        }

        return super.onStartCommand(intent, flags, startId)
    }

}
