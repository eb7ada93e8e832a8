/*
 * Adds a shared title bar and a permission check to the view-binding MVP activity base. Subclasses
 * call initTitleBar after their layout is set so the back, title and right-text views are looked
 * up by id. setTitleText, setRightText and setRightClickListener then act on those views and do
 * nothing for any view that was not found.
 */
package com.work.lib_preferred.base

import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.weltevia.kuaijianzhi.R
import app.view.base.MessageView
import com.mimelia.base.ui.activity.BaseMvpVBActivity
import mvp.base.BasePresenter
import app.util.view.setOnViewClick

/**
 * 把这个页面封装成了一个视图绑定基类和MVP分离的页面
 *
 */

abstract class BasePreferredMvpVBActivity<T : ViewBinding, V : MessageView, P : BasePresenter<V>> :
    BaseMvpVBActivity<T, V, P>() {
    protected var backButton: ImageView? = null
    protected var titleView: TextView? = null
    protected var rightTextView: TextView? = null

    fun setTitleText(title: String) {
        titleView?.text = title
    }

    fun setRightText(rightText: String) {
        rightTextView?.apply {
            // Setting text also makes the view visible, so a right label that starts hidden
            // appears once it has text.
            text = rightText
            visibility = View.VISIBLE
        }
    }

    /**
     * Returns true only when the permission is currently granted to this activity.
     */
    fun hasPermission(permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(this, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 初始化返回按钮、标题和右侧文字
     */
    fun initTitleBar() {
        // findViewById gives null when the current layout lacks the id, which leaves the matching
        // setter with nothing to act on.
        backButton = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        rightTextView = findViewById(R.id.tvRightTwo)
        rightTextView = findViewById(R.id.tvRight)
        backButton?.let {
            // The back button just finishes this activity.
            setOnViewClick(it) { finish() }
        }
    }

    // 设置右侧文字的点击事件
    fun setRightClickListener(callback: () -> Unit) {
        // Does nothing unless initTitleBar found a right text view.
        rightTextView?.let {
            setOnViewClick(it) { callback() }
        }
    }
}
