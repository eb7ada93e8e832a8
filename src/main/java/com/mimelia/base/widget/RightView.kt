/*
 * Inflates a row layout into this FrameLayout and fills its title text and left icon from XML
 * attributes. initView binds the views before applyAttributes writes to them, and the constructor
 * stores attrs first because applyAttributes reads it.
 */
package com.mimelia.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.weltevia.kuaijianzhi.R

class RightView : FrameLayout {
    //根布局
    lateinit var rightView: View

    //右边显示文字
    private lateinit var tvLineTitle: TextView

    //左边显示图标
    private lateinit var ivLeftImage: ImageView

    /**
     * Null when the view is built in code; then no attributes are set and the defaults apply.
     */
    var attrs: AttributeSet? = null

    //标题内容
    private var lineTitle: String? = ""


    //左边控件图标
    private var ivLeftIcon = -1

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        this.attrs = attrs
        initView()
    }

    private fun initView() {
        rightView = LayoutInflater.from(context).inflate(R.layout.common_right, this)
        val relativeRight = rightView.findViewById<RelativeLayout>(R.id.relativeRight)
        tvLineTitle = rightView.findViewById(R.id.tvLineTitle)
        ivLeftImage = rightView.findViewById(R.id.ivLeftImage)
        applyAttributes()
    }

    /**
     * 初始化配置
     */
    private fun applyAttributes() {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RightView)
        lineTitle = array.getString(R.styleable.RightView_lineTitle)
        ivLeftIcon = array.getResourceId(R.styleable.RightView_ivLeftIcon, -1)

        // A missing lineTitle attribute gives null, which is shown as empty text.
        tvLineTitle.text = if (TextUtils.isEmpty(lineTitle)) "" else lineTitle
        // The icon id is applied as read from ivLeftIcon, whose default is -1 when the attribute
        // is absent.
        ivLeftImage.setImageResource(ivLeftIcon)
        array.recycle()
    }
}
