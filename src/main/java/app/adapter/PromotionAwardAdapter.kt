/*
 * Binds weekly promotion ranking rows, each showing a rank number, the friend count, the reward
 * and the nickname.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.RecWeekSortAwardBeen

class PromotionAwardAdapter :
    com.chad.library.adapter.base.BaseQuickAdapter<RecWeekSortAwardBeen, BaseViewHolder>(R.layout.item_promotion_award) {

    override fun convert(helper: BaseViewHolder, item: RecWeekSortAwardBeen) {
        // The rank is the holder's zero-based position plus one, so the first row shows 1.
        val position = helper.position + 1
        helper.setText(R.id.tvIndex, position.toString())
        helper.setText(R.id.tvPromotionNum, item.recFriendNum.toString())
        helper.setText(R.id.tvPromotionAward, item.reward)
        helper.setText(R.id.tvPromotionName, item.nickName)

    }
}
