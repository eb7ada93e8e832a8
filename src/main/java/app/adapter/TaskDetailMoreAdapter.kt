/*
 * Binds the "more tasks" rows on a task detail page from HomeIndexTopTaskListBeen, filling title,
 * project, price in yuan, earner count and avatar. Whatever the data holds, it keeps the type
 * label, both status badges and the deposit block hidden. An item flagged isEmptyTop hides both
 * the task block and the placeholder, which leaves the row with no visible content.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskDetailMoreAdapter(layoutResId : Int = R.layout.item_task_detail_more)
    : BaseQuickAdapter<HomeIndexTopTaskListBeen, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: HomeIndexTopTaskListBeen) {

        val llTopTask = holder.getView<LinearLayout>(R.id.llTopTask)
        val emptyTopTask= holder.getView<LinearLayout>(R.id.llEmptyTopTask)
        // Both blocks are hidden here, unlike the bidding row, which shows the placeholder.
        if(item.isEmptyTop){
            llTopTask.visibility = View.GONE
            emptyTopTask.visibility = View.GONE
        }else{
            llTopTask.visibility = View.VISIBLE
            emptyTopTask.visibility = View.GONE

            holder.setText(R.id.tv_title,item.title?:"")
            holder.setText(R.id.tvType,item.typeName?:"")
            // The type text is still set, but the label is then hidden.
            holder.setGone(R.id.tvType,true)
            holder.setText(R.id.tvProjectName,item.projectName?:"")
            // A null price prints "元" alone, and a null finish count prints "0人已赚".
            holder.setText(R.id.tvSinglePrice,"${ item.singlePrice?: ""}元")
            holder.setText(R.id.tvFinishCount,"${item.finishCount?:0}人已赚")

            val tvHeader = holder.getView<ImageView>(R.id.iv_header)
            val headImg = item.headImg ?: ""
            // A null or empty headImg skips loading, so the image view is left untouched.
            if (!TextUtils.isEmpty(headImg)) {
                ImageLoader.loadWithIcon(context, headImg, tvHeader)
            }
            val tvRecommendStatus = holder.getView<TextView>(R.id.tv_status1)
            val tvTopStatus = holder.getView<TextView>(R.id.tv_status2)
            //推荐状态：1=不显示
            val recommandStatus = item.recommandStatus ?: 1
            if (recommandStatus == 1) {
                tvRecommendStatus.visibility = View.GONE
            } else {
                tvRecommendStatus.visibility = View.GONE
            }
            val topStatus = item.topStatus ?: 1
            if (topStatus == 1) {
                tvTopStatus.visibility = View.GONE
            } else {
                tvTopStatus.visibility =  View.GONE
            }

            // The deposit block is hidden on every filled row.
            holder.setGone(R.id.llDeposit, true)

        }

    }
}
