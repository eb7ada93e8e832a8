/*
 * Shows a fast-review tip as HTML in a centered popup, taken either from the htmlContent passed in
 * or fetched from the server. The choice is made once in onCreate from useLocalContent, so
 * setHtmlContent must be called before then. In the remote case, the request to /index/getFastTip
 * parses the response data into FastExamineTipBeen. Its tip field is then rendered into the same
 * text view that the local case uses.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.widget.TextView
import app.helper.HtmlUtils
import app.http.HttpClient
import app.http.JsonCallback
import app.util2.MmkvStore
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.FastExamineTipBeen

class FastExamineTipPop(
    context: Context,
    private var useLocalContent: Boolean = false,
    var htmlContent: String = ""
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_fast_tip
    }

    private var contentView: TextView? = null
    private var sureText: TextView? = null

    /**
     * Sets only the source flag; the HTML text itself always comes from the htmlContent property.
     */
    fun setHtmlContent(useLocalContent: Boolean) {
        this.useLocalContent = useLocalContent
    }

    override fun onCreate() {
        super.onCreate()

        contentView = findViewById(R.id.tvContent)
        sureText = findViewById(R.id.tvSure)

        sureText?.setOnClickListener { dismiss() }

        if (useLocalContent) {
            HtmlUtils.setHtmlText(contentView, htmlContent)
        } else {
            getQuickContent()
        }
    }

    /**
     * The key "FastExamineTipPop" with true goes to the store before super.dismiss(), so it happens on
     * every call, including the sure text.
     */
    override fun dismiss() {
        // 记录该提示已展示过
        MmkvStore.getMmkv().encode("FastExamineTipPop", true)
        super.dismiss()
    }

    private fun getQuickContent() {
        HttpClient.getInstance()
            .request(context, "/index/getFastTip", "", object : JsonCallback(context) {
                override fun onSuccess(data: String?) {
                    val fastExamineTipBeen =
                        JSON.parseObject(data, FastExamineTipBeen::class.java)
                    HtmlUtils.setHtmlText(contentView, fastExamineTipBeen.tip)
                }
            })
    }
}
