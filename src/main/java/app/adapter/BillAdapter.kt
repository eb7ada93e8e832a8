/*
 * Binds one bill record to a row of the bill list item. The BaseQuickAdapter calls convert for
 * each row it shows, and convert fills in the time, the task balance and the main balance, a
 * status label with a colour and an optional icon, an optional reason, the signed amount and the
 * order name. Rows are reused, so most branches set or clear the views they touch rather than rely
 * on the layout's defaults.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.bill_recharge_record.BillListBeen

/**
 * The layout defaults to the bill list item; any other layout passed in must carry the same view
 * ids, because convert looks each one up by id.
 */
internal class BillAdapter(layoutResId: Int = R.layout.item_bill_list) :
    BaseQuickAdapter<BillListBeen, BaseViewHolder>(layoutResId) {

   @SuppressLint("UseCompatLoadingForDrawables")
   override fun convert(helper: BaseViewHolder, item: BillListBeen) {
        item.apply {
            // A null date is read as 0, and 0 leaves the time text blank instead of being
            // formatted.
            val createDate = item.createDate ?: 0L
            if (createDate != 0L) {
                helper.setText(R.id.tvChargeRecordTime, TimeUtils.formatDateTime(createDate))
            } else {
                helper.setText(R.id.tvChargeRecordTime, "")
            }
            helper.setText(R.id.tvCashTaskAccount, "任务余额:$currentTaskAccount")
            helper.setText(R.id.tvCashAccount, "余额:$currentAccount")
            // A missing order type becomes 0, which matches none of 34, 35, 39 or 40, so it gets
            // the generic status labels and the reason check.
            val orderType = orderType ?: 0
            val tvChargeRecordStatus = helper.getView<TextView>(R.id.tvChargeRecordStatus)

            // Status 1 shows payment succeeded in grey. Status 0 shows in yellow as applied, or as
            // under review for order types 39 and 40. Status -1 shows in light red with a question
            // icon as payment failed, or as review failed for 39 and 40. Any other value matches
            // no branch and keeps the recycled view's text, colour and icon.
            when (status) {
                null -> {
                    tvChargeRecordStatus.text = ""
                    // The icon is cleared so that a failure icon from a recycled row does not stay
                    // on a row with no status.
                    tvChargeRecordStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                1 -> {
                    tvChargeRecordStatus.apply {
                        setTextColor(Color.parseColor("#888888"))
                        text = "支付成功"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                }
                0 -> {
                    tvChargeRecordStatus.apply {
                        setTextColor(Color.parseColor("#FECB00"))
                        if (orderType == 39 || orderType == 40) {
                            text = "审核中"
                        } else {
                            text = "已申请"
                        }
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                }
                -1 -> {
                    tvChargeRecordStatus.apply {
                        // The icon goes at the end side at its intrinsic size. It is loaded with
                        // the framework getDrawable through the adapter's context, which is what
                        // the lint suppression on convert covers.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this@BillAdapter.context.getDrawable(R.drawable.icon_recharge_record_fail_qestion), null)
                        setTextColor(Color.parseColor("#FF8A8A"))
                        if (orderType == 39 || orderType == 40) {
                            text = "审核失败"
                        } else {
                            text = "支付失败"
                        }
                    }
                }
            }
            val tvChargeRecordType = helper.getView<TextView>(R.id.tvChargeRecordType)
            val tvChargeRecordAccount = helper.getView<TextView>(R.id.tvChargeRecordAccount)
            // A missing amount is shown as 0.00.
            val account = account ?: "0.00"
            // Order types 34 and 35 never show a reason. Other types show it only when it is
            // non-empty, and hide the view otherwise.
            if (orderType == 34 || orderType == 35) {
                helper.setGone(R.id.tvChargeRecordReason, true)
            } else {
                val reason = reason ?: ""
                if (TextUtils.isEmpty(reason)) {
                    helper.setGone(R.id.tvChargeRecordReason, true)
                } else {
                    helper.setGone(R.id.tvChargeRecordReason, false)
                    helper.setText(R.id.tvChargeRecordReason, reason)
                }
            }
            // Elvis binds tighter than ==, so a null addOrSub counts as -1, which is a debit. For
            // example, account "12.50" shows "-12.50" in dark grey, and any other addOrSub shows
            // "+12.50" in red.
            if (addOrSub ?: -1 == -1) {
                tvChargeRecordAccount.text = "-$account"
                tvChargeRecordAccount.setTextColor(Color.parseColor("#333333"))
            } else {
                tvChargeRecordAccount.text = "+$account"
                tvChargeRecordAccount.setTextColor(Color.parseColor("#FF1515"))
            }
            tvChargeRecordType.text = orderName ?: ""
        }
    }
}
