/*
 * Keeps the IM connection alive while the app is in the foreground, and reconnects when heartbeats
 * go unanswered. A Timer ticks every 1500 ms; each tick either stops the service once the app
 * leaves the foreground, or calls sendHeartbeat and fails pending message statuses. sendHeartbeat
 * counts sends in the IMHeartbeat preference. Past three sends, it sets isReStart and posts to
 * timerHandler, which resets the IM address, reconnects, logs in again and schedules
 * heartbeatRunnable. The JGMsgResult preference, cleared by sendLogin and set by LoginCallback,
 * tells heartbeatRunnable whether login succeeded.
 */
package com.telsano.kuaijianzhi.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.takiku.im_lib.entity.base.Response
import com.telsano.kuaijianzhi.SampleApplicationLike
import com.telsano.kuaijianzhi.base.BaseService
import com.telsano.kuaijianzhi.model.bus.IMOffLineMessageBus
import app.im.ImManager
import app.util.Logger
import chat.ChatMessageHelper
import chat.ImConstants
import app.network.NetworkUtils
import call.Call
import call.HttpCallback
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class IMHeartbeatService : BaseService() {

    // 心跳发送计时器
    private var timer: Timer? = null

    // 用户登录后传入的userId
    private var userId: String = ""

    private val heartbeatMessageWhat = 1188659

    // 是否是断网以后重新登录，开始发送第一次心跳
    private var isReStart = false

    /**
     * After the reconnect issued from timerHandler succeeds, logs in again with the current
     * userId; a failed connect is ignored here.
     */
    private class LoginRetryCallback(private val service: IMHeartbeatService) : HttpCallback {

        override fun onFailure(call: Call, e: IOException?) {

        }

        override fun onResponse(call: Call, response: Response?) {
            service.sendLogin(service.userId)
        }

    }

    /**
     * A login response sets JGMsgResult, which tells heartbeatRunnable to stop retrying and reset
     * the counter; failures only print.
     */
    private class LoginCallback : HttpCallback {
        override fun onFailure(call: Call, e: IOException?) {
            println(" IM登录  失败 ${e.toString()}")
        }

        override fun onResponse(call: Call, response: Response?) {
            SPUtils.getInstance().put("JGMsgResult", true)
        }
    }

    /**
     * Heartbeat replies do nothing, so a reply does not clear the IMHeartbeat counter; within this
     * class it is cleared only in heartbeatRunnable once a login result has arrived.
     */
    private class HeartbeatCallback : HttpCallback {

        override fun onFailure(call: Call, e: IOException?) {
            println(" 心跳  失败 ${e.toString()}")
        }

        override fun onResponse(call: Call, response: Response?) {
        }
    }

    // 每次发送心跳次数加1，超过3次仍未收到登录结果时，自动重新登录
    val heartbeatHandler = Handler()
    /**
     * Runs once per reconnect. While JGMsgResult is false it calls sendHeartbeat, where the
     * counter is still above three, so another reconnect is posted and this runnable runs again.
     * The loop ends when login succeeds, or when sendHeartbeat returns early.
     */
    val heartbeatRunnable = object : Runnable {
        override fun run() {
            if (!SPUtils.getInstance().getBoolean("JGMsgResult")) {
                sendHeartbeat(userId)
            } else {
                // 结果已经返回，清空超时次数和停止所有Handler事件
                SPUtils.getInstance().put("IMHeartbeat", 0)
                isReStart = false
                heartbeatHandler.removeCallbacksAndMessages(-1)
                heartbeatHandler.removeCallbacks(this)
            }
        }
    }

    private val timerHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == heartbeatMessageWhat) {
                // 立即重连，设置IM连接地址
                connectIM()
                // 断开当前连接
                ImManager.getInstance().disconnect()
                // 重新连接，成功后重新登录
                ImManager.getInstance().connect(LoginRetryCallback(this@IMHeartbeatService))

                // Gives the login 1500 ms to complete before heartbeatRunnable checks JGMsgResult.
                heartbeatHandler.postDelayed(heartbeatRunnable, 1500)
            }
        }
    }

    /**
     * 开始发送心跳任务
     */
    fun startHeartbeat() {

        // Cancelling the old timer and clearing both handlers first means repeated calls leave one
        // ticking timer and no stale reconnect pending.
        if (timer != null) {
            timer!!.cancel()
            timer = null
            timerHandler.removeCallbacksAndMessages(null)
            heartbeatHandler.removeCallbacksAndMessages(null)
        }

        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {

                // When AppUtils.isAppForeground() is false, marks the app inactive, posts an offline event and stops
                // both services instead of heartbeating.
                if (!AppUtils.isAppForeground()) {
                    SampleApplicationLike.isActive = false
                    SampleApplicationLike.isBackGround = true
                    EventBus.getDefault().post(IMOffLineMessageBus(true))
                    // 停掉服务
                    stopService(Intent(applicationContext, IMHeartbeatService::class.java))
                    // 停掉通知服务
                    stopService(Intent(applicationContext, IMReceiverNotificationService::class.java))
                    // 停止自己
                    stopSelf()

                    return
                }

                // Heartbeats need both the stored UserID and the userId from the start intent; if
                // either is empty the tick ends here, skipping the pending-status check below.
                val uid = SPUtils.getInstance().getString("UserID", "") ?: ""

                Logger.log("\n\n#####@-------- 发送心跳消息 -------@#####\n")
                Logger.log("心跳发送  开始\n")
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(userId)) {
                    return
                }
                // IsOffLineState is set by IMOffLineService; while it is true, or while isReStart
                // marks a reconnect in progress, the timer sends no heartbeat.
                val isOffLineState = SPUtils.getInstance().getBoolean("IsOffLineState", false)
                Logger.log("心跳发送  是否在线状态 isOffLineState = $isOffLineState  isReStart = $isReStart\n")
                // 能够发送心跳
                if (!isOffLineState) {
                    if (!isReStart) { // 重启时，中止发送第一次心跳
                        // 发送心跳
                        sendHeartbeat(userId)
                    }
                }

                // With a network connection only pending statuses that have timed out are failed;
                // without one, every pending status is failed at once.
                if (NetworkUtils.isNetworkConnected(applicationContext)) {
                    ChatMessageHelper.failTimedOutPendingStatuses()
                } else {
                    ChatMessageHelper.failAllPendingStatuses()
                }

            }
        }, 1500, 1500)
    }

    @Synchronized
    private fun sendLogin(userId: String) {

        SPUtils.getInstance().put("JGMsgResult", false)

        val loginBeen = ChatMessageHelper.toAppMessage(userId, SPUtils.getInstance().getString("token"))
        ImManager.getInstance().sendOnce(ChatMessageHelper.toRequest(loginBeen), LoginCallback())
    }

    // 设置IM连接地址
    private fun connectIM() {

        val imUrlValue = SPUtils.getInstance().getString("IMUrlValue", "")
        val imPortValue = SPUtils.getInstance().getInt("IMPortValue", 0)

        ImConstants.appKey = imUrlValue
        ImConstants.appCode = imPortValue

        ImManager.getInstance().applyProxy()

    }

    /**
     * Example: with the counter at 0, four calls send heartbeats and raise it to 4; the fifth
     * finds 4 > 3, sets isReStart and posts the reconnect message instead of sending.
     */
    @Synchronized
    private fun sendHeartbeat(userId: String) {
        // 发送心跳前要判断是否正常登录，如果没有不能进行判断，防止有残留的发送的异常
        val offlineDisconnect = SPUtils.getInstance().getBoolean("IsOffLineState", false)
        if (offlineDisconnect) {
            return
        }

        if (TextUtils.isEmpty(userId)) {
            return
        }

        // 获取发送次数
        val heartbeatInt = SPUtils.getInstance().getInt("IMHeartbeat", 0)
        Logger.log("心跳发送  发送次数 heartbeatInt = $heartbeatInt\n")
        if (heartbeatInt > 3) {
            isReStart = true
            // 大于3次时，重新自动登录IM，重启IM
            timerHandler.obtainMessage(heartbeatMessageWhat).sendToTarget()
        } else {
            // 心跳次数加1
            SPUtils.getInstance().put("IMHeartbeat", heartbeatInt + 1)
            val heartbeatBeen = ChatMessageHelper.buildHeartbeat(userId, SPUtils.getInstance().getString("token"))
            ImManager.getInstance().sendOnce(ChatMessageHelper.toHeartbeatRequest(heartbeatBeen), HeartbeatCallback())
        }

    }

    override fun onCreate() {
        super.onCreate()
        startHeartbeat()
    }

    /**
     * Cancelling the timer and clearing both handlers keeps ticks and reconnects from running
     * after the service is gone.
     */
    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
        timerHandler.removeCallbacksAndMessages(null)
        heartbeatHandler.removeCallbacksAndMessages(null)

        Logger.log("=========== 心跳服务关闭 onDestroy =============\n")
        super.onDestroy()
    }

    /**
     * START_REDELIVER_INTENT is passed as the flags argument, which the WrongConstant suppression
     * covers, and the return value is whatever BaseService returns. A missing UserId extra keeps
     * the previous userId.
     */
    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null) {
            if (intent.hasExtra("UserId")) {
                userId = intent.getStringExtra("UserId") ?: ""
            }
        }

        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
