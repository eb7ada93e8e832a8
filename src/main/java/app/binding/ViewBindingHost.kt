/*
 * Declares an interface for holding a ViewBinding, plus a reflective helper that creates that
 * binding for an activity. The helper finds the binding class from the activity's generic
 * superclass and stores the result through setBinding.
 */
package app.binding

import android.app.Activity
import android.view.LayoutInflater
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 宿主接口
 */
interface ViewBindingHost<T : androidx.viewbinding.ViewBinding> {
    fun getBinding(): T?
    fun setBinding(binding: T?)

    /**
     * 使用反射自动初始化 binding
     * Activity 使用此方法
     */
    object ViewBindingInflater {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : androidx.viewbinding.ViewBinding> inflate(host: ViewBindingHost<T>, activity: Activity): T? {
            // This works only when the activity's direct superclass is parameterized with the
            // binding class as its first type argument, as in MainActivity :
            // BaseActivity<ActivityMainBinding>(). The binding's static inflate(LayoutInflater) is
            // then invoked with a null receiver. If the superclass is not parameterized or
            // reflection throws, the host's existing binding is returned, which may be null.
            val type = activity::class.java.genericSuperclass
            if (type is ParameterizedType) {
                try {
                    val clazz = type.actualTypeArguments[0] as Class<T>
                    val method = clazz.getMethod("inflate", LayoutInflater::class.java)
                    host.setBinding(method.invoke(null, activity.layoutInflater) as T)
                } catch (e: Exception) {
                    // 反射失败时忽略，返回当前的 binding
                }
            }
            return host.getBinding()
        }
    }
}
