/*
 * Shows a red-envelope popup whose button spins once around its vertical axis before the popup
 * closes. While the animation runs, further taps are ignored by way of the animating flag, which
 * the animator listener sets at start and clears on end or cancel. The close icon dismisses at
 * once, without any animation.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * @description 拆开红包弹框
 */
class GetRedEnvelopesPop(context: Context) : CenterPopupView(context) {
    private var closeImage: ImageView? = null
    private var getRedEnvelopesButton: Button? = null
    private var openCallback: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        closeImage = findViewById(R.id.ivCloseRedEnvelopesPop)
        closeImage?.setOnClickListener { dismiss() }

        getRedEnvelopesButton = findViewById(R.id.btn_get_red_envelopes)
        getRedEnvelopesButton?.setOnClickListener {
            if (animating) {
                return@setOnClickListener
            }

            startRotateAnimation()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_red_envelopes
    }

    /**
     * True from onAnimationStart until onAnimationEnd or onAnimationCancel, so repeated taps
     * during the turn never start a second animator.
     */
    private var animating = false

    /**
     * 旋转动画
     */
    @SuppressLint("ResourceType")
    fun startRotateAnimation() {
        val rotateAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(getRedEnvelopesButton!!, "rotationY", 0f, 360f)

        rotateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                animating = true
            }

            override fun onAnimationEnd(animator: Animator) {
                // Only a completed rotation reaches dismiss() and then the callback, in that order.
                dismiss()
                openCallback?.invoke()
                rotateAnimator.cancel()
                animating = false
            }

            // Cancelling clears the flag without dismiss() or the callback, so the button can be tapped
            // again.
            override fun onAnimationCancel(animator: Animator) {
                rotateAnimator.cancel()
                animating = false
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        // The duration is in milliseconds, so the turn, and with it the wait before dismiss, lasts
        // one second.
        rotateAnimator.duration = 1000
        rotateAnimator.start()
    }
}
