/*
 * Base fragment that builds a ViewBinding for its view and runs a lazy load once per view when the
 * fragment is both visible and resumed. onCreateView creates the binding and calls prepareData,
 * then onViewCreated passes the arguments and calls initView. User hints, hidden changes and
 * onResume all end in tryLazyLoad. The fragment registers with EventBus after its activity is
 * created and unregisters in onDestroy.
 */
package app.mvp2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), ViewBindingHost<T> {
    @JvmField
    protected var binding: T? = null
    /**
     * Nullable, but tryLazyLoad unwraps it with !!, so it must stay non-null.
     */
    var visible: Boolean? = false //? 是否显示
    var resumed: Boolean = false //? 是否恢复
    var lazyLoaded: Boolean = false //? 是否懒加载

    abstract fun initView(view: View)

    abstract fun prepareData(savedInstanceState: Bundle?)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun getBinding(): T? {
        return binding
    }

    override fun setBinding(binding: T?) {
        this.binding = binding
    }

    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set before prepareData so that prepareData can use it. The returned view
        // is the binding's root.
        setBinding(createBinding(inflater, container))
        prepareData(savedInstanceState)
        return getBinding()?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy, not onDestroyView. It therefore outlives the view
        // until the fragment is destroyed or onCreateView replaces it.
        setBinding(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these flags makes a recreated view lazy-load again.
        lazyLoaded = false
        visible = false
        resumed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("Fragment HiddenChang", "onHiddenChanged = " + javaClass.simpleName + "    isVisible = " + visible + "  hidden = " + hidden)
        this.visible = !hidden
        // Hiding clears lazyLoaded, so the next show while resumed loads again.
        if (!visible!!) {
            lazyLoaded = false
        }
        tryLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // Unlike onResume in BaseLoadingFragment, this does not derive visible from isHidden.
        // Without a user hint or a hidden change, visible stays false and no lazy load happens.
        resumed = true
        tryLazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            initArguments(this)
        }
        initView(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        Log.e("Fragment UserVisible", "UserVisibleHint = " + javaClass.simpleName + "    isVisible = " + visible + " ")
        tryLazyLoad()
    }

    /**
     * 尝试懒加载,
     * (!lazyLoaded && visible && resumed)
     */
    fun tryLazyLoad() {
        // Example: a hint of true arrives before resume, so nothing loads. onResume then sets
        // resumed and loads once. Later calls see lazyLoaded as true and go to onVisibleCompleted.
        if (!lazyLoaded && visible!! && resumed) {
            lazyLoad()
            lazyLoaded = true
        } else {
            // onVisibleCompleted is empty and not open, so this branch has no effect.
            onVisibleCompleted()
        }
    }

    /**
     * 懒加载处理逻辑.
     */
    fun lazyLoad() {
        onLazyLoad()
    }

    /**
     * 加载所需参数.
     */
    open fun initArguments(arguments: Bundle) {

    }

    /**
     * 懒加载处理逻辑.
     */
    open fun onLazyLoad(){

    }

    /**
     * 未触发懒加载时调用.
     */
    fun onVisibleCompleted() {

    }
}
