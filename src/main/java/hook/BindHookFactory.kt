package hook

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter

/**
 * Supplies the BindHook for the given QuickAdapter.
 */
interface BindHookFactory {
    fun create(adapter: QuickAdapter<*, *>): BindHook
}
