package hook

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Supplies the ItemCountHook for the given BaseQuickAdapter.
 */
interface ItemCountHookFactory {
    fun create(adapter: BaseQuickAdapter<*, *>): ItemCountHook
}
