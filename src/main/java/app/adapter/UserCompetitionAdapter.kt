/*
 * Binds one bid record to a list row: the task title, the amount with a 元 suffix, the type and
 * project names, the bid time and the avatar. Rows use the item_me_bidding_price layout unless
 * another layout id is passed.
 */
package app.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.bidding_price.UserCompetitionBeen

import app.util.ImageLoader
import app.util.TimeUtils

import de.hdodenhof.circleimageview.CircleImageView

class UserCompetitionAdapter(layoutResId: Int = R.layout.item_me_bidding_price) : BaseQuickAdapter<UserCompetitionBeen,
        BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: UserCompetitionBeen) {
        helper.setText(R.id.tv_title, item.taskTitle)
        helper.setText(R.id.tv_single_price, "${item.account}元")
        helper.setText(R.id.tvType, item.typeName)
        helper.setText(R.id.tvContent, item.projectName)

        // A null comTime counts as 0, and 0 means the time row is not set.
        val comTime = item.comTime ?: 0

        // comTime is a Long, so it is compared with 0L. A nonzero value is formatted by
        // TimeUtils.formatMonthDayTime and placed after the 竞价时间 label.
        if (comTime != 0L) {
            helper.setText(R.id.tvPriceTime, "竞价时间：${TimeUtils.formatMonthDayTime(comTime)}")
        } else {
            // The text is cleared because BaseQuickAdapter reuses row views, and a reused row
            // would otherwise keep the previous item's time.
            helper.setText(R.id.tvPriceTime, "")
        }

        val view = helper.getView<CircleImageView>(R.id.iv_header)

        var headImg = item.headImg

        // A null head image becomes empty, so the empty check below skips loading the avatar.
        if (headImg == null) {
            headImg = ""
        }

        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadWithIcon(context, headImg, view)
        }

    }
}
