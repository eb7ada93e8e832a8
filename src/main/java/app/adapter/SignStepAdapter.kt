/*
 * Draws a row of sign-in day steps. Each step shows its day number, a red or gray marker and
 * connector by signed state, a gift box on gift days, and a make-up sign option on qualifying
 * missed days. Clicks go to the single callback set by setSignAndGetGiftBoxListener. Each bind
 * first resets visibility, colors and click listeners, so recycled views drop state left over from
 * other items.
 */
package app.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.sign.SignDataIndexeBeen

class SignStepAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.layout_step_view
) : BaseQuickAdapter<SignDataIndexeBeen, BaseViewHolder>(layoutResId) {

    /**
     * The arguments in order are: gift-box click, make-up click, the day index as text, then
     * isCurrentDay for gift clicks or needSigned for make-up clicks.
     */
    private var onSignClickListener: ((Boolean, Boolean, String, Boolean) -> Unit)? = null

    fun setSignAndGetGiftBoxListener(signAndGetGiftBox: (Boolean, Boolean, String, Boolean) -> Unit) {
        onSignClickListener = signAndGetGiftBox
    }

    override fun convert(helper: BaseViewHolder, item: SignDataIndexeBeen) {
        val days = item.index ?: 0
        helper.setText(R.id.tvDay, "${days}天")
        val tvDay = helper.getView<TextView>(R.id.tvDay)
        val ivStepMark = helper.getView<ImageView>(R.id.ivStepMark)
        val ivStepGiftBox = helper.getView<ImageView>(R.id.ivStepGiftBox)
        val ivSignature = helper.getView<ImageView>(R.id.ivSignature)
        val llStepLine = helper.getView<View>(R.id.llStepLine)
        val gvSign = helper.getView<FrameLayout>(R.id.gvSign)

        val needSigned = item.needSigned
        val position = helper.adapterPosition
        val hasSigned = item.hasSigned
        val hasSignedBool = hasSigned ?: false

        // 初始化
        ivStepGiftBox.setVisibility(View.GONE)
        ivStepMark.setVisibility(View.VISIBLE)
        ivStepGiftBox.setOnClickListener(null)

        if (hasSignedBool) { // 已签到
            llStepLine.setBackgroundColor(context.resources.getColor(R.color.text_basic_red))
            ivStepMark.setImageResource(R.drawable.shape_text_round)
        } else {
            llStepLine.setBackgroundColor(context.resources.getColor(R.color.text_basic_gray))
            ivStepMark.setImageResource(R.drawable.shape_text_round_gray)
        }


        // 是否礼物
        val hasGift = item.hasGift
        // A gift day hides the round marker and shows the gift box in its place; clicking it
        // reports (true, false, index, isCurrentDay).
        if (hasGift == true) {
            ivStepGiftBox.setVisibility(View.VISIBLE)
            ivStepMark.setVisibility(View.GONE)
            ivStepGiftBox.setImageResource(R.drawable.icon_sign_gift_box)
            ivStepGiftBox.setOnClickListener {
                onSignClickListener?.invoke(
                    true,
                    false,
                    "${item.index}",
                    item.isCurrentDay
                )
            }
        }

        // 最后一个禁止线
        if (position >= data.size - 1) {
            llStepLine.visibility = View.GONE
        } else {
            llStepLine.visibility = View.VISIBLE
        }

        // 初始化补签
        ivSignature.visibility = View.GONE
        tvDay.setTextColor(context.resources.getColor(R.color.text_basic_black))
        gvSign.setOnClickListener(null)
        // The make-up option appears only on a day that is neither needSigned nor signed and whose
        // next day is needSigned or signed. For example, if day 1 is signed, day 2 is missed and
        // day 3 is signed, day 2 can be made up. The last step never qualifies because it has no
        // next day.
        if (!needSigned && !hasSignedBool) {  // 没签
            if (position + 1 <= data.size - 1) {
                val signDataIndexe = data[position + 1]
                val needSigned2 = signDataIndexe.needSigned
                val hasSigned2 = signDataIndexe.hasSigned ?: false
                if(needSigned2 || hasSigned2) {
                    ivSignature.visibility = View.VISIBLE
                    gvSign.setOnClickListener {
                        // needSigned is always false here, because this branch requires it to be
                        // false.
                        onSignClickListener?.invoke(
                            false,
                            true,
                            "${item.index}",
                            needSigned
                        )
                    }
                    tvDay.setText("补签")
                    tvDay.setTextColor(context.resources.getColor(R.color.white))
                }
            }
        }
    }
}
