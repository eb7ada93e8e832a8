/*
 * Shows each clock-in record as one TextView line made of its formatted creation time, its message
 * and its status text.
 */
package lf

import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsano.kuaijianzhi.model.json.every_day_clock_record.EveryDayClockDataPageListBeen

/** 打卡记录：每条一行「日期 说明 状态」 */
class ClockRecordAdapter : BaseQuickAdapter<EveryDayClockDataPageListBeen, BaseViewHolder>(0) {
    /**
     * The layout id 0 is never inflated: rows are bare TextViews built here, which convert then
     * fills.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(TextView(parent.context))

    override fun convert(holder: BaseViewHolder, item: EveryDayClockDataPageListBeen) {
        (holder.itemView as TextView).text = "${TimeUtils.millis2String(item.createDate)} ${item.msg} ${item.statusMsg}"
    }
}
