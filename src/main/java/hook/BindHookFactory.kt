package hook

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Supplies the BindHook for the given BaseQuickAdapter.
 */
interface BindHookFactory {
    fun create(adapter: BaseQuickAdapter<*, *>): BindHook
}
