/*
 * Abstract base activity that runs a fixed creation sequence. That sequence is: the status bar
 * colour, the content view from getLayoutId, registration in ActivityStack and ActivityRegistry,
 * initPresenter, handleIntent, the screen metrics, then initView and initData. A touch outside the
 * focused EditText hides the soft keyboard. Either setContentView overload registers the activity
 * with the default EventBus once. onDestroy unregisters it and removes it from the activity
 * registries. onResume sends every activity except the splash one to the splash route when
 * AppUtils reports expiry.
 */
package com.mimelia.base.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityRegistry
import app.activity.ActivityStack
import com.weltevia.kuaijianzhi.R
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.AppUtils
import app.util.ResourceUtil
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity() {

    init {
        ResourceUtil.getInstance().getString("country")
    }

    /**
     * Filled from the default display's metrics in onCreate before initView runs, so they are zero
     * before that point.
     */
    var screenWidth = 0
    var screenHeight = 0
    var density = 0f

    /**
     * Only ACTION_DOWN is checked, so a drag that starts inside the field and ends outside it does
     * not hide the keyboard. The event is always passed on to super afterwards, so the touch still
     * reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null) {
                if (currentFocus!!.windowToken != null) {
                    val curEt = currentFocus
                    if (isTouchOutsideEditText(curEt, event)) {
                        hideSoftInput(curEt!!.windowToken)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * 隐藏键盘
     *
     * @param token token
     */
    fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, 0)
        }
    }

    /**
     * 是否点击EditText之外的区域
     *
     * @param editText  编辑框
     * @param event 触摸事件
     * @return 是否点击EditText之外的区域
     */
    fun isTouchOutsideEditText(
        editText: View?,
        event: MotionEvent
    ): Boolean {
        // Stays false for a null view or any view that is not an EditText, so focus on other views
        // never hides the keyboard.
        var ret = false
        if (editText is EditText) {
            val location = intArrayOf(0, 0)
            editText.getLocationOnScreen(location)
            //获取EditText左上角位置
            val left = location[0]
            val top = location[1]
            //获取EditText宽高
            val right = left + editText.width
            val bottom = top + editText.height
            // The bounds are exclusive, so a touch exactly on an edge counts as outside. For a
            // field at left 100 with width 200, rawX 150 is inside, while rawX 100 and rawX 300
            // are both outside.
            if (!(event.rawX > left && event.rawX < right
                        && event.rawY > top && event.rawY < bottom)
            ) {
                ret = true
            }
        }
        return ret
    }


    /**
     * Set status bar color
     *
     * @param resId ColorRes
     */
    fun setStatusBar(resId: Int) {
        applyStatusBar(resId, true)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * Called from onCreate after initPresenter, with the activity's launch intent.
     */
    abstract fun handleIntent(intent: Intent)

    /**
     * Optional hook that runs as the last step of onCreate, with the same saved state that
     * initPresenter received.
     */
    open fun initData(savedInstanceState: Bundle?) {
    }

    abstract fun initPresenter(savedInstanceState: Bundle?)

    /**
     * 设置状态栏颜色及状态栏文字的深浅模式
     */
    fun applyStatusBar(resId: Int, lightMode: Boolean) {
        // Below Lollipop the method does nothing, because statusBarColor is not available there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(resId)
            if (lightMode) {
                // Assigns the whole systemUiVisibility value instead of adding a flag, so any
                // other flags set earlier on the decor view are cleared.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStatusBar always uses light mode, so the status bar icons are drawn dark over the
        // chosen colour.
        setStatusBar(R.color.white_ff)
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        ActivityStack.getInstance().pushActivity(this)
        ActivityRegistry.addActivity(this)

        // Subclasses see this order: initPresenter, handleIntent, then initView and initData after
        // the metrics fields are filled, so initView can read screenWidth, screenHeight and
        // density.
        initPresenter(savedInstanceState)
        if (intent != null) {
            handleIntent(intent)
        }
        //屏幕参数获取
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        density = dm.density
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        val y: Float =
            (screenWidth.toFloat() / 720).coerceAtMost(
                (screenHeight.toFloat() / 1280)
            )
        // Writes -1 under openSplashTime in SPUtils each time any subclass is created.
        SPUtils.getInstance().put("openSplashTime", -1L)
        initView()


        initData(savedInstanceState)

    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // The splash activity is excluded by an exact match on its class name, so it does not
        // reopen itself. If that class is renamed or moved, the string no longer matches.
        if (componentName.className == "com.one_hour.call_every_day.ui.activity.SplashActivity") {
            return
        }

        // Every other activity opens the splash screen with SplashType 2 when AppUtils
        // reports expiry.
        if (AppUtils.isSplashExpired()) {
            ARouter.getInstance().build("/splash/SplashActivity")
                .withInt("SplashType", 2)
                .navigation()
        }
    }

    override fun onStart() {
        super.onStart()

    }


    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in onCreate, and also removes the activity from
        // ActivityStack's temp list.
        ActivityStack.getInstance().removeActivity(this)
        ActivityStack.getInstance().removeTempActivity(this)
        ActivityRegistry.removeActivity(this)

        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    override fun setContentView(view: View?) {
        super.setContentView(view)
        // The isRegistered check stops repeated setContentView calls from registering the same
        // subscriber twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


}
