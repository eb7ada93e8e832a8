package hook

import quickadapter.QuickAdapter

/**
 * Supplies the AdapterHook for the given QuickAdapter.
 */
interface AdapterHookFactory {
    fun create(adapter: QuickAdapter<*, *>): AdapterHook
}
