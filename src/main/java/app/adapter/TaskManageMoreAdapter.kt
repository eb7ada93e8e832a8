/*
 * Shows a list of operation labels chosen by loadTabs. A workType of 1 gives four ID labels, and
 * any other value gives three status labels. Each call rebuilds items from titles and passes it to
 * setList. convert shows the title and always hides the icon.
 */
package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.MemberMoreOperationBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskManageMoreAdapter(layoutResId: Int = R.layout.item_task_manage_more): BaseQuickAdapter<MemberMoreOperationBeen, BaseViewHolder>(layoutResId) {

    /**
     * This starts with the workType-1 labels, but no rows appear until loadTabs runs.
     */
    var titles = arrayOf("接单人ID", "任务编号", "任务主ID", "群ID")

    private val items = mutableListOf<MemberMoreOperationBeen>()

    fun loadTabs(workType : Int) {
        if (workType == 1) {
            titles = arrayOf("接单人ID", "任务编号", "任务主ID", "群ID")
        } else {
            titles = arrayOf("全部", "待受理", "已受理")
        }

        // Clearing first means repeated calls replace the rows rather than adding to them.
        items.clear()
        for (title in titles) {
            val bean = MemberMoreOperationBeen()
            bean.title = title
            items.add(bean)
        }
        setList(items)
    }

    override fun convert(holder: BaseViewHolder, item: MemberMoreOperationBeen) {

        holder.getView<TextView>(R.id.tvOperationMore).text = item.title
        holder.setGone(R.id.ivIcon, true)
    }


}
