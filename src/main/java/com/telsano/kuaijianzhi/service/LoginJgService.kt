/*
 * Performs the IM login for a user id passed in the start intent. Each start carrying "UserId"
 * stores the id, copies the IM address and port from preferences into ImConstants, reconnects
 * ImManager, and sends a login message once the connection succeeds. A failed login retries after
 * 2 s, up to three attempts in total. A successful login sets JGMsgResult, starts
 * IMHeartbeatService with the same id, and stops this service.
 */
package com.telsano.kuaijianzhi.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import chat.ChatMessageHelper
import chat.ImConstants
import com.blankj.utilcode.util.SPUtils
import com.takiku.im_lib.entity.base.Response
import com.telsano.kuaijianzhi.base.BaseService
import app.im.ImManager
import call.Call
import call.HttpCallback
import ipc.ServiceBinder
import java.io.IOException
import app.util.Logger
import app.util.UserSession

class LoginJgService : BaseService() {

    class LoginBinder : ServiceBinder()

    private val binder = LoginBinder()



    /**
     * Replaced on every start that carries "UserId". login() checks this field, not its own
     * argument.
     */
    private var userId: String = ""
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * 重试次数
     */
    private var retryCount = 0


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (null != intent) {
            // Cleared for any non-null intent, even one without "UserId".
            SPUtils.getInstance().put("IsOffLineState", false)
            //重置
            //connect
            if (intent.hasExtra("UserId")) {
                userId = intent.getStringExtra("UserId") ?:""
                // Runs before the empty check, so the IM config is applied even when the id is
                // empty.
                loadImConfig()
                if (!TextUtils.isEmpty(userId)) {
                    SPUtils.getInstance().put("UserID", userId)
                    retryCount = 0
                    // Disconnects before connecting so the connection picks up the config just
                    // applied. A connect failure is ignored, so no login happens until the next
                    // start.
                    ImManager.getInstance().disconnect()
                    ImManager.getInstance().connect(object : HttpCallback {
                        override fun onFailure(call: Call?, e: IOException?) {
                        }
                        override fun onResponse(call: Call?, response: Response?) {
                            login(userId)
                        }
                    })
                }
            }
        }

        // After a restart the intent is null, and nothing reconnects until a new start carries
        // "UserId".
        return Service.START_STICKY
    }

    private fun login(usrId: String) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        if (!UserSession.isLoggedIn()) {
            return
        }
        Logger.logWithContext(this@LoginJgService, "LoginJgService  IM 开始登录  ")
        val chat = ChatMessageHelper.toAppMessage(usrId, SPUtils.getInstance().getString("token"))
        ImManager.getInstance().sendOnce(
            ChatMessageHelper.toRequest(chat),
            object : HttpCallback {
                override fun onFailure(call: Call?, e: IOException?) {
                    println(" IM登录  失败 " + e?.toString())
                    Logger.logWithContext(this@LoginJgService, "LoginJgService  IM 登录失败  ")
                    // Trace: failures 1 and 2 bring the count to 1 and 2, and each schedules a
                    // retry. Failure 3 brings it to 3, and the delayed check then skips login.
                    retryCount++
                    Handler().postDelayed({
                        if (retryCount < 3) {
                            login(usrId)
                        }
                    }, 2000)
                }

                override fun onResponse(call: Call?, response: Response?) {
                    println(" IM登录  成功 ${response?.code}")
                    Logger.logWithContext(this@LoginJgService, "LoginJgService  IM 登录成功  ")
                    SPUtils.getInstance().put("JGMsgResult", true)
                    startHeartbeatService(usrId)
                    // Stops only after success. On final failure the service keeps running.
                    stopSelf()
                }
            })
    }

    @SuppressLint("ShortAlarm")
    private fun startHeartbeatService(usrId: String) {
        val intent = Intent(this@LoginJgService, IMHeartbeatService::class.java)
        intent.putExtra("UserId", usrId)
        startService(intent)
    }

    /**
     * The address defaults to "" and the port to 0 when unset. applyProxy is called after both
     * values are assigned.
     */
    private fun loadImConfig() {
        val appKey = SPUtils.getInstance().getString("IMUrlValue", "")
        val appCode = SPUtils.getInstance().getInt("IMPortValue", 0)
        //等效于 im模块赋值
        ImConstants.appKey = appKey
        ImConstants.appCode = appCode
        ImManager.getInstance().applyProxy()
    }
}
