/*
 * Renders each fission reward goal as a row with a 1-based index, title, yuan amount, a progress
 * bar of finishCount against needCashCount, the same ratio as a percent label, and a claim button
 * styled by status. Status 0 and 1 leave the button enabled with red backgrounds, and status 2
 * disables it and turns it gray.
 */
package app.adapter

import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.FissionAwardDataBeen

import java.math.BigDecimal

class FissionAwardAdapter : BaseQuickAdapter<FissionAwardDataBeen, BaseViewHolder>(R.layout.item_fission_award) {

    override fun convert(helper: BaseViewHolder, item: FissionAwardDataBeen) {
        helper.setText(R.id.tvFissionRewardItemIndex, "${helper.position + 1}")
        helper.setText(R.id.tvFissionRewardTitle, item?.title)
        helper.setText(R.id.tvFissionRewardPrice, "${item?.award}元")

        val progress = helper.getView<ProgressBar>(R.id.progressFissionReward)
        // A null count becomes 0. A max of 0 also skips the division in the percent text below.
        val max = item?.needCashCount ?: 0
        progress.max = max
        val progress1 = item?.finishCount ?: 0
        progress.progress = progress1
        val tvFissionRewardProgress = helper.getView<TextView>(R.id.tvFissionRewardProgress)
        // The ratio is cut to two decimals, rounded up to one decimal, then multiplied by 100. For
        // example, finishCount 1 of needCashCount 3 gives 0.33, then 0.4, then 40.0, shown as
        // "40.0%".
        val progressString = if (max == 0) "0.0" else BigDecimal(progress1).divide(BigDecimal(max), 2, BigDecimal.ROUND_DOWN).setScale(1, BigDecimal.ROUND_CEILING).multiply(
                BigDecimal(100)).toString()
        tvFissionRewardProgress.text = "$progressString%"

        val butReceiveAward = helper.getView<AppCompatButton>(R.id.butReceiveAward)
        when (item?.status) {
        //待完成
            0 -> {
                butReceiveAward.isEnabled = true
                butReceiveAward.isFocusable = true
                butReceiveAward.setBackgroundResource(R.drawable.shape_text_red_25)
                butReceiveAward.text = "待完成"
            }
        //待完领取
            1 -> {
                butReceiveAward.isEnabled = true
                butReceiveAward.isFocusable = true
                butReceiveAward.setBackgroundResource(R.drawable.shape_text_fb4954_25)
                butReceiveAward.text = "领取"
            }
        //已领取
            2 -> {
                butReceiveAward.isEnabled = false
                butReceiveAward.isFocusable = false
                butReceiveAward.setBackgroundResource(R.drawable.shape_text_gray_25)
                butReceiveAward.text = "已领取"
            }
        }

    }
}
