/*
 * Fills the same promotion award row as the apprentice ranking list, but its count column shows
 * account instead of friendCashCount. The rank is the holder position plus one, and null fields
 * fall back to "--" or "0".
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeRankingAwardsBeen

class ApprenticeRankingAwardAdapter : BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(R.layout
        .item_promotion_award) {

    override fun convert(helper: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        helper.setText(R.id.tvIndex, "${helper.position + 1}")
        helper.setText(R.id.tvPromotionName, item.nickName ?: "--")
        helper.setText(R.id.tvPromotionNum, item.account ?: "0")
        helper.setText(R.id.tvPromotionAward, item.reward ?: "0")

    }
}
