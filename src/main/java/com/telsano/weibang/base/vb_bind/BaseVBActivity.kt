/*
 * Abstract base for MVP screens built on a ViewBinding. It creates and attaches the presenter,
 * records screen metrics, hides the keyboard on taps outside a focused EditText, and manages
 * EventBus and activity-stack membership. initViews runs its setup in a fixed order: record the
 * context, push onto ActivityStack, bind ButterKnife, create and attach the presenter, measure the
 * screen, call the subclass's initData, then presenter.start. Because of that order, initData can
 * already use the presenter and the metrics. setContentView registers with EventBus once, and
 * onDestroy undoes each step with detach, unbind, unregister and removal from the stacks.
 */
package com.telsano.weibang.base.vb_bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.activity2.ActivityStack
import app.adapter.base.BasePresenter
import app.adapter.base.BaseView
import app.helper.AppManager
import app.util.UserSession
import butterknife.ButterKnife
import butterknife.Unbinder
import com.blankj.utilcode.util.ToastUtils
import com.mimelia.base.ui.activity.BaseViewBindingActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract  class BaseVBActivity<T1 : ViewBinding, V, T : BasePresenter<*>> : BaseViewBindingActivity<T1>(),
    BaseView {

    protected val logTag: String = "zql --------------->" // 日志

    /**
     * Set only in initViews; until then hostContext returns null and showToast shows nothing.
     */
    private var context : Context? = null
    val hostContext: Context?
        get() = context

    protected var presenter: T? = null

    protected var unbinder: Unbinder? = null

    protected var screenWidth: Int = 0
    protected var screenHeight: Int = 0

    protected var density: Float = 0f // 屏幕密度

    protected abstract fun createPresenter(): T

    /**
     * Always returns the activity itself, unlike hostContext, which is null before initViews.
     */
    override fun getContext(): Context {
        return this
    }


    override fun initViews() {

        context = this
        ActivityStack.getInstance().addActivity(this) // 加入

        unbinder = ButterKnife.bind(this)
        presenter = createPresenter()
        presenter?.attachView(this)

        val densityDm = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(densityDm)
        density = densityDm.density
        screenWidth = densityDm.widthPixels
        screenHeight = densityDm.heightPixels
        var fromWidth = Math.min(screenWidth / 720f, screenHeight / 1280f)


        initData()

        presenter?.start()

    }

    open fun initData(){}

    override fun initParams() {


    }

    override fun handleIntent(intent: Intent) {

    }

    override fun onMvpCreate(savedInstanceState: Bundle?) {
        handleBundle(savedInstanceState)
    }

    open fun handleBundle(savedInstanceState: Bundle?) {
    }

    /**
     * Acts only on ACTION_DOWN with a focused view that has a window token. The event still goes
     * on to super, so the tap is handled normally after the keyboard is hidden.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus!!.windowToken != null) {
                if (isTouchOutsideEditText(currentFocus, event))
                    hideKeyboard(currentFocus!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Compares the view's on-screen bounds with the raw touch point, with the edges excluded.
     * Example: a field at x 100 to 300 and y 500 to 580 gives false for a touch at (200, 540) and
     * true at (200, 600). Views that are not an EditText always give false.
     */
    protected open fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val coord = intArrayOf(0, 0)
            v.getLocationOnScreen(coord)
            val l = coord[0]
            val t = coord[1]
            val b = t + v.height
            val r = l + v.width
            val x = event.rawX
            val y = event.rawY
            if (x > l && x < r && y > t && y < b) {
                return false
            }
            return true
        }
        return false
    }

    @Subscribe
    override fun setContentView(view: View) {
        super.setContentView(view)
        // 绑定EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // 绑定EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (presenter != null) {
            presenter!!.detachView()
        }
        unbinder?.unbind()
        super.onDestroy()
        // 解绑EventBus
        EventBus.getDefault().unregister(this)

        // 移除
        AppManager.removeInstance(AppManager.instance)
        ActivityStack.getInstance().removeActivity(this) // 移除

        ActivityStack.getInstance().removeResumedActivity(this) // 移除

        ActivityStack.getInstance().removeFromStack(this) // 移除

    }


    open fun copyToClipboard(s : String?){
        UserSession.copyToClipboard(context, s)
    }

    /*
    显示Toast
  * */
    open fun showToast(str: String?){
        // Empty or null text, or a call before initViews, shows nothing.
        if (TextUtils.isEmpty(str)) return
        if (context == null) return

        ToastUtils.showShort(if (str == null) "" else str)
    }
}
