/*
 * Shows a centered explanation popup whose title comes from the constructor and whose close icon
 * dismisses it.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * 置顶和推荐说明的弹出框
 */
class TopAndRecommendationPop(context: Context, var title: String) : CenterPopupView(context) {
    private var closeIcon: ImageView? = null
    private var titleText: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_top_and_recommendation_explain
    }

    override fun onCreate() {
        super.onCreate()
        closeIcon = findViewById(R.id.ivClose)
        titleText = findViewById(R.id.tvTitle)
        closeIcon?.setOnClickListener {
            dismiss()
        }
        // title is read only here, so changing the var after onCreate does not update the shown
        // text.
        titleText?.text = title
    }
}
