/*
 * A refresh header is built in code as a centred row holding a GIF, a blank spacer and a title.
 * The refresh layout drives it through onStateChanged and onFinish, which set the title text. On
 * reset or pull-down, onStateChanged also picks the GIF from the "SkinIndex" value in the default
 * MMKV store. The remaining callbacks do nothing. Every constructor runs initViews first, which
 * the !! dereferences of mTitleView depend on.
 */
package com.mimelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.tencent.mmkv.MMKV
import com.weltevia.kuaijianzhi.R
import com.scwang.smartrefresh.layout.util.SmartUtil
import app.util.ResourceUtil.getString
import pl.droidsonroids.gif.GifImageView

class LoadingRefreshHeader : LinearLayout, RefreshHeader {
    private var mTitleView: TextView? = null
    private var gifView: GifImageView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * With Translate, the header moves along with the content as it is pulled instead of staying
     * fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        height: Int
    ) {
    }

    override fun onReleased(
        layout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        refreshState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                // A SkinIndex of exactly 1 selects the plain loading GIF. Any other value,
                // including 0 returned for an absent key, selects the green one.
                if (MMKV.defaultMMKV().decodeInt("SkinIndex") == 1) {
                    gifView?.setImageResource(R.drawable.loading)
                } else {
                    gifView?.setImageResource(R.drawable.loading_green)
                }
                // The GIF is set only in these two states, so during Refreshing it keeps whatever
                // was chosen on pull-down.
                mTitleView!!.text = getString(context, R.string.pull_to_refresh)
            }
            RefreshState.Refreshing -> mTitleView!!.text = "数据加载中...."
            RefreshState.ReleaseToRefresh -> mTitleView!!.text =
                getString(context, R.string.refresh_after)

            RefreshState.Loading, RefreshState.LoadReleased -> mTitleView!!.text =
                getString(context, R.string.loading)
            else -> {}
        }
    }

    /**
     * The returned value is the delay in milliseconds before the header springs back, and the
     * success or failure title stays visible for that long.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            mTitleView!!.text = getString(context, R.string.refresh_complete)
        } else {
            mTitleView!!.text = "刷新失败"
        }
        return 500 // 延迟500ms再回弹
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshlayout: RefreshLayout, roundWidth: Int, extra: Int) {}

    private fun initViews() {
        // Centring matters because minimumHeight (60dp) is taller than the 30dp GIF, so the row
        // sits vertically in the middle.
        this.gravity = Gravity.CENTER
        mTitleView = TextView(context)
        gifView = GifImageView(context)
        // Children are added in display order: a GIF square of SmartUtil.dp2px(30F), a blank spacer of
        // SmartUtil.dp2px(20F), then the wrap-content title.
        addView(gifView, SmartUtil.dp2px(30F), SmartUtil.dp2px(30F))
        val t1 = View(context)
        val lp1 = SmartUtil.dp2px(20F)
        val lp2 = SmartUtil.dp2px(20F)
        addView(t1, lp1, lp2)
        addView(mTitleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) //添加头部标题
        // Keeps the header at least SmartUtil.dp2px(60F) tall whatever its content.
        minimumHeight = SmartUtil.dp2px(60F)
    }
}
