/*
 * Lists newbie tasks with a 1-based number, reward, description and a status button whose color
 * and label follow the task status. The host passes guideView, which receives the first row's root
 * layout. It may also register a listener with setInvitationListener to get the status, step type
 * and position of a tapped button. refreshTasks replaces the whole list, and updateTaskStatus
 * changes one status and redraws every row.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.NewUserTaskBeen
import com.telsano.kuaijianzhi.model.json.NewUserTaskUntvBeen

class NewbieTaskAdapter(
    layoutResId: Int = R.layout.item_newbie_task_2,
    private val guideView: (LinearLayout, Int) -> Unit
) : BaseQuickAdapter<NewUserTaskUntvBeen, BaseViewHolder>(
    layoutResId
) {
    // 参数依次为：任务状态、步骤类型、条目位置
    private var invitationListener: ((Int, Int, Int) -> Unit)? = null

    /**
     * Taps are ignored until setInvitationListener is called. The position is read at tap time, so
     * it is the row's current adapter position.
     */
    private fun onStepClick(status: Int, stepType: Int, helper: BaseViewHolder, v: View?) {
        if (invitationListener != null)
            invitationListener!!.invoke(status, stepType, helper.getAdapterPosition())
    }

    override fun convert(helper: BaseViewHolder, item: NewUserTaskUntvBeen) {
        helper.setText(R.id.tvNewbieTaskExplain, item.remark)
        helper.setText(R.id.tvNewbieTaskNum, item.reward)
        helper.setText(R.id.tvNewbieTaskTitle, item.title)
        helper.setText(R.id.tvNewTaskIndex, (helper.getPosition() + 1).toString())
        // guideView runs on every bind of position 0, including the redraw after updateTaskStatus.
        if (helper.getLayoutPosition() == 0) {
            val view = helper.getView<LinearLayout>(R.id.rl_rootview)
            guideView.invoke(view, helper.getLayoutPosition())
        }
        val button = helper.getView<Button>(R.id.butNewbieTask)
        // The dark text color is reset on each bind because status 1 switches it to white and rows
        // are recycled.
        button.setTextColor(Color.parseColor("#604E02"))
        val index = item.status
        val stepType = item.stepType
        // Status 0 reads "去学习" on the first row and "去完成" elsewhere; statuses 2 and 3 share the
        // same gray style.
        when (index) {
            0 -> {
                button.setBackgroundResource(R.drawable.shape_text_red_25)
                if (helper.getLayoutPosition() == 0) {
                    button.setText("去学习")
                } else {
                    button.setText("去完成")
                }
            }
            1 -> {
                button.setBackgroundResource(R.drawable.shape_text_fb4954_25)
                button.setText("待领取")
                button.setTextColor(Color.parseColor("#ffffff"))
            }
            2 -> {
                button.setBackgroundResource(R.drawable.shape_text_f4_25)
                button.setText("已完成")
            }
            3 -> {
                button.setBackgroundResource(R.drawable.shape_text_f4_25)
                button.setText("已过期")
            }
        }

        // status and stepType are captured at bind, so a tap reports the values the row was drawn
        // with.
        button.setOnClickListener { v -> onStepClick(index, stepType, helper, v) }
    }

    fun refreshTasks(been: NewUserTaskBeen) {
        data.clear()
        setList(been.tasks)
    }

    /**
     * position must index an existing task, or the list access throws.
     */
    fun updateTaskStatus(position: Int, status: Int) {
        data[position].status = status
        notifyDataSetChanged()
    }

    fun setInvitationListener(invitation: (Int, Int, Int) -> Unit) {
        this.invitationListener = invitation
    }

}
