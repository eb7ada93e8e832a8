package app.job2

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import app.res.LayoutIds
import com.weltevia.kuaijianzhi.R.id as ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.JobPageDataBeen

class PreferredTaskAdapter : QuickAdapter<JobPageDataBeen, BaseViewHolder>(LayoutIds.item_preferred_task) {
    override fun convert(holder: BaseViewHolder, item: JobPageDataBeen) {
            holder.setText(ViewIds.tvJobPrice, item.price)

            holder.setText(ViewIds.tvJobUnit, item.unit)

            holder.setText(ViewIds.tvJobTitle, item.title)
            // Both tags are made visible first, because a recycled row may have hidden them.
            holder.setGone(ViewIds.tvJobTag1,false)
            holder.setGone(ViewIds.tvJobTag2,false)
            val tag = item.tagList
            val size = tag.size
            // Two or more tags fill both slots and any extras are dropped. One tag hides the
            // second slot, and none hides both.
            when {
                size>=2 -> {
                    holder.setText(ViewIds.tvJobTag1,tag[0])

                    holder.setText(ViewIds.tvJobTag2,tag[1])

                }
                size>=1 -> {
                    holder.setText(ViewIds.tvJobTag1,tag[0])

                    holder.setGone(ViewIds.tvJobTag2,true)
                }
                else -> {
                    holder.setGone(ViewIds.tvJobTag1,true)
                    holder.setGone(ViewIds.tvJobTag2,true)
                }
            }
    }


}
