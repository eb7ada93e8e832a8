/*
 * Shows centered custom-layout toasts whose icon depends on a type: normal hides the icon, while
 * success and error show different marks. A one-shot type set by setToastType applies to the next
 * showToast and is reset to error after every toast. The inflater is created once under a lock and
 * reused.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.weltevia.kuaijianzhi.R
import app.util.ResourceUtil

@SuppressLint("ShowToast")
object ToastUtils2 {
    internal const val TYPE_NORMAL = 1 //提示
    internal const val TYPE_SUCCESS = 2 //成功
    internal const val TYPE_ERROR = 3 //错误或警告
    private const val toastIntervalMillis = 1000L
    /**
     * Updated only by showToastThrottled, so other show calls do not affect its throttling.
     */
    private var lastToastTime = 0L
    private var toastType = TYPE_ERROR
    private var inflater: LayoutInflater? = null
    private val lock = Any()

    fun showToastThrottled(context: Context, msg: String) {
        if (!ResourceUtil.isNotEmpty(msg)) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Shows only if more than 1000 ms have passed: calls at 0, 600 and 1200 ms show the first
        // and third.
        if (currentTime - lastToastTime > toastIntervalMillis) {
            // Uses the default error type, not the value set by setToastType.
            showToastWithType(context, msg)
            lastToastTime = currentTime
        }
    }

    fun setToastType(type: Int) {
        toastType = type
    }

    fun showToast(context: Context, msg: String) {
        showToastWithType(context, msg, toastType)
    }

    fun showToastWithType(context: Context, msg: String, type: Int = TYPE_ERROR) {
        synchronized(lock) {
            if (inflater == null) {
                // The first caller's application context creates the inflater, and later calls reuse it.
                inflater = LayoutInflater.from(context.applicationContext)
            }
            // Inflated with no parent, so each toast gets a new view.
            val view = inflater?.inflate(R.layout.toast_layout, null)
            val toast = Toast(context.applicationContext)
            toast.setGravity(Gravity.CENTER, 0, 0) // 可以指定位置
            val tvContent = view!!.findViewById<TextView>(R.id.tvToastContent)
            tvContent.text = msg
            val ivMark = view.findViewById<AppCompatImageView>(R.id.ivToastMark)
            // The icon is shown by default; unknown types get the error icon.
            ivMark.visibility = View.VISIBLE
            when (type) {
                TYPE_NORMAL -> {
                    ivMark.visibility = View.GONE
                }

                TYPE_SUCCESS -> {
                    ivMark.setImageResource(R.drawable.icon_toast_mark_success)
                }

                TYPE_ERROR -> {
                    ivMark.setImageResource(R.drawable.icon_toast_mark)
                }

                else -> {
                    ivMark.setImageResource(R.drawable.icon_toast_mark)
                }
            }
            toast.view = view
            toast.show()
            setToastType(TYPE_ERROR)
        }
    }

    fun showPlainToast(context: Context, msg: String) {
        showToastWithType(context, msg, TYPE_NORMAL)
    }

}
