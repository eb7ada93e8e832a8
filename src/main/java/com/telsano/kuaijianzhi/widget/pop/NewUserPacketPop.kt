/*
 * Shows a new-user red packet popup whose button pulses until it is tapped. The tap spins the
 * button and requests the account balance; when the spin ends, the popup switches to its "cash
 * received" state and shows a use button. The balance request and the spin run side by side, so
 * the amount text may be filled before or after the result layout appears, but tvRedPacketAccount
 * is only made visible at the end of the spin. Tapping the use button opens the newbie task
 * screen, clears both new-user flags in UserSession, posts a NewUserLoginGetConfigBus event and
 * closes the popup.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity
import com.telsano.kuaijianzhi.model.bus.NewUserLoginGetConfigBus
import com.telsano.kuaijianzhi.model.json.NewRedPacketAccountBeen
import org.greenrobot.eventbus.EventBus
import app.util.UserSession
import app.http.HttpClient
import app.http.JsonCallback

class NewUserPacketPop(context: Context) : CenterPopupView(context) {
    /**
     * Maps view ids to views already found by findCachedView, so repeated lookups skip
     * findViewById.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_new_user_red_packet
    }

    override fun onCreate() {
        super.onCreate()

        // Scales from 90% to 100% on both axes around the view's centre.
        val anim = ScaleAnimation(
            0.9f, 1f, 0.9f, 1f,
            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);

        anim.duration = 1000
        anim.repeatMode = Animation.REVERSE
        // With REVERSE and INFINITE, the button grows for 1000 ms and then shrinks for 1000 ms,
        // repeating until it is cancelled at the end of the spin.
        anim.repeatCount = Animation.INFINITE
        (findCachedView(R.id.llRedBut)!! as LinearLayoutCompat).startAnimation(anim)

        /** 点击领取红包按钮 */
        (findCachedView(R.id.btn_get_red_envelopes)!! as Button).setOnClickListener { v: View? ->
            // 创建旋转动画
            val animator = ObjectAnimator.ofFloat(findCachedView(R.id.btn_get_red_envelopes)!! as Button, "rotationY", 0f, 360f)
            animator.interpolator = AccelerateDecelerateInterpolator() // 设置动画插值器
            animator.duration = 800 // 设置动画持续时间
            // One repeat means the 0–360° flip plays twice, so the end callback fires after about
            // 1600 ms.
            animator.repeatCount = 1 // 动画重复一次
            animator.start() // 开始动画

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                // Runs after both spins, stops the pulse and switches the popup to its result
                // layout.
                override fun onAnimationEnd(animator: Animator) {
                    anim.cancel()
                    animator.cancel()
                    (findCachedView(R.id.llRedBut)!! as LinearLayoutCompat).visibility = View.GONE
                    (findCachedView(R.id.ivIconRedPacket)!! as ImageView).setImageResource(R.drawable.icon_new_user_red_packet_bg_2)
                    (findCachedView(R.id.tvRedPacketTitle)!! as TextView).text = "-恭喜获得现金-"
                    (findCachedView(R.id.tvRedPacketExplain)!! as TextView).text = "已存入微信余额"
                    (findCachedView(R.id.tvRedPacketAccount)!! as TextView).textSize = 25F
                    (findCachedView(R.id.tvRedPacketAccount)!! as TextView).visibility = View.VISIBLE

                    (findCachedView(R.id.butRedPaketBut)!! as AppCompatButton).visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })

            /** 获取红包余额 */
            getAccount()
        }

        /** 点击使用红包按钮 */
        (findCachedView(R.id.butRedPaketBut)!! as AppCompatButton).setOnClickListener {
            // The activity start, both flag changes and the event post all happen before dismiss,
            // so listeners of NewUserLoginGetConfigBus see the flags already false.
            context.startActivity(Intent(context, NewbieTask2Activity::class.java))
            UserSession.setNewUserInstallApp(false)
            UserSession.setShowNewUserRedPacket(false)
            EventBus.getDefault().post(NewUserLoginGetConfigBus())
            dismiss()
        }
    }

    fun findCachedView(viewId: Int): View? {
        // A cache hit returns at once; on a miss the view is searched and stored only if found, so
        // a missing id returns null and is searched again next time.
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * 获取账户金额并显示
     */
    private fun getAccount() {
        HttpClient.getInstance().request(context, "/user/getAccount", "", object : JsonCallback(context) {
            override fun onResult(code: Int, msg: String?) {
                // Any code other than 1 puts the returned message, or empty text, into the
                // explanation line in one colour; code 1 keeps the existing text and sets a
                // different colour.
                if (code != 1) {
                    (findCachedView(R.id.tvRedPacketExplain)!! as TextView).text = msg ?: ""
                    (findCachedView(R.id.tvRedPacketExplain)!! as TextView).setTextColor(Color.parseColor("#fffae55d"))
                } else {
                    (findCachedView(R.id.tvRedPacketExplain)!! as TextView).setTextColor(Color.parseColor("#ffad0d0c"))
                }
            }

            override fun onSuccess(result: String?) {
                // Parses the response body into NewRedPacketAccountBeen and appends the yuan unit
                // to its account, e.g. account 0.5 is shown as "0.5元".
                val bean: NewRedPacketAccountBeen = JSON.parseObject(result, NewRedPacketAccountBeen::class.java)
                (findCachedView(R.id.tvRedPacketAccount)!! as TextView).text = bean.account.toString() + "元"
            }
        })
    }
}
