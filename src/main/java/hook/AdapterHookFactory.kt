package hook

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Supplies the AdapterHook for the given BaseQuickAdapter.
 */
interface AdapterHookFactory {
    fun create(adapter: BaseQuickAdapter<*, *>): AdapterHook
}
