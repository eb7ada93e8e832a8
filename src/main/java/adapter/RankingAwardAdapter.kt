/*
 * Binds each ranking row: the rank number, avatar, nickname, invite count with its unit, and
 * reward. Null text fields show as empty and a null count shows as 0.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.weltevia.kuaijianzhi.R
import de.hdodenhof.circleimageview.CircleImageView
import app.util.ImageLoader

/** 邀请排行榜：名次、头像、昵称、邀请人数和排行奖 */
class RankingAwardAdapter : BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(R.layout.item_ranking_award) {
    override fun convert(holder: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        // The rank comes from the row's layout position plus one, so the data must already be in
        // rank order. The first row shows 1.
        holder.setText(R.id.tvRankingNum, "${holder.layoutPosition + 1}")
        ImageLoader.loadImage(context, item.headImgUrl, holder.getView<CircleImageView>(R.id.ivHeader))
        holder.setText(R.id.tvNickName, item.nickName ?: "")
        // A null count shows as "0人".
        holder.setText(R.id.tvRecFriendNum, "${item.recFriendNum ?: 0}人")
        holder.setText(R.id.tvReward, item.reward ?: "")
    }
}
