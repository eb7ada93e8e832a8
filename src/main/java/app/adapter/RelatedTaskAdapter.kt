/*
 * Shows related tasks as rows with an id-prefixed title, project, type and price in yuan. A radio
 * button reflects each item's isChoice, and convert only reads that flag, never changing it. The
 * task image loads as a circle when present and is cleared otherwise.
 */
package app.adapter

import android.widget.ImageView
import android.widget.RadioButton
import app.decor.GlideUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class RelatedTaskAdapter(layoutResId : Int = R.layout.item_related_task)
    : BaseQuickAdapter<TaskListBeen, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: TaskListBeen) {

            holder.setText(R.id.tv_title,"任务编号："+item.id)
            holder.setText(R.id.tvContent,item.projectName)
            holder.setText(R.id.tvType,item.typeName)
            holder.setText(R.id.tv_single_price,"+"+item.singlePrice+"元")
            (holder.getView(R.id.radioBut) as RadioButton).isChecked = item.isChoice
            // When img is null or empty, the Glide request on the view is cleared and its drawable
            // removed, so a recycled row does not keep the image of an earlier task.
            if (!item.img.isNullOrEmpty()){
                val ivHeaderTask =  holder.getView<ImageView>(R.id.ivHeaderTask)
                ImageLoader.loadCircleImage(context,item.img,ivHeaderTask)
            } else {
                val ivHeaderTask = holder.getView<ImageView>(R.id.ivHeaderTask)
                GlideUtils.getRequestManager(context).clear(ivHeaderTask)
                ivHeaderTask.setImageDrawable(null)
            }
    }
}
