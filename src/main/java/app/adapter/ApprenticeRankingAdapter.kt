/*
 * Binds each apprentice ranking entry into the promotion award row: a 1-based rank from the holder
 * position, the nickname, friendCashCount and reward, showing "--" or "0" when a field is null.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeRankingAwardsBeen

class ApprenticeRankingAdapter : BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(R.layout.item_promotion_award) {


    override fun convert(helper: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        helper.setText(R.id.tvIndex, "${helper.position + 1}")
        helper.setText(R.id.tvPromotionName, item?.nickName ?: "--")
        helper.setText(R.id.tvPromotionNum, item?.friendCashCount ?: "0")
        helper.setText(R.id.tvPromotionAward, item?.reward ?: "0")
    }

}
