/*
 * Gives view-binding activities a back button that finishes the activity and a settable title,
 * both looked up by id in initTitleBar. setTitleText does nothing until initTitleBar has found a
 * tv_title view.
 */
package com.work.lib_preferred.base

import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.weltevia.kuaijianzhi.R
import com.mimelia.base.ui.activity.BaseViewBindingActivity
import app.util.view.setOnViewClick

/**
 * 把这个页面封装成了一个视图绑定基类的页面
 *
 */

abstract class BasePreferredVBActivity<T : ViewBinding> : BaseViewBindingActivity<T>() {
    protected var backButton: ImageView? = null
    protected var titleView: TextView? = null

    fun setTitleText(title: String) {
        titleView?.text = title
    }

    /**
     * 初始化返回按钮和标题
     */
    fun initTitleBar() {
        // Both lookups need the layout to be set already. If an id is absent, its field stays null
        // and no click handler is bound.
        backButton = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        findViewById<TextView>(R.id.tvRightTwo)
        findViewById<TextView>(R.id.tvRightTwo)
        backButton?.let {
            setOnViewClick(it) { finish() }
        }
    }
}
