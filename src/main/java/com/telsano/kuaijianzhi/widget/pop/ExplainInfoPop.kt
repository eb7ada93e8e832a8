/*
 * Shows a title and body text in a centered popup with one button that dismisses it. updateContent
 * only stores the two strings, and onCreate copies them into the text views. It must therefore be
 * called before the popup is created; calls after onCreate do not update the views.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/**
 * @description 解释说明弹框
 */
class ExplainInfoPop(context: Context) : CenterPopupView(context) {
    private var title = ""
    private var content = ""
    private var contentView: TextView? = null
    private var titleView: TextView? = null
    private var confirmButton: Button? = null

    fun updateContent(title: String, content: String) {
        this.title = title
        this.content = content
    }

    override fun onCreate() {
        super.onCreate()
        titleView = findViewById(R.id.tvTitle)
        contentView = findViewById(R.id.tvContent)
        confirmButton = findViewById(R.id.btn_comfirm)
        titleView?.text = title
        contentView?.text = content

        confirmButton?.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_info_explain
    }
}
