/*
 * Hook with RecyclerView-attach and holder-bind entry points, supplied per BaseQuickAdapter by
 * AdapterHookFactory; each method as written throws NullPointerException.
 */
package hook

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AdapterHook {
    public fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        throw NullPointerException()
    }

    public fun onBindViewHolder(holder: BaseViewHolder) {
        throw NullPointerException()
    }
}
