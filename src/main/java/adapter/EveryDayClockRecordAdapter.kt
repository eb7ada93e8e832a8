/*
 * Fills each row of the record layout from one item: the money put in, the total count, and the
 * money received.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsano.kuaijianzhi.model.json.EveryDayClockRecordBeen
import com.weltevia.kuaijianzhi.R

/** 昨日打卡战况：参与金额、人数、瓜分收益 */
class EveryDayClockRecordAdapter : BaseQuickAdapter<EveryDayClockRecordBeen, BaseViewHolder>(R.layout.item_evey_day_yesterday_record) {
    override fun convert(holder: BaseViewHolder, item: EveryDayClockRecordBeen) {
        holder.setText(R.id.tvJoinMoney, item.putMoney)
        // The total count goes into the view with id tvJoinTitle.
        holder.setText(R.id.tvJoinTitle, item.totalCount)
        holder.setText(R.id.tvShareIncome, item.getMoney)
    }
}
