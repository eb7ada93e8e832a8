/*
 * Binds new-order task entries into rows showing the title, task code, project name, the
 * remaining, in-progress and total counts, the unit price and the project icon.
 */
package app.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ImageLoader
import app.util.UserSession
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.my_new_order.TaskNewBillboardTaskListBeen

class MyNewOrderAdapter : BaseQuickAdapter<TaskNewBillboardTaskListBeen, BaseViewHolder>(R.layout.item_my_new_order) {

    override fun convert(holder: BaseViewHolder, item: TaskNewBillboardTaskListBeen) {
        holder.setText(R.id.tvTitle, item.title)
        val tvCode = holder.getView<TextView>(R.id.tvCode)
        tvCode.setText("编码：${item.taskNum}")
        // The bare task number, without the label prefix, is the text registered for long-press
        // copying on the code view.
        UserSession.setLongClickCopy(context, tvCode, "${item.taskNum}")

        holder.setText(R.id.tvProjectName, item.projectName)
        holder.setText(R.id.tvRemainCount, "剩余：${item.remainCount}个")
        holder.setText(R.id.tvTaskHand, "进行中： ${item.doingTaskCount}个")
        holder.setText(R.id.tvEmployCount, "任务总量:${item.totalCount}个")
        holder.setText(R.id.tvSinglePrice, "${item.singlePrice}")

        //项目图标
        val ivPortrait = holder.getView<ImageView>(R.id.ivIconUrl)
        // The icon loads only for a non-empty URL; otherwise the view keeps whatever image it
        // already has.
        if (!TextUtils.isEmpty(item.projectIcon)) {
            ImageLoader.loadAvatarWithPlaceholder(context, item.projectIcon, ivPortrait)
        }
    }
}
