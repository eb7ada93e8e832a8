/*
 * Binds one user's acceptance of a task to a row: the receive time, the nickname, the avatar and a
 * status stamp. The layout defaults to the task receipt item, and any other layout passed in must
 * carry the same view ids. The status alone decides whether the stamp shows and which image it
 * uses.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import android.widget.ImageView
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.TaskUserRecDataListBeen

class TaskReceiptAdapter(layoutResId: Int = R.layout.item_task_receipt_adapter) :
    BaseQuickAdapter<TaskUserRecDataListBeen, BaseViewHolder>(layoutResId) {

   override fun convert(helper: BaseViewHolder, item: TaskUserRecDataListBeen) {
       item.apply {
           // A missing or zero receive date is not formatted, and the time view is cleared.
           val recDate = item.recDate ?: 0L
           if (recDate != 0L) {
               // The receive time is formatted to the second.
               helper.setText(R.id.tvTime, TimeUtils.formatDateTimeSeconds(recDate))
           } else {
               helper.setText(R.id.tvTime, "")
           }
           helper.setText(R.id.tv_title,nickName)
           // The avatar is loaded only when a URL is present; with none, this code leaves the
           // image view as it was.
           if(!headImg.isNullOrEmpty()){
               val ivHeader = helper.getView<ImageView>(R.id.iv_header)
               ImageLoader.loadWithIcon(context,headImg,ivHeader)
           }
           val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
           // Null status is treated as 0. Status 0 and 1 hide the icon while keeping its space,
           // and 2 to 6 each set their own icon and make it visible.
           when (status ?: 0) {
               // A status outside 0 to 6 matches no branch, so the icon keeps the image and
               // visibility left by the reused row.
               0 -> ivStatus.visibility = View.INVISIBLE
               1 -> ivStatus.visibility = View.INVISIBLE
               2 ->{
                   ivStatus.setImageResource(R.drawable.icon_receipt_audit_2)
                   ivStatus.visibility = View.VISIBLE
               }
               3 -> {
                   ivStatus.setImageResource(R.drawable.icon_task_unqualified_2)
                   ivStatus.visibility = View.VISIBLE
               }
               4 -> {
                   ivStatus.setImageResource(R.drawable.icon_receipt_give_up_2)
                   ivStatus.visibility = View.VISIBLE
               }
               5 -> {
                   ivStatus.setImageResource(R.drawable.icon_examine_expired_2)
                   ivStatus.visibility = View.VISIBLE
               }
               6 -> {
                   ivStatus.setImageResource(R.drawable.icon_receipt_finish_2)
                   ivStatus.visibility = View.VISIBLE
               }
           }
       }
    }
}
