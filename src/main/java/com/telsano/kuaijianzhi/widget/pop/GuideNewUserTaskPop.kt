/*
 * Invites a new user to start the newbie tasks in a centered popup that shows the total award
 * passed to the constructor. The button opens NewbieTask2Activity with the popup's context and
 * then dismisses. The clicked flag allows this at most once per popup instance, even if more taps
 * arrive before the popup has closed. The close icon only dismisses.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity

/**
 * @description 新用户引导开启弹框
 */
class GuideNewUserTaskPop(context: Context, var totalAward: String) :
    CenterPopupView(context) {
    private var closeImage: ImageView? = null
    private var getRedEnvelopesButton: Button? = null
    private var totalAwardView: TextView? = null

    private var openCallback: (() -> Unit)? = null
    private var clicked: Boolean = false

    override fun onCreate() {
        super.onCreate()

        closeImage = findViewById(R.id.ivCloseRedEnvelopesPop)
        closeImage?.setOnClickListener { dismiss() }

        getRedEnvelopesButton = findViewById(R.id.btn_get_red_envelopes)
        getRedEnvelopesButton?.setOnClickListener {
            if (clicked) {
                return@setOnClickListener
            }
            clicked = true
            // The activity is started before dismiss() and the callback, so both run after the launch
            // request.
            val intent = Intent(context, NewbieTask2Activity::class.java)
            context.startActivity(intent)
            dismiss()
            openCallback?.invoke()
        }

        totalAwardView = findViewById(R.id.tvNewUserTotalAward)
        // totalAward is read only here, so changing the property after onCreate does not update
        // the text.
        totalAwardView?.text = totalAward
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_guide_new_user_task_pop
    }
}
