/*
 * Builds a title bar by inflating a navbar layout into this FrameLayout, binding its back icon,
 * title, right text and two right icons, then configuring them from XML attributes. The
 * constructor stores attrs before initView, because applyAttributes reads it, and initView binds
 * every child before applyAttributes writes to them.
 */
package com.mimelia.base.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.view.setOnClick
import com.weltevia.kuaijianzhi.R

/**
 * 自定义标题栏
 */
class NavigationBarView : FrameLayout {
    //根布局
    lateinit var navView: View

    //左边控件 返回
    lateinit var ivBack: ImageView

    //标题
    lateinit var tvTitle: TextView

    //右边控件文字
    lateinit var tvRight: TextView

    //右边控件图标
    private lateinit var ivRight: AppCompatImageView

    //右边控件图标
    lateinit var ivRightTwo: ImageView

    /**
     * Null when the view is built in code, so every attribute falls back to its default.
     */
    var attrs: AttributeSet? = null

    //标题内容
    private var title: String? = ""

    //右边文字内容
    private var rightTitle: String? = ""

    //是否隐藏返回键
    private var isGoneBack = false

    //右边控件图标
    private var ivRightIcon = -1

    //是否显示右侧按钮
    private var ivRightVisible = false

    //右边控件图标
    private var ivRightIconTwo = -1
    //是否显示右侧按钮
    private var ivRightTwoVisible = false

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
        // With this view as root the layout is attached to it, and inflate returns this
        // FrameLayout rather than the layout's own root.
        navView = LayoutInflater.from(context).inflate(R.layout.common_navbar_view, this)
        tvRight = navView.findViewById(R.id.tvRight)
        ivBack = navView.findViewById(R.id.ivBack)
        tvTitle = navView.findViewById(R.id.tvTitle)
        ivRight = navView.findViewById(R.id.ivRight)
        ivRightTwo = navView.findViewById(R.id.ivRightTwo)
        applyAttributes()
        // The back icon calls onBackPressed on the context, so the view must be created with an
        // Activity context.
        ivBack.setOnClick {
            (context as Activity).onBackPressed()
        }
    }


    /**
     * Updates both the stored title and the visible text, replacing any title set from XML.
     */
    fun setTitle(title: String) {
        this.title = title
        tvTitle.text = title
    }

    /**
     * 初始化配置
     */
    private fun applyAttributes() {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NavigationBarView)
        title = array.getString(R.styleable.NavigationBarView_title)
        rightTitle = array.getString(R.styleable.NavigationBarView_rightTitle)
        isGoneBack = array.getBoolean(R.styleable.NavigationBarView_isGoneBack, false)
        ivRightIcon = array.getResourceId(R.styleable.NavigationBarView_ivRightIcon, -1)
        ivRightIconTwo = array.getResourceId(R.styleable.NavigationBarView_ivRightIconTwo, -1)
        ivRightVisible = array.getBoolean(R.styleable.NavigationBarView_ivRightIsVisibility, false)
        ivRightTwoVisible =
            array.getBoolean(R.styleable.NavigationBarView_ivRightTwoIsVisibility, false)
        // A missing string attribute gives null, and TextUtils.isEmpty treats null as empty, so an
        // absent title shows as empty text.
        tvRight.text = if (TextUtils.isEmpty(rightTitle)) "" else rightTitle
        tvTitle.text = if (TextUtils.isEmpty(title)) "" else title
        ivBack.visibility = if (isGoneBack) GONE else VISIBLE
        // An icon shows only when its flag is true and an icon was given; for example,
        // ivRightIsVisibility true with no ivRightIcon keeps the -1 default and leaves the icon
        // GONE.
        if (ivRightVisible && ivRightIcon > -1) {
            ivRight.setImageResource(ivRightIcon)
            ivRight.visibility = VISIBLE
        } else {
            ivRight.visibility = GONE
        }
        if (ivRightTwoVisible && ivRightIconTwo > -1) {
            ivRightTwo.setImageResource(ivRightIconTwo)
            ivRightTwo.visibility = VISIBLE
        } else {
            ivRightTwo.visibility = GONE
        }
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used.
        array.recycle()
    }

    /**
     * This getter and getIvRight return the same first right icon, typed differently.
     */
    fun getRightIconImageView(): AppCompatImageView {
        return ivRight
    }
    fun getIvRight(): ImageView {
        return ivRight
    }
    fun getRightTextView(): TextView {
        return tvRight
    }

    /**
     * 是否隐藏返回键
     */
    fun setGoneBack(isGone: Boolean) {
        ivBack.visibility = if (isGone) GONE else VISIBLE
    }

    /**
     * 单个右侧图标点击事件
     */
    fun setINavRightIconOnClick(iNavRightOnClick: (() -> Unit)) {
        ivRight.setOnClickListener {
            iNavRightOnClick()
        }
    }

    /**
     * 右侧文字按钮点击事件
     */
    fun setINavRightOnClick(iNavRightOnClick: (() -> Unit)) {
        tvRight.setOnClick {
            iNavRightOnClick()
        }
    }

    /**
     * 第二个右侧图标点击事件
     */
    fun setNavRightTwoIconOnClick(iNavRightTwoOnClick: (() -> Unit)) {
        ivRightTwo.setOnClick {
            iNavRightTwoOnClick()
        }
    }
}
