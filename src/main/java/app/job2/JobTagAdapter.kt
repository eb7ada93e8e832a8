/*
 * Shows each job tag string in the tvJobTag view of its own list row.
 */
package app.job2

import com.chad.library.adapter.base.BaseQuickAdapter
import app.res.LayoutIds
import com.weltevia.kuaijianzhi.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JobTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_job_tag) {

    /**
     * The string goes into the view as it is, with no trimming or empty check.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvJobTag,item)

    }
}
