/*
 * Shows each reward as one text row, "type money". No layout resource is used.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsano.kuaijianzhi.model.been.InvitationRewardBonusBeen

/** 学徒奖励 / 佣金：每项一行「类型 金额」 */
class RewardBonusAdapter : BaseQuickAdapter<InvitationRewardBonusBeen, BaseViewHolder>(0) {
    /**
     * The row is a plain TextView built in code, so the layout id 0 passed to the base class is
     * never inflated.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(TextView(parent.context))

    override fun convert(holder: BaseViewHolder, item: InvitationRewardBonusBeen) {
        (holder.itemView as TextView).text = "${item.rewardTenTitle} ${item.rewardTenMoney}"
    }
}
