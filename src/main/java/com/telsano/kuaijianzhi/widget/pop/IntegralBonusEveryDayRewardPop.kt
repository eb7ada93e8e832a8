/*
 * Shows today's reward amount with a "+" prefix, a claim button that shows a short toast and
 * dismisses, and a close icon that only dismisses. No request is sent from this popup.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * 打开app今日奖励
 */
class IntegralBonusEveryDayRewardPop(context: Context,var todayGiveScore: String) : CenterPopupView(context) {
    // 领取按钮
    private var submitButton:Button? = null
    private var rewardView:TextView? = null
    private var closeIcon:ImageView? = null


    override fun onCreate() {
        super.onCreate()
            submitButton = findViewById(R.id.btnSubmit)
            rewardView = findViewById(R.id.tvBonusReward)
            closeIcon = findViewById(R.id.ivClosePop)

        // The score string is shown as given, so "10" appears as "+10"; it is not parsed or
        // checked.
        rewardView?.setText("+"+todayGiveScore)

            // Claiming here only toasts and closes. Any reward bookkeeping has to happen outside
            // this class.
            submitButton?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // 销毁窗体
                    ToastUtils.showShort("领取成功")
                    dismiss();

                }
            })
            closeIcon?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // 销毁窗体
                    dismiss();
                }
            })

    }
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_integral_bonus_every_day_reward
    }
}
