package hook

import quickadapter.QuickAdapter

/**
 * Supplies the ItemCountHook for the given QuickAdapter.
 */
interface ItemCountHookFactory {
    fun create(adapter: QuickAdapter<*, *>): ItemCountHook
}
