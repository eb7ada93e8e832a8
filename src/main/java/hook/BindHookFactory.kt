package hook

import quickadapter.QuickAdapter

/**
 * Supplies the BindHook for the given QuickAdapter.
 */
interface BindHookFactory {
    fun create(adapter: QuickAdapter<*, *>): BindHook
}
