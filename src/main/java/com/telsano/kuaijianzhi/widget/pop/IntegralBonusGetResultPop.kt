/*
 * Center popup reporting a claimed bonus amount: the caller passes the amount through
 * setBonusMoney, onCreate builds the sentence with the amount colored red, and the submit button
 * dismisses it.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.utils.ext.setStyledSpanTextWithColor

class IntegralBonusGetResultPop(context: Context) : CenterPopupView(context) {


    private var submitButton: Button? = null
    private var bonusMoneyText: TextView? = null

    private var bonusMoney = ""

    /**
     * Only stored here; call it before the popup is created, since onCreate reads the value once.
     */
    fun setBonusMoney(money: String) {
        bonusMoney = money
    }

    override fun onCreate() {
        super.onCreate()
        submitButton = findViewById(R.id.butSubmit)
        bonusMoneyText = findViewById(R.id.tvGetBonusMoney)
        // With "5.00" the text has 11 characters, so the span covers indices 4 up to 8.
        val showText = "你领取了${bonusMoney}元分红"
        // highlight the amount between the leading text and the trailing "元分红"
        bonusMoneyText?.setStyledSpanTextWithColor(showText, 4, showText.length - 3, 46, R.color.text_color_red)
        submitButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_get_integral_bonus_result
    }
}
