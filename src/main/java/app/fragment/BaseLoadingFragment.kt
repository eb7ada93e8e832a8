/*
 * Base fragment that inflates a subclass layout, finds an optional loading layout, and loads data
 * once per view when the fragment is both visible and resumed. Visibility comes from
 * setUserVisibleHint, from onHiddenChanged, or from isHidden at onResume if no hint has arrived.
 * Each of these paths ends in dispatchLazyLoad. onCreateView inflates the layout and runs
 * initView. onViewCreated then passes the arguments and looks up the loading layout.
 */
package app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.weltevia.kuaijianzhi.R
import ezy.ui.layout.LoadingLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseLoadingFragment : Fragment() {
    /**
     * Filled in onCreate from the window's display metrics. The screen sizes are in pixels.
     */
    var density: Float = 0f
    var screenWidth = 0
    var screenHeight = 0

    /**
     * Nullable, but dispatchLazyLoad unwraps it with !!, so it must never be set to null.
     */
    var visible: Boolean? = false //是否显示

    var resumed: Boolean = false

    var lazyLoaded: Boolean = false //是否已经懒加载

    /**
     * Set once setUserVisibleHint runs. From then on, onResume stops deriving visible from
     * isHidden.
     */
    var userHinted: Boolean = false

    var rootView: View? = null
    var loadingLayout: LoadingLayout? = null
    /**
     * Cleared in onDestroyView through clearViewCache, which subclasses may override.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun dispatchLazyLoad() {
        // Loads at most once per view: only when not yet loaded, visible and resumed. Example: a
        // hint of true before resume does nothing, and onResume then sets resumed and loads. Any
        // other call goes to onVisibleChanged, which is empty and not open.
        if (!lazyLoaded && visible!! && resumed) {
            lazyLoad()
            lazyLoaded = true
        } else {
            onVisibleChanged()
        }
    }

    abstract fun loadData()

    fun lazyLoad() {
        loadData()
    }

    abstract fun initArguments(arguments: Bundle)

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

    open fun initLoadingLayout(view: View) {
        loadingLayout = view.findViewById(R.id.frame_loading)
    }

    open fun hideLoading() {
        loadingLayout?.showContent()
    }

    open fun showToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        context?.apply {
            msg?.apply {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun showLoading() {
        // Switches the loading layout to its empty state. hideLoading switches it to its content.
        loadingLayout?.showEmpty()
    }

    open fun showEmpty(tip: String?) {
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // The tip is set from the empty layout's inflate listener rather than on a view directly.
        loadingLayout?.setOnEmptyInflateListener {
            it.findViewById<TextView>(R.id.textTip).text = tip
        }
    }

    fun onVisibleChanged() {

    }

    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isRegistered check keeps a repeated onActivityCreated from registering this object
        // with EventBus twice. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm = DisplayMetrics()
        // activity!! requires the fragment to be attached when onCreate runs.
        activity!!.windowManager.defaultDisplay.getMetrics(dm)

        density = dm.density

        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels

        val minScale = kotlin.math.min(screenWidth / 720f, screenHeight / 1280f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView must be set here, because onViewCreated reads it with !!.
        rootView = inflater.inflate(getLayoutId(), container, false)
        initView(savedInstanceState)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the lazy-load state so that a recreated view loads again. resumed is cleared only
        // here, not in onPause.
        lazyLoaded = false
        visible = false
        userHinted = false
        resumed = false
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
        // Hiding clears lazyLoaded, so showing again while resumed reloads: show (load), hide,
        // show (load again).
        if (!visible!!) {
            lazyLoaded = false
        }
        dispatchLazyLoad()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Without a prior user hint, visibility comes from isHidden. Once a hint has arrived, its
        // value is kept.
        if (!userHinted) {
            visible = !isHidden
        }
        dispatchLazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArguments runs only when arguments were supplied. It runs after initView, which
        // onCreateView has already called.
        arguments?.apply {
            initArguments(this)
        }
        // Looks up R.id.frame_loading in the inflated layout. If that id is absent, loadingLayout
        // stays null and the show and hide helpers do nothing.
        initLoadingLayout(rootView!!)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before the view exists. While resumed is still false,
        // dispatchLazyLoad only falls through to onVisibleChanged.
        visible = isVisibleToUser
        Log.e("Fragment UserVisible", "UserVisibleHint = " + userVisibleHint + "    isVisible = " + visible + " ")
        userHinted = true
        dispatchLazyLoad()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }
}
