/*
 * Binds job entries to list rows showing the price, unit, title and up to two tags from tagList.
 */
package app.job2

import com.chad.library.adapter.base.BaseQuickAdapter
import app.res.LayoutIds
import com.weltevia.kuaijianzhi.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.JobPageDataBeen

class PreferredTaskAdapter : BaseQuickAdapter<JobPageDataBeen, BaseViewHolder>(LayoutIds.item_preferred_task) {
    override fun convert(holder: BaseViewHolder, item: JobPageDataBeen) {
            holder.setText(R.id.tvJobPrice, item.price)

            holder.setText(R.id.tvJobUnit, item.unit)

            holder.setText(R.id.tvJobTitle, item.title)
            // Both tag views are made visible first because rows are reused, and then hidden again
            // as needed below.
            holder.setGone(R.id.tvJobTag1,false)
            holder.setGone(R.id.tvJobTag2,false)
            val tag = item.tagList
            val size = tag.size
            // Branch order matters: with three tags the first two are shown and the rest are
            // dropped, with one tag tvJobTag2 is hidden, and with none both are hidden.
            when {
                size>=2 -> {
                    holder.setText(R.id.tvJobTag1,tag[0])

                    holder.setText(R.id.tvJobTag2,tag[1])

                }
                size>=1 -> {
                    holder.setText(R.id.tvJobTag1,tag[0])

                    holder.setGone(R.id.tvJobTag2,true)
                }
                else -> {
                    holder.setGone(R.id.tvJobTag1,true)
                    holder.setGone(R.id.tvJobTag2,true)
                }
            }
    }


}
