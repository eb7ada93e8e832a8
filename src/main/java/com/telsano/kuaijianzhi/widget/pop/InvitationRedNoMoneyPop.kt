package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * Shows the max amount; the invite button runs the caller's callback and then calls dismiss().
 */
class InvitationRedNoMoneyPop(
    context: Context,
    money: String
) :
    CenterPopupView(context) {

    var money = ""

    private var closeImage: ImageView? = null

    private var atOnceButton: Button? = null

    private var maxMoneyText: TextView? = null

    init {
        this.money = money
    }


    override fun onCreate() {
        super.onCreate()
        closeImage = findViewById(R.id.ivClosePop)
        maxMoneyText = findViewById(R.id.tvPopRedMaxMoney)
        closeImage?.setOnClickListener {
            dismiss()
        }
        atOnceButton = findViewById(R.id.butAtOnceInvitation)
        atOnceButton?.setOnClickListener {
            // The callback runs before dismiss(), and only if one was set; otherwise the button just
            // calls dismiss().
            invitationCallback?.invoke()
            dismiss()
        }
        maxMoneyText?.text = "最高${money}元"
    }

    private var invitationCallback: (() -> Unit)? = null

    fun setInvitationType(invitationType: () -> Unit) {
        invitationCallback = invitationType
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_invitation_red_envelopes
    }
}
