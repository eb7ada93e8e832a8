package hook

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter

/**
 * Supplies the ItemCountHook for the given QuickAdapter.
 */
interface ItemCountHookFactory {
    fun create(adapter: QuickAdapter<*, *>): ItemCountHook
}
