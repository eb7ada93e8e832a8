/*
 * Centered XPopup dialog that shows a title and a reply text passed to the constructor. Both are
 * written into the layout's views once, in onCreate, so changing title or content afterwards does
 * not update what is shown.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.TextView
import app.helper.HtmlUtils
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R

/*
帮助中心问题回复弹出窗口
*/
 class UserHelpCenterQuestionReplayPop(
    context: Context,
    var title: String,
    var content: String) : CenterPopupView(context) {

    private var replayView: TextView? = null
    private var titleView: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_help_center_question
    }

    override fun onCreate() {
        super.onCreate()

        replayView = findViewById(R.id.tvQuestionReplay)
        titleView = findViewById(R.id.tvTitle)
        // The reply body goes through HtmlUtils.setHtmlText, while the title is set as plain
        // text.
        HtmlUtils.setHtmlText(replayView, content)
        titleView?.text = title
    }
}
