/*
 * Shows a countdown popup. The caller sets the start value with setBonusCurTime before showing it.
 * onCreate binds the hour, minute and second views and posts update_thread, which decrements the
 * value, formats it, splits it on colons into the three views and reposts itself every 1000 ms
 * while the value stays positive. bonusCurTime and handler are the state these steps share, and
 * onDismiss removes pending ticks so the loop stops when the popup closes.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import app.util.TimeUtils

/**
 * 倒计时弹窗,
 */
class IntegralBonusEndTimePop(context: Context) : CenterPopupView(context) {

    // 关闭按钮
    private var closeIcon: ImageView? = null

    private var hourView: TextView? = null
    private var minuteView: TextView? = null
    private var secondView: TextView? = null

    /**
     * The countdown value is lowered by 1 every 1000 ms and formatted with
     * TimeUtils.formatDurationHms.
     */
    private var bonusCurTime: Long = 0

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_integral_bonus_end_time
    }


    /**
     * Created with the popup, on the looper of the constructing thread; ticks run on that thread.
     */
    internal var handler: Handler? = Handler()

    internal var update_thread: Runnable = object : Runnable {

        // The first run happens as soon as it is posted, so the value drops at once. For a start
        // of 3, it shows 2, then 1, and then it reaches 0 and stops. The views keep showing the
        // last positive value, 1.
        override fun run() {
            // 倒计时
            bonusCurTime -= 1
            // The loop stops once the value is 0 or less after a decrement.
            if (bonusCurTime > 0L) {
                val timerInfo = TimeUtils.formatDurationHms(bonusCurTime)
                val split = timerInfo.split(":")
                    // If the formatted text has fewer than three parts, the views keep their old
                    // text, but the loop still reposts.
                    if (split.size >= 3) {

                        hourView?.text = split.get(0)
                        minuteView?.text = split.get(1)
                        secondView?.text = split.get(2)


                }


                if (handler != null)
                    handler!!.postDelayed(this, 1000);
            } else {
                // 时间已经走完，直接清除消息。
                if (handler != null)
                    handler!!.removeCallbacksAndMessages(-1)
            }
        }
    }


    /**
     * Pending ticks and all queued messages on this handler are removed before super.onDismiss() runs.
     */
    override fun onDismiss() {
        if (handler != null) {
            if (handler != null) {
                handler!!.removeCallbacks(update_thread)
            }
            handler!!.removeCallbacksAndMessages(null)
        }
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        closeIcon = findViewById<View>(R.id.ivClosePop) as ImageView?
        closeIcon?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        hourView = findViewById<View>(R.id.tvEndTimeH) as TextView?
        minuteView = findViewById<View>(R.id.tvEndTimeM) as TextView?
        secondView = findViewById<View>(R.id.tvEndTimeS) as TextView?


        if (handler != null) {
            // Removing any queued tick before posting keeps this path from starting a second loop
            // on the same handler.
            handler!!.removeCallbacks(update_thread)
        }
        handler?.post(update_thread)

    }

    /**
     * Must be called before the popup is shown, because onCreate starts counting down from the
     * value stored here.
     */
    fun setBonusCurTime(time: Long) {
        bonusCurTime = time
    }

}
