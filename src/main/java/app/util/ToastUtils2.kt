/*
 * Drops messages that fail isValidText and forwards the rest to app.util2.ToastUtils2. The
 * throttled variant also keeps the time of its last shown toast in lastToastTime.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import app.util.view.isValidText

/**
 * 防抖Toast工具类
 */
@SuppressLint("ShowToast")
object ToastUtils2 {
    /**
     * 上次显示Toast的时间
     */
    @JvmField
    var lastToastTime: Long = 0



    /**
     * 间隔时间（毫秒）
     */
    @JvmField
    val intervalMillis: Long = 1000

    /**
     * 显示Toast
     */
    fun showToast(context: Context, msg: String) {
        if (!msg.isValidText()) return
        app.util2.ToastUtils2.showToast(context, msg)
    }


    /**
     * 防抖Toast
     */
    fun showToastThrottled(context: Context, msg: String) {
        if (!msg.isValidText()) return
        val currentTime = System.currentTimeMillis()
        // Strictly greater than: a toast at 5000 ms blocks calls up to 6000 ms, and a blocked call
        // doesn't move lastToastTime. showToast never updates it.
        if (currentTime - lastToastTime > intervalMillis) {
            app.util2.ToastUtils2.showToast(context, msg)
            lastToastTime = currentTime
        }
    }


}
