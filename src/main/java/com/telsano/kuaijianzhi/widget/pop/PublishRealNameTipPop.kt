/*
 * Shows a centered prompt saying that real-name verification is not yet done, with part of each
 * text line colored red through setColoredNoopLinkText. The confirm view runs the callback from
 * setPublishRealNameTipOnclick and then dismisses; the think-again view and the close icon only
 * dismiss. If no callback has been set when confirm is tapped, confirm just closes the popup.
 */
package com.telsano.kuaijianzhi.widget.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText

class PublishRealNameTipPop(mContext: Context) : CenterPopupView(mContext), View.OnClickListener {

    private var content: TextView? = null
    private var contentTwo: TextView? = null
    private var contentThree: TextView? = null
    private var sureView: TextView? = null
    private var thinkAgainView: TextView? = null
    private var closeIcon: ImageView? = null

    /**
     * Stays null until setPublishRealNameTipOnclick is called.
     */
    private var realNameClickCallback: (() -> Unit)? = null
    /**
     * Holds findViewById results by id for getCachedView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    var mContext: Context = mContext

    fun setPublishRealNameTipOnclick(onClickListener: () -> Unit) {
        this.realNameClickCallback = onClickListener
    }

    /**
     * v is nullable, so a null view matches no branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSure//去实名
            -> {
                // The callback runs before the popup dismisses.
                realNameClickCallback?.invoke()
                dismiss()
            }

            R.id.tvThinkAgain//再想想
            -> dismiss()
            R.id.ivClose//关闭
            -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_publish_real_name_tip
    }

    override fun onCreate() {
        super.onCreate()

        //第1行
        content = this.findViewById(R.id.tvContent)

        //第2行
        contentTwo = this.findViewById(R.id.tvContentTwo)

        //第3行
        contentThree = this.findViewById(R.id.tvContentThree)

        //去实名
        sureView = this.findViewById(R.id.tvSure)

        //再想想
        thinkAgainView = this.findViewById(R.id.tvThinkAgain)

        //关闭
        closeIcon = this.findViewById(R.id.ivClose)

        // The indices are character offsets into fullText: 8 and 13 bound 悬赏主实名, the last five of
        // its thirteen characters.
        content?.setColoredNoopLinkText(
            fullText = "亲，您还没有完成悬赏主实名",
            startColorIndex = 8,
            endColorIndex = 13,
            color = Color.parseColor("#FF2424")
        )

        contentTwo?.setColoredNoopLinkText(
            fullText = "1.增加店铺发布任务的权重值，获得更高的曝光度。",
            startColorIndex = 17,
            endColorIndex = 24,
            color = Color.parseColor("#FF2424")
        )

        contentThree?.setColoredNoopLinkText(
            fullText = "2.增加店铺信誉度，获得店铺悬赏主实名标志",
            startColorIndex = 12,
            endColorIndex = 21,
            color = Color.parseColor("#FF2424")
        )

        (getCachedView(R.id.tvContentIntent) as TextView).setColoredNoopLinkText(
            fullText = "根据《网络安全法》用户发布信息时，必须实名认证",
            startColorIndex = 2,
            endColorIndex = 9,
            color = Color.parseColor("#FF2424")
        )

        (getCachedView(R.id.tvContentIntent) as TextView).setColoredNoopLinkText(
            fullText = "根据《网络安全法》用户发布信息时，必须实名认证",
            startColorIndex = 19,
            endColorIndex = 23,
            color = Color.parseColor("#FF2424")
        )
        // Listeners are attached only after every view is found and its text is set.
        thinkAgainView?.setOnClickListener(this)
        sureView?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
    }

    /**
     * Returns the cached view, or finds and stores it. A missing id gives null, which is not
     * cached, so it is looked up again on the next call.
     */
    private fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }


    interface RealNameClickCallback {
        fun onConfirm()
    }

}
