package hook

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter

/**
 * Supplies the AdapterHook for the given QuickAdapter.
 */
interface AdapterHookFactory {
    fun create(adapter: QuickAdapter<*, *>): AdapterHook
}
