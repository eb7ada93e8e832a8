/*
 * Shows a sign-in result in a centered popup with a close icon and a sign button, each of which
 * dismisses the popup and then runs its own optional callback. The amount must be set with
 * setCarveUpMoney before onCreate, which builds the sentence once.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanText

class ClockSignResultPop(context: Context) : CenterPopupView(context) {


    private var moneyView: TextView? = null
    private var carveUpMoney = ""
    private var signCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null

    private var closeView: ImageView? = null
    private var signButton: Button? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_clock_sign_reslut

    override fun onCreate() {
        super.onCreate()
        closeView = findViewById(R.id.iv_cancel)
        // dismiss() is called before the callback in both handlers.
        closeView?.setOnClickListener {
            dismiss()
            closeCallback?.invoke()
        }
        signButton = findViewById(R.id.btnClockSign)
        signButton?.setOnClickListener {
            dismiss()
            signCallback?.invoke()
        }
        moneyView = findViewById(R.id.tvClockMoney)
        // The fixed prefix is 10 characters, so the styled range 10 to length-1 covers just the
        // amount. For "5.20" the text has 15 characters, and the range 10 to 14 leaves out the
        // trailing unit character.
        val moneyText = "今日可按比例瓜分金额" + carveUpMoney + "元"
        moneyView?.setStyledSpanText(moneyText, 10, moneyText.length - 1, R.color.text_color_red)

    }

    fun setCarveUpMoney(carveUpMoney: String) {
        this.carveUpMoney = carveUpMoney
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        signCallback = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        closeCallback = listener
    }


}
