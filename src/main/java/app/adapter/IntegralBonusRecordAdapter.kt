/*
 * Binds each points record to a row, using item_integral_bonus_record_list unless another layout
 * is given. convert shows the count with a plus sign, the order type name and the formatted
 * creation time. A null count shows "+0", and a null name or time shows empty text.
 */
package app.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.integral_bonus.IntegralBonusRecordPageListBeen
import app.util.TimeUtils

/**
 *
 * 积分列表
 *
 */
class IntegralBonusRecordAdapter @JvmOverloads constructor(
    @LayoutRes layoutResId: Int = R.layout.item_integral_bonus_record_list
) : BaseQuickAdapter<IntegralBonusRecordPageListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: IntegralBonusRecordPageListBeen) {
        /// 数量
        val count = item.count
        // Without this check, a null count would be concatenated and the row would read "+null".
        if (count == null) {
            helper.setText(R.id.tvChargeRecordStatus, "+0")
        } else {
            helper.setText(R.id.tvChargeRecordStatus, "+" + count)
        }
        // 订单类型名称
        val orderTypeName = item.orderTypeName
        helper.setText(R.id.tvChargeRecordName, orderTypeName ?: "")
        val tvChargeRecordTime = helper.getView<TextView>(R.id.tvChargeRecordTime)
        // 创建时间
        val createTime: Long = item.createDate ?: 0L
        // A missing or zero creation date clears the time text, rather than formatting
        // the epoch.
        if (createTime != 0L && tvChargeRecordTime != null) {
            tvChargeRecordTime.text = TimeUtils.formatDateTime(createTime).toString()
        } else {
            helper.setText(R.id.tvChargeRecordTime, "")
        }
    }
}
