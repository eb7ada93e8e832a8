/*
 * Fills each item_invitation_award_one row from a GamePrecListBeen, copying its value, text and
 * smallText into the three reward labels as they are, with no formatting or checks.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.GamePrecListBeen

class InvitationRewardAdapter :
        BaseQuickAdapter<GamePrecListBeen, BaseViewHolder>(R.layout.item_invitation_award_one) {

    override fun convert(helper: BaseViewHolder, item: GamePrecListBeen) {
        helper.setText(R.id.tvRewardOneMoney, item.value)
        helper.setText(R.id.tvRewardOneTip, item.text)
        helper.setText(R.id.tvRewardOneSmallTip, item.smallText)
    }

}
