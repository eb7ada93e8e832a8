/*
 * Binds daily-task steps into rows. Each row has a 1-based number, the award and title, a progress
 * bar of finished over required count, and an action button styled by status. Null counts and a
 * null status fall back to 0.
 */
package app.adapter

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.every_day_task.EveryDayTaskDataStepBeen

class EveryDayTaskAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_evey_day_task
) : BaseQuickAdapter<EveryDayTaskDataStepBeen, BaseViewHolder>(layoutResId){

    override fun convert(helper: BaseViewHolder, item: EveryDayTaskDataStepBeen) {

        // adapterPosition is 0-based, so the first row shows "1".
        helper.setText(R.id.tvEveryDayNumID, "${helper.adapterPosition + 1}")
        //任务数量和标题
        helper.setText(R.id.tvNewbieTaskNum, "${item.awardAccount}")
        helper.setText(R.id.tvNewbieTaskTitle, "${item.title}")

        //进度条和进度
        val newbieTask = helper.getView<ProgressBar>(R.id.progress_bar_healthy)
        // Max is set before progress so that the progress value is clamped against this item's
        // required count and not an earlier one. For example, finishCount 2 and requireCount 5
        // show "2/5" and fill 40% of the bar, while a max of 0 leaves the bar empty.
        newbieTask.max = item.requireCount ?: 0
        newbieTask.setProgress(item.finishCount ?: 0)
        helper.setText(R.id.tvEveryDayOneNum, "${item.finishCount ?: 0}/${item.requireCount ?: 0}") //进行进度

        // 按钮状态
        val butEveryDayTask = helper.getView<TextView>(R.id.butEveryDayTask) //去任务
        // Status 0 (not reached) and status 1 (waiting to be claimed) leave the button enabled,
        // and status 2 (done) disables it. Any other status value changes none of the button's
        // properties.
        val status = item.status ?: 0
        if (status == 0) {  //未到达
            butEveryDayTask.setBackgroundResource(R.drawable.shape_text_red_25)
            butEveryDayTask.setText("去完成")
            butEveryDayTask.setEnabled(true)
            butEveryDayTask.setTextColor(Color.parseColor("#604E02"))
        } else if (status == 1) { //待领取
            butEveryDayTask.setBackgroundResource(R.drawable.shape_text_fb4954_25)
            butEveryDayTask.setText("待领取")
            butEveryDayTask.setEnabled(true)
            butEveryDayTask.setTextColor(Color.parseColor("#ffffff"))
        } else if (status == 2) { //已完成
            butEveryDayTask.setBackgroundResource(R.drawable.shape_text_f4_25)
            butEveryDayTask.setText("已完成")
            butEveryDayTask.setEnabled(false)
            butEveryDayTask.setTextColor(Color.parseColor("#604E02"))
        }
    }
}
