/*
 * Shows each period's number and status. A row's selected state follows the item's isChoice flag.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortUftsBeen
import com.weltevia.kuaijianzhi.R

/** 邀请排行的期数列表，选中的一期高亮 */
class RankingPeriodAdapter : BaseQuickAdapter<ApprenticeWeekSortUftsBeen, BaseViewHolder>(R.layout.item_apprentice_periods) {
    override fun convert(holder: BaseViewHolder, item: ApprenticeWeekSortUftsBeen) {
        // A null num gives "第期", with no number between the two characters.
        holder.setText(R.id.tvPeriodsNum, "第${item.num ?: ""}期")
        holder.setText(R.id.tvApprenticeStatus, item.status ?: "")
        // This only reflects isChoice. Changing the highlight needs the flag set on the items and
        // the list redrawn.
        holder.itemView.isSelected = item.isChoice
    }
}
