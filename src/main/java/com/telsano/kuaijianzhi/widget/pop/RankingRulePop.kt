/*
 * Shows the ranking rules in a centered popup and closes it when its button is tapped. The views
 * are looked up and filled in onCreate, after the layout from getImplLayoutId has been inflated.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class RankingRulePop(context: Context) : CenterPopupView(context) {
    private var ruleText: TextView? = null
    private var okButton: TextView? = null
    fun setRuleIndex(index: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Both lookups need the layout that super.onCreate just inflated, so the nullable fields
        // stay null until this runs.
        okButton = findViewById<TextView>(R.id.btn_ok)
        ruleText = findViewById<TextView>(R.id.tvTaskWithdrawalRule)
        // The two rule sections are one fixed literal, split by CRLF breaks and a line holding a
        // single space.
        ruleText?.setText(
            "邀请榜:\r\n" +
                    "排名非实时数据，平均10分钟更新一次，邀请排行榜的结算周期为1个月，以每个月最后一天23：55分的排名情况为最终排名，平台将按照排名高低于下月1号结算至余额，快去力争名次上榜，多赚多得吧！\r\n" +
                    " \r\n" +
                    "接单榜:\r\n" +
                    "排名为非实时数据，平均10分钟更新一次，同邀请榜结算周期为1个月，接单榜以每个月最后一天23：55分的排名情况为最终排名并自动到账账户余额。"
        )
        okButton?.setOnClickListener { dismiss() }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_ranking_rule
    }
}
