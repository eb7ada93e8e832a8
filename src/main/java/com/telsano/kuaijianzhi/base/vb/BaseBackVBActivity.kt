/*
 * Adds a back-button title bar on top of a view-binding activity. initViews first runs the
 * parent's setup, then looks up the title-bar views by id and binds the back button. Each TitleBar
 * override forwards to the titlebar helper of the same name and passes this activity as the
 * receiver.
 */
package com.telsano.kuaijianzhi.base.vb

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.weltevia.kuaijianzhi.R
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import app.adapter.base.BasePresenter
import app.ui.fragment.TitleBar
import titlebar.bindBackButton
import titlebar.setRightIcon
import titlebar.setSecondaryText
import titlebar.setTitleClickListener
import titlebar.setTitleColor
import titlebar.showTitleText

abstract class BaseBackVBActivity<T : ViewBinding, V, P : BasePresenter<*>> : BaseVBActivity<T, V, P>(),
    TitleBar {
    /**
     * 返回按钮
     */
    override var backButton: ImageView? = null

    /**
     * 标题文本
     */
    override var titleView: TextView? = null

    /**
     * TopBar右侧图标按钮
     */
    override var rightIconView: ImageView? = null

    /**
     * 右侧文本
     */
    override var secondaryTextView: TextView? = null

    /**
     * 第二个右侧文本
     */
    open fun setRightTwoTextView(rightTextView: TextView?) {

    }

    /**
     * 初始化控件布局
     */
    override fun initViews() {
        super.initViews()
        backButton = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        rightIconView = findViewById(R.id.iv_next)
        secondaryTextView = findViewById(R.id.tvRight)
        // The tvRightTwo view is not stored here. It is passed to setRightTwoTextView, which is
        // empty in this class, so a subclass overrides it to keep or style that view.
        setRightTwoTextView(findViewById(R.id.tvRightTwo))
        // Runs after backButton has been assigned above, so the back action is bound after the
        // lookup.
        initStatusBar()
    }

    /**
     * 绑定返回按钮
     */
    fun initStatusBar() {
        setBackButtonAction(this)
    }

    override fun setRightIcon(drawableResId: Int, listener: View.OnClickListener?) {
        // This call resolves to the imported helper rather than this member, because its argument
        // list starts with this.
        setRightIcon(this, drawableResId, listener)
    }

    override fun setTitleText(title: String?) {
        showTitleText(this, title)
    }

    override fun setSubtitleText(title: String?) {
        setSecondaryText(this, title)
    }

    override fun setTitleColor(context: Context, color: Int) {
        setTitleColor(this, context, color)
    }

    override fun setTitleClickListener(listener: View.OnClickListener?) {
        setTitleClickListener(this, listener)
    }

    /**
     * The activity argument is ignored in favour of this, and initStatusBar passes this activity
     * anyway.
     */
    override fun setBackButtonAction(activity: Activity) {
        bindBackButton(this, activity)
    }

    fun showToast(color: Int) {
        // Only forwards the colour to the imported title-colour helper with this activity; no
        // toast is shown here.
        setTitleColor(this, color)
    }
}
