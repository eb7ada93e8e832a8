/*
 * A bottom sheet for joining the early check-in challenge, which collects an amount, validates it
 * and posts it to the server. Callers set the task count, task money and maximum amount before the
 * popup is created, because onCreate reads them only once to fill the labels and the input hint.
 * Submitting sends the typed text to the join endpoint. On success the sheet closes and the
 * editClockMoney callback runs, so the host can refresh.
 */
package com.telsano.kuaijianzhi.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import app.http.JsonCallback

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.widget.pop.ExplainInfoPop

import app.util.JsonParams
import app.util.ToastUtils2

import app.http.HttpClient

/**
 * 参与早起打卡挑战
 */
class JoinChallengeBottomKtPop(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var cancelIcon: ImageView? = null
    private var submitButton: Button? = null
    private var taskMoneyView: TextView? = null
    private var moneyInput: EditText? = null
    private var finishTaskCountView: TextView? = null
    private var ruleIcon: ImageView? = null
    /**
     * Shown only inside a hidden tip, yet it still steers the hint choice in onCreate.
     */
    private var finishTaskCount: Int = 0                                                            //完成任务数量
    private var taskMoney: String = "0.00"
    /**
     * Empty means no cap was set; it feeds the input hint and the rule text.
     */
    private var maxMoney: String = ""                                                         //最大挑战金额
    /**
     * Called with an empty string after a successful join, never with the amount.
     */
    var editClockMoney: ((String) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        cancelIcon = findViewById(R.id.iv_cancel)
        submitButton = findViewById(R.id.btn_submit)
        taskMoneyView = findViewById(R.id.tvTaskMoney)
        moneyInput = findViewById(R.id.editJoinMoney)
        finishTaskCountView = findViewById(R.id.tvFinishTaskCount)
        ruleIcon = findViewById(R.id.ivJoinMoneyRule)

        cancelIcon?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        ruleIcon?.setOnClickListener(this)

        // The setter values are applied here, so calling the setters after creation does not
        // update these views.
        taskMoneyView?.text = "¥$taskMoney"
        finishTaskCountView?.visibility = View.GONE
        finishTaskCountView?.text = "Tips:今日完成任务数量" + finishTaskCount + "个"
        var inputMaxHint = ""
        // Example: count 0 and maxMoney "" gives "请输入挑战金额"; maxMoney "50" gives "当前最高参与50元"; count
        // 3 and maxMoney "" leaves the hint empty.
        if (finishTaskCount == 0 && TextUtils.isEmpty(maxMoney)) {
            //未设置最高参与金额
            inputMaxHint = "请输入挑战金额"
        } else if (!TextUtils.isEmpty(maxMoney)) {
            inputMaxHint = "当前最高参与" + maxMoney + "元"
            Integer.parseInt(maxMoney)
        }

        moneyInput?.hint = inputMaxHint
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_join_challenge
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_cancel -> {
                dismiss()
            }

            R.id.btn_submit -> {
                var inputMoney = moneyInput?.text?.toString() ?: ""
                if (TextUtils.isEmpty(inputMoney)) {
                    ToastUtils2.showToast(context, "请输入挑战金额")
                    return
                }

                // The amount must be a whole number above zero. Text such as "1.5" does not parse
                // and is rejected with a toast.
                val amount = inputMoney.toIntOrNull()
                if (amount == null) {
                    ToastUtils2.showToast(context, "请输入挑战金额")
                    return
                }
                // Catches "0" and negatives such as "-3", which parse successfully.
                if (amount <= 0) {
                    ToastUtils2.showToast(context, "挑战金额不能为0元")
                    return
                }

                // The raw text is sent, not the parsed number, so "007" passes validation as 7 but
                // goes out as "007".
                joinChallenge(inputMoney)

            }

            R.id.ivJoinMoneyRule -> {
                //参与打卡挑战规则说明
                val xPopup = XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                // A new explain popup is built on each tap of the rule icon.
                val view = xPopup.asCustom(ExplainInfoPop(context)) as ExplainInfoPop
                // An unset maxMoney leaves the figure blank in this sentence.
                val joinRuleDesc = "参与打卡挑战条件：可参与金额最低1元，最高不能超过" + maxMoney + "元；"
                view.updateContent("", joinRuleDesc)
                view.show()
            }
        }
    }

    //加入挑战
    fun joinChallenge(money: String) {
        val params = JsonParams.accountJson(money)

        // Both outcomes are handled in this callback; the sheet stays open on error so the user
        // can retry.
        HttpClient.getInstance().request(context, "/earlyLock/joinEarlyLock", params, object : JsonCallback(context) {
            override fun onSuccess(data: String?) {
                ToastUtils2.showToast(this@JoinChallengeBottomKtPop.context, "参加挑战成功！")
                this@JoinChallengeBottomKtPop.dismiss()
                if (editClockMoney != null) {
                    editClockMoney?.invoke("")
                }
            }

            override fun onError(code: Int, msg: String?) {
                // Errors with code 1 close nothing and show no toast; every other code shows the
                // server message, or an empty toast if the message is null.
                if (code != 1) {
                    ToastUtils2.showToast(this@JoinChallengeBottomKtPop.context, msg ?: "")
                }
            }
        })
    }


    /**
     * 更新参与打卡挑战金额
     */
    fun setEditClockMoneySubmit(editClockMoney: (String) -> Unit) {
        // Same effect as assigning editClockMoney directly.
        this.editClockMoney = editClockMoney
    }

    /**
     * Must be an integer string or empty, because onCreate passes a non-empty value to
     * Integer.parseInt.
     */
    fun setEidtMaxMOney(maxMoney: String) {
        this.maxMoney = maxMoney
    }

    /**
     * Only affects the hint when it is zero and no maximum is set.
     */
    fun setFinishTaskCount(count: Int) {
        finishTaskCount = count
    }

    /**
     * Shown after a "¥" prefix, so pass the bare amount, such as "5.00".
     */
    fun setTaskMoney(taskPrice: String) {
        taskMoney = taskPrice
    }
}
