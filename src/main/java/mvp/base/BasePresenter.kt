/*
 * Holds the attached view only through a WeakReference, so a presenter does not keep the view
 * alive. attachView replaces any earlier reference, and detachView clears and drops it. The view
 * getter returns null when the view is detached or has been collected.
 */
package mvp.base

import app.view.base.MessageView
import java.lang.ref.WeakReference

/**
 * 1、创建presenter通用的
 */
abstract class BasePresenter<V : MessageView> {
        /**
        * 绑定View取消强引用，避免内存泄漏
        */
        var viewRef: WeakReference<V>? = null

        /**
        * 绑定View
        * @param view
        */
        fun attachView(view: V) {
                viewRef = WeakReference<V>(view)
        }


        /**
        * 销毁View
        */
        fun detachView() {
                // Safe to call repeatedly or before attachView, since a null reference is skipped.
                if (viewRef != null) {
                        viewRef!!.clear()
                        viewRef = null
                }
        }

        val view: V?
                get() = if (viewRef == null) null else viewRef!!.get()

}
