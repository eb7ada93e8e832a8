/*
 * Fills a deposit record row, by default using the bill list item layout, with the time to the
 * second, a status label, an optional reason, the signed amount and the order name. Unlike the
 * bill rows, it sets no status colour or icon. A record with a null order type shows neither an
 * amount nor a name.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.pay_json.GetDepositDataListBeen

internal class ChargeRecordAdapter(layoutResId: Int = R.layout.item_bill_list) : BaseQuickAdapter<GetDepositDataListBeen, BaseViewHolder>(layoutResId) {

   override fun convert(helper: BaseViewHolder, item: GetDepositDataListBeen) {
        item.apply {
            val createDate = item.createDate ?: 0L
            // A missing or zero timestamp is not formatted; the time view is cleared.
            if (createDate != 0L) {
                // The time is formatted to the second.
                helper.setText(R.id.tvChargeRecordTime, TimeUtils.formatDateTimeSeconds(createDate))
            } else {
                helper.setText(R.id.tvChargeRecordTime, "")
            }
            val tvChargeRecordType = helper.getView<TextView>(R.id.tvChargeRecordType)
            val tvChargeRecordStatus = helper.getView<TextView>(R.id.tvChargeRecordStatus)
            val tvChargeRecordAccount = helper.getView<TextView>(R.id.tvChargeRecordAccount)
            // A missing amount shows as 0.00. The order type is left nullable, and its null case
            // is handled below.
            val account = item.account ?: "0.00"
            val orderType = item.orderType
            // Status 1 reads payment succeeded. Status 0 reads applied, or under review for order
            // types 39 and 40. Status -1 reads payment failed, or review failed for 39 and 40. Any
            // other value leaves the text untouched, and no branch sets a colour.
            when (item.status) {
                null -> tvChargeRecordStatus.text = ""
                1 -> tvChargeRecordStatus.text = "支付成功"
                0 -> if (orderType == 39 || orderType == 40) {
                    tvChargeRecordStatus.text = "审核中"
                } else {
                    tvChargeRecordStatus.text = "已申请"
                }
                -1 -> if (orderType == 39 || orderType == 40) {
                    tvChargeRecordStatus.text = "审核失败"
                } else {
                    tvChargeRecordStatus.text = "支付失败"
                }
            }

            // Order types 34 and 35 always hide the reason. A null type is not 34 or 35, so it
            // falls through to the empty-reason check.
            if (orderType == 34 || orderType == 35) {
                helper.setGone(R.id.tvChargeRecordReason, true)
            } else {
                val reason = item.reason ?: ""
                if (TextUtils.isEmpty(reason)) {
                    helper.setGone(R.id.tvChargeRecordReason, true)
                } else {
                    helper.setGone(R.id.tvChargeRecordReason, false)
                    helper.setText(R.id.tvChargeRecordReason, reason)
                }
            }
            // A null order type blanks both the amount and the name. Otherwise a null or -1
            // addOrSub gives a minus sign in dark grey and any other value a plus sign in orange;
            // for example, account "5.00" with addOrSub 1 shows "+5.00".
            if (orderType != null) {
                if (item.addOrSub ?: -1 == -1) {
                    tvChargeRecordAccount.text = "-$account"
                    tvChargeRecordAccount.setTextColor(Color.parseColor("#333333"))
                } else {
                    tvChargeRecordAccount.text = "+$account"
                    tvChargeRecordAccount.setTextColor(Color.parseColor("#FF8202"))
                }
                tvChargeRecordType.text = item.orderName ?: ""
            } else {
                tvChargeRecordType.text = ""
                tvChargeRecordAccount.text = ""
            }
        }

    }
}
