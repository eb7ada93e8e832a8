/*
 * Center popup showing rule text that comes entirely from the pop_league_back_stage_rule layout:
 * onCreate sets no text on the rule view and only makes the confirm button dismiss the popup.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

class LeagueBackStageRulePop(context: Context) : CenterPopupView(context) {


    private var sureButton: Button? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        sureButton = findViewById(R.id.butSure)
        findViewById<TextView>(R.id.tvLeagueBackStageRule)
        sureButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_league_back_stage_rule
    }
}
