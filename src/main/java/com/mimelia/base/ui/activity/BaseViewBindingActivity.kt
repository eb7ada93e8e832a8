/*
 * Provides the base activity that inflates a ViewBinding through ViewBindingHost and runs a fixed
 * creation sequence of initParams, onMvpCreate, handleIntent, setContentView and initViews. It
 * registers itself with ActivityStack on create and removes itself on destroy. Touches that land
 * outside a focused EditText hide the soft keyboard before normal dispatch. It also has helpers
 * for a transparent or coloured status bar.
 */
package com.mimelia.base.ui.activity

import app.activity.ActivityStack
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.binding.ViewBindingHost
import androidx.viewbinding.ViewBinding

/**
 * Kotlin 版 ViewBinding 基类（AppCompatActivity）
 */
abstract class BaseViewBindingActivity<T : ViewBinding> :
    AppCompatActivity(),
    ViewBindingHost<T> {

    /**
     * Null before onCreate inflates it and again after onDestroy clears it.
     */
    @JvmField
    protected var binding: T? = null

    // 1) 输入法工具
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // The token is the window token of the focused view, and flags 0 asks for a plain
            // hide.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, 0)
        }
    }

    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are strict, so a touch exactly on an edge counts as outside, e.g. with
            // left 100 and width 200, a rawX of 300 is outside.
            val inside = (event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
            return !inside
        }
        // When the focused view is not an EditText, the keyboard is left as it is.
        return false
    }


    /*这个回调通常发生在用户触碰屏幕时，允许您处理或拦截触摸事件。返回 true 表示事件已被处理，返回 false 表示事件可以传递给其他视图。*/
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the first finger-down is checked, and the event always goes on to super.
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                val current = currentFocus
                if (isTouchOutsideEditText(current, event)) hideKeyboard(current!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    // ViewBindingHost<T>
    override fun getBinding(): T? = binding
    override fun setBinding(binding: T?) {
        this.binding = binding
    }

    /**
     * 根据系统版本设置透明的状态栏
     */
    open fun setTransparentStatusBar() {
        // On Lollipop and later, the layout extends under a transparent status bar with dark
        // icons; on KitKat only the translucent flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(ViewBindingHost.ViewBindingInflater.inflate(this, this))

        // The feature request has to come before setContentView, which runs further down.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        ActivityStack.getInstance().pushActivity(this)

        // onMvpCreate runs before setContentView, so the presenter exists before initViews but no
        // views are attached yet.
        initParams()
        // MVP 钩子：让子类在这里决定是否要创建 Presenter
        onMvpCreate(savedInstanceState)

        // handleIntent is skipped when there is no intent.
        if (intent != null) handleIntent(intent)

        setContentView(getBinding()?.run { root })  //主页面
        // initViews runs last, once the binding root is the content view.
        initViews()
    }

    override fun onDestroy() {
        // Removed from the main stack before super.onDestroy and from the temp stack after it.
        ActivityStack.getInstance().removeActivity(this)
        super.onDestroy()
        ActivityStack.getInstance().removeTempActivity(this)

        // The binding is released last, so it stays readable during subclass teardown.
        setBinding(null)
    }

    fun setStatusBarColor(color: Int) {
        setStatusBarColorAndMode(color, true)
    }

    /**
     *
     * @param color 颜色资源 id
     * @param useBlackFont 字体颜色是否为黑色
     */
    fun setStatusBarColorAndMode(color: Int, useBlackFont: Boolean) {
        // Below Lollipop the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The color argument is a resource id that is resolved here, not a color value.
        window.statusBarColor = resources.getColor(color)

        if (useBlackFont) { // dark font
            // This replaces all systemUiVisibility flags, so the layout flags from
            // setTransparentStatusBar are dropped. Setting SYSTEM_UI_FLAG_VISIBLE below clears them too.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * Subclasses implement all four hooks; they are called in the order set by onCreate.
     */
    abstract fun initParams()
    abstract fun initViews()
    abstract fun handleIntent(intent: Intent)
    abstract fun onMvpCreate(savedInstanceState: Bundle?)
}
