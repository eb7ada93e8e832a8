/*
 * Invitation red-envelope popup: the constructor supplies the top amount and a remaining count,
 * which onCreate shows as a badge, and the open button pulses until tapped. A tap runs the
 * caller's callback, then requests the envelope from /userFriend/getRedPacket. On success the
 * award, the inviter's nickname and the remaining count from the server replace what is shown.
 * Failures show the server message as a toast, except for code 1.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.decor.LoadingHttpCallback
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.InvitationRedPacketBeen
import app.http.HttpClient

class InvitationRedMoneyPop(
    context: Context,
    money: String,
    redNum: Int
) : CenterPopupView(context) {


    /**
     * Copied from the constructor in init and read in onCreate; changing them after creation does
     * not update the views.
     */
    var money = ""
    var redNum = 0
    private var closeImage: ImageView? = null

    private var openEnvelopeButton: AppCompatTextView? = null

    private var maxMoneyText: TextView? = null

    private var awardMoneyText: TextView? = null

    private var invitationUserText: TextView? = null

    private var redNumText: AppCompatTextView? = null
    /**
     * Set through setOpenInvitationEnvelopeResult and may stay null, in which case a tap only
     * sends the request.
     */
    private var openResultCallback: (() -> Unit)? = null

    init {
        this.money = money
        this.redNum = redNum
    }

    fun setOpenInvitationEnvelopeResult(openInvitationEnvelopeResult: () -> Unit) {
        openResultCallback = openInvitationEnvelopeResult
    }

    override fun onCreate() {
        super.onCreate()
        closeImage = findViewById(R.id.ivClosePop)
        maxMoneyText = findViewById(R.id.tvPopRedMaxMoney)
        closeImage?.setOnClickListener {
            dismiss()
        }
        awardMoneyText = findViewById(R.id.tvRedAwardMoney)
        invitationUserText = findViewById(R.id.tvInvitationUser)
        redNumText = findViewById(R.id.tvRedNum)
        openEnvelopeButton = findViewById(R.id.butOpenInvitationEnvelope)
        openEnvelopeButton?.setOnClickListener {
            // Every tap runs the callback first and then sends a new request, so the callback runs
            // whether or not the request succeeds.
            openResultCallback?.invoke()
            getRedPacket()
        }
        // endless pulsing of the open button
        val animation = ScaleAnimation(
                0.9f,
                1.0f,
                0.9f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        // Each pass grows from 90% to full size around the view center in 1000 ms; REVERSE makes
        // the next pass shrink back, so one full pulse takes 2 seconds.
        animation.duration = 1000
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        openEnvelopeButton?.startAnimation(animation)
        maxMoneyText?.text = "最高${money}元"
        // the badge shows at most 99
        if (redNum <= 0) {
            redNumText?.visibility = View.GONE
        } else {
            redNumText?.visibility = View.VISIBLE
            // For example, 150 shows "99", 7 shows "7", and 0 or a negative count hides the badge.
            if (redNum > 99) {
                redNumText?.text = "99"
            } else {
                redNumText?.text = "${redNum}"
            }
        }

    }



    private fun getRedPacket() {
        HttpClient.getInstance().request(context, "/userFriend/getRedPacket", "", object : LoadingHttpCallback(context) {
            override fun onFailure(code: Int, msg: String?) {
                // Code 1 is dropped silently; other codes toast the message, or an empty string
                // when it is null.
                if (code != 1) {
                    ToastUtils.showShort(msg ?: "")
                }
            }

            override fun onSuccess(body: String?) {
                val invitationRedPacketBeen = JSON.parseObject(body, InvitationRedPacketBeen::class.java)
                awardMoneyText?.text = "${invitationRedPacketBeen.award}元"
                invitationUserText?.text = invitationRedPacketBeen.nickName.toString()
                // Same clamping as in onCreate, now using the count returned by the server.
                if (invitationRedPacketBeen.remainCount <= 0) {
                    redNumText?.visibility = View.GONE
                } else {
                    redNumText?.visibility = View.VISIBLE
                    if (invitationRedPacketBeen.remainCount > 99) {
                        redNumText?.text = "99"
                    } else {
                        redNumText?.text = "${invitationRedPacketBeen.remainCount}"
                    }
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_invitation_red_envelopes_money
    }
}
