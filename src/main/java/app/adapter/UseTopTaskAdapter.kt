/*
 * Binds pinned-task records into swipeable rows with the task code, start and end times, and a
 * colored status label. Tapping the edit button closes the swipe layout and reports the button id
 * and row position to the callback set by setEditClickListener.
 */
package app.adapter

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.use_top_task.UseTopTaskDataListBeen

class UseTopTaskAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_use_top_task
) : BaseQuickAdapter<UseTopTaskDataListBeen, BaseViewHolder>(layoutResId) {

    /**
     * Receives the clicked view id, which is always R.id.btnEdit here, followed by the row
     * position.
     */
    private var onEditClickListener: ((Int, Int) -> Unit)? = null

    fun setEditClickListener(editButClickUpdata: (Int, Int) -> Unit) {
        onEditClickListener = editButClickUpdata
    }

    override fun convert(helper: BaseViewHolder, item: UseTopTaskDataListBeen) {
        helper.setText(R.id.tvTaskNum, "任务编码：${item.taskNum}")
        val startTime = item.startDate ?: 0L
        // A missing or zero time leaves the time text as the view already holds it.
        if (startTime != 0L) {
            helper.setText(R.id.tvStartTime, "开始时间：${TimeUtils.formatDateTimeSeconds(startTime)}")
        }
        val endTime = item.endDate ?: 0L
        if (endTime != 0L) {
            helper.setText(R.id.tvEndTime, "结束时间：${TimeUtils.formatDateTimeSeconds(endTime)}")
        }

        val tvState = helper.getView<TextView>(R.id.tvState)
        // Status 1 means shown, 0 means waiting to be shown and -1 means ended; any other value
        // leaves the label untouched.
        when (item.status) {
            1 -> {
                tvState.setText("展示中")
                tvState.setTextColor(Color.parseColor("#FA5050"))
            }
            0 -> {
                tvState.setText("待展示")
                tvState.setTextColor(Color.parseColor("#33b881"))
            }
            -1 -> {
                tvState.setText("展示结束")
                tvState.setTextColor(Color.parseColor("#EAC56E"))
            }
        }
        val useTopTaskSwipe = helper.getView<SwipeLayout>(R.id.useTopTaskSwipe)
        val butEdit = helper.getView<Button>(R.id.btnEdit)
        butEdit.setOnClickListener {
            useTopTaskSwipe.close()
            // helper.position is read when the click happens, not at bind time, so it gives the
            // row's position at the moment of the tap.
            onEditClickListener?.invoke(R.id.btnEdit, helper.position)
        }
    }
}
