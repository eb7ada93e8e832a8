/*
 * Binds one auto-refresh task into a list row: its name, start and end times, refresh interval and
 * repeat mode, refresh count, last refresh time and a start/stop button. Each field is read with a
 * fallback for null. Every view whose content depends on a branch is reset or set in each branch,
 * because the row holder is reused for other items.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.auto_refresh.AutoRefreshDataTarListBeen
import app.util.TimeLimitFormatter
import app.util.TimeUtils

/**
 * 自动刷新列表适配器
 */

class AutoRefreshAdapter(layoutId: Int = R.layout.item_auto_refresh) : BaseQuickAdapter<AutoRefreshDataTarListBeen, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AutoRefreshDataTarListBeen) {
        helper.setText(
            R.id.tvImName,
            item.name
        )


        // A null start or end date falls back to 0, which the branches below treat as unset.
        val startTime = item.startDate ?: 0
        val endTime = item.endDate ?: 0
        val timeLimit = TimeLimitFormatter.formatTimeLimit(item.timeLimit.toString())
        // A null everyDayRepeat counts as "0", the non-repeating case.
        val everyDayRepeat: String = item.everyDayRepeat ?: "0"
        val imTime: String
        // Both time views are cleared first, so a recycled row whose new item has a time of 0 does
        // not keep the times of the item it showed before.
        helper.setText(R.id.tvStartTime, "")
        helper.setText(R.id.tvEndTime, "")
        // "0" shows full dates through formatDateTimeSeconds and labels the task 不重复. Any other
        // value shows times through TimeUtils.formatTime and labels it 每天重复.
        if ("0" == everyDayRepeat) {
            // A start or end time of 0 counts as unset, and its text is left empty.
            if (startTime != 0L) {
                helper.setText(
                    R.id.tvStartTime,
                    "开始时间：" + TimeUtils.formatDateTimeSeconds(startTime)
                )
            }
            if (endTime != 0L) {
                helper.setText(
                    R.id.tvEndTime,
                    "结束时间：" + TimeUtils.formatDateTimeSeconds(endTime)
                )
            }
            imTime = "不重复"
        } else {
            if (startTime != 0L) {
                helper.setText(
                    R.id.tvStartTime,
                    "开始时间：" + TimeUtils.formatTime(startTime)
                )
            }
            if (endTime != 0L) {
                helper.setText(
                    R.id.tvEndTime,
                    "结束时间：" + TimeUtils.formatTime(endTime)
                )
            }
            imTime = "每天重复"
        }
        // The text is the formatter's output for timeLimit, then 一次，, then the repeat label chosen
        // above.
        helper.setText(R.id.tvImTime, timeLimit + "一次，" + imTime)

        //已刷新次数
        helper.setText(
            R.id.tvLastRefreshCount,
            "已刷新次数：" + item.refreshCount + "次"
        )

        // 最后刷新时间
        val lastRefreshTimeLong = item.lastRefreshDate ?: 0
        // A non-zero time sets the view visible again, since the zero branch may have hidden it on
        // an earlier bind of this holder.
        if (0L != lastRefreshTimeLong) {
            helper.setGone(R.id.tvLastRefreshTime, false)
            helper.setText(
                R.id.tvLastRefreshTime,
                "最后刷新时间：" + TimeUtils.formatDateTimeSeconds(lastRefreshTimeLong)
            )
        } else {
            helper.setGone(R.id.tvLastRefreshTime, true)
        }

        // 状态为空时按已到期处理
        when (item.status ?: -1) {
            // Status 0 gives a green 开始 button and -1 (null included) a gray 已到期 button. Any other
            // value gives a red 暂停 button. Each branch sets text, background and text color
            // together, so no style carries over from a recycled row.
            0 -> {//未开启
                helper.setText(R.id.tvStartAndStopBut, "开始")
                helper.setBackgroundResource(R.id.tvStartAndStopBut, R.drawable.shape_text_green_5)
                var textView = helper.getView<TextView>(R.id.tvStartAndStopBut)
                textView.setTextColor(Color.parseColor("#ffffff"))
            }
            -1 -> {
                helper.setText(R.id.tvStartAndStopBut, "已到期")
                helper.setBackgroundResource(R.id.tvStartAndStopBut, R.drawable.shape_gray_5)
                val textView = helper.getView<TextView>(R.id.tvStartAndStopBut)
                textView.setTextColor(Color.parseColor("#333333"))

            }
            else -> {
                helper.setText(R.id.tvStartAndStopBut, "暂停")
                helper.setBackgroundResource(R.id.tvStartAndStopBut, R.drawable.shape_text_red_5)
                val textView = helper.getView<TextView>(R.id.tvStartAndStopBut)
                textView.setTextColor(Color.parseColor("#604E02"))

            }
        }

    }




}
