/*
 * Shows each promotion welfare reward as a card: the reward amount with a styled trailing unit, a
 * "福利" heading numbered in Chinese from the row position, and a title whose value part is
 * highlighted. A claim button takes its text, background and enabled state from status. Only
 * status 1 leaves the button enabled, and status -1 and 0 disable it.
 */
package app.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ivitation.PromotionReachedFLDataBeen
import com.telsano.kuaijianzhi.utils.ext.setAppearanceLinkText

class PromotionReachedAdapter : BaseQuickAdapter<PromotionReachedFLDataBeen, BaseViewHolder>(R.layout
        .item_promotion_reached_award) {

    override fun convert(helper: BaseViewHolder, item: PromotionReachedFLDataBeen) {

        val tvRedPacketVal = helper.getView<TextView>(R.id.tvRedPacketVal)

        val rmb = "奖励" + item.redPacketVal + "元"
        // The styled range is the last character, the "元" unit, passed with size 48 and the white
        // color.
        tvRedPacketVal.setAppearanceLinkText(rmb, rmb.length - 1, rmb.length, 48,
                R.color.text_color_white)

        helper.setText(R.id.tvPromotionReachedIndex, "福利" + toChineseNumeral(helper.position + 1))

        val tvTitle = helper.getView<TextView>(R.id.tvPromotionAwardItemTitle)
        val title = "${item.title}${item.titleVal}"

        // The highlight starts where title ends, so only titleVal gets size 36 and the red color.
        tvTitle.setAppearanceLinkText(title, item.title.length, title.length, 36,
                R.color.text_color_ff2424)

        val butStatus = helper.getView<AppCompatButton>(R.id.butStatus)

        when (item.status) {
        //已过期
            -1 -> {
                butStatus.text = "已过期"
                butStatus.setBackgroundResource(R.drawable.shape_bg_ffaa9d_25)
                butStatus.isEnabled = false
                butStatus.isFocusable = false

            }
        //已领取
            0 -> {
                butStatus.text = "已领取"
                butStatus.setBackgroundResource(R.drawable.shape_bg_ffaa9d_25)
                butStatus.isEnabled = false
                butStatus.isFocusable = false

            }
        //待领取
            1 -> {
                butStatus.text = "领取"
                butStatus.setBackgroundResource(R.drawable.shape_white_25)
                butStatus.isEnabled = true
                butStatus.isFocusable = true

            }
        }

    }

    /**
     * Maps 1 to 9 to single Chinese digits. Every other value, including 10 and up, gives "零", so
     * a tenth row reads "福利零".
     */
    fun toChineseNumeral(number: Int): String {
        var chinese = "";
        when (number) {
            1 -> chinese = "一"
            2 -> chinese = "二"
            3 -> chinese = "三"
            4 -> chinese = "四"
            5 -> chinese = "五"
            6 -> chinese = "六"
            7 -> chinese = "七"
            8 -> chinese = "八"
            9 -> chinese = "九"
            else -> chinese = "零"
        }
        return chinese;
    }
}
