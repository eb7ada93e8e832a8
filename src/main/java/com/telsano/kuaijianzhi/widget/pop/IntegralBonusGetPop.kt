/*
 * Shows a popup for claiming a bonus, set up by the caller through setters before it is shown: the
 * amount, whether the double button is visible, a real-name check and ditionGetFun, which receives
 * the claim type. The direct button passes 1. The double button runs only when the real-name check
 * returns false. It then asks /bonus/isHasDoubleCondition and passes 2 if the condition is met;
 * otherwise it dismisses and opens IntegralBonusCourseTaskPop in its default course-task mode.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.integral_bonus.IntegralBonusDoubleConditionBeen
import app.decor.LoadingHttpCallback
import app.util.ToastUtils2
import com.lxj.xpopup.XPopup
import app.http.HttpClient

/**
 * 领取奖励弹框
 */
class IntegralBonusGetPop(context: Context) : CenterPopupView(context) {

    private var closeIcon: ImageView? = null
    private var directGetButton: Button? = null

    // 翻倍领取按钮
    private var doubleGetButton: Button? = null
    private var bonusMoneyView: TextView? = null
    /**
     * Read only in onCreate, so setBonusMoney must come before show. For example, "5" becomes
     * "领取5元奖励".
     */
    private var bonusMoney: String = ""

    /**
     * Receives 1 for a direct claim and 2 for a double claim. This popup does not dismiss itself
     * after either call.
     */
    private var ditionGetFun: ((bonusType: Int) -> Unit)? = null

    /**
     * Returning true, or leaving it unset, makes the double button do nothing further in this
     * class.
     */
    private var needRealName: (() -> Boolean)? = null

    /**
     * If unset, the double button keeps the visibility set in the layout.
     */
    private var bonusShowDouble: (() -> Boolean)? = null

    private fun getBonusCanDouble() {
        HttpClient.getInstance().request(
            context,
            "/bonus/isHasDoubleCondition",
            "",
            object : LoadingHttpCallback(context) {
                // Failure code 1 is silent; any other code shows a throttled toast with the
                // message, or empty text when the message is null.
                override fun onFailure(i: Int, str: String?) {
                    if (i != 1) {
                        ToastUtils2.showToastThrottled(context, str ?: "")
                    }
                }

                override fun onSuccess(str: String?) {
                    val parseObject =
                        JSON.parseObject(str!!, IntegralBonusDoubleConditionBeen::class.java)
                    val hasDoubleCondition: Int? = parseObject.hasDoubleCondition ?: 0
                    // Only exactly 1 counts as meeting the condition. A null value becomes 0, and
                    // 0 or any other value closes this popup and opens the recommended-task popup.
                    if (hasDoubleCondition == 1) {
                        // 达到翻倍条件
                        ditionGetFun?.invoke(2)
                    } else {
                        // 没有达到条件的    提示去做推荐的课程任务弹框
                        dismiss()
                        (XPopup.Builder(context)
                            .asCustom(IntegralBonusCourseTaskPop(context)) as IntegralBonusCourseTaskPop).show()


                    }
                }
            }
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_get_integral_bonus
    }


    override fun onCreate() {
        super.onCreate()
        closeIcon = findViewById<View>(R.id.ivClosePop) as ImageView?
        directGetButton = findViewById<View>(R.id.butDirectGet) as Button?
        doubleGetButton = findViewById<View>(R.id.butDoubleGetBonus) as Button?

        // 金额
        bonusMoneyView = findViewById<View>(R.id.tvBonusMoney) as TextView?

        bonusMoneyView?.text = "领取" + bonusMoney + "元奖励"


        closeIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        directGetButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 领取奖励
                ditionGetFun?.invoke(1)
            }
        })
        doubleGetButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callback is copied to a local so the null check and the call use the same
                // reference.
                val needRealName1 = needRealName
                if (needRealName1 != null) {
                    if (!needRealName1.invoke()) {
                        // 实名认证已经认证，走领取逻辑
                        getBonusCanDouble()
                    }
                }
            }
        })
        // 再判断是否可以显示翻倍领取奖励
        var realisticFlag = bonusShowDouble
        if (realisticFlag != null) {
            // The callback runs once, in onCreate; later changes to what it returns do not change
            // visibility.
            doubleGetButton?.visibility = if (realisticFlag.invoke()) View.VISIBLE else View.GONE
        }


    }

    fun setBonusMoney(money: String) {
        bonusMoney = money
    }

    fun setBonusShowDouble(bonusShowDouble: () -> Boolean) {
        this.bonusShowDouble = bonusShowDouble
    }

    /**
     * Like the other setters, this must be called before show, because the click handlers and
     * onCreate read the stored functions.
     */
    fun setDitionGetFun(ditionGet: (Int) -> Unit) {
        ditionGetFun = ditionGet
    }

    fun setNeedRealName(bonusNeedRealName: () -> Boolean) {
        needRealName = bonusNeedRealName
    }

}
