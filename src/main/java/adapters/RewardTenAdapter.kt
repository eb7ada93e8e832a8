/*
 * Shows each item as one text row holding two title-and-money pairs.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsano.kuaijianzhi.model.been.RewardTenBeen

/** 10人奖励：每行两项奖励「标题 金额」 */
class RewardTenAdapter : BaseQuickAdapter<RewardTenBeen, BaseViewHolder>(0) {
    /**
     * The row is a plain TextView built in code, so the layout id 0 is never inflated.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(TextView(parent.context))

    override fun convert(holder: BaseViewHolder, item: RewardTenBeen) {
        (holder.itemView as TextView).text =
            "${item.rewardTenTitle} ${item.rewardTenMoney}    ${item.rewardTenTitle1} ${item.rewardTenMoney1}"
    }
}
