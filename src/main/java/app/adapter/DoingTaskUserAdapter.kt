/*
 * Binds each accepted-task user record to an item_doing_task row through convert, showing the
 * avatar, the nickname and a labelled accept time.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.TextUtils
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.doing_task.DoingTaskUserBeen
import de.hdodenhof.circleimageview.CircleImageView

class DoingTaskUserAdapter(layoutResId: Int = R.layout.item_doing_task) :
        BaseQuickAdapter<DoingTaskUserBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: DoingTaskUserBeen) {
        val ivHeader = helper.getView<CircleImageView>(R.id.iv_header)

        // A null head image becomes an empty string, and no image load is started for it.
        val headImg = item.headImg ?: ""
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadWithIcon(context, headImg, ivHeader)
        }

        helper.setText(R.id.tvDoingTaskName, item.nickName)


        // A null recDate maps to 0L, which still passes the non-negative test and is formatted;
        // only a negative value leaves the time label unchanged.
        val date = item.recDate ?: 0L
        if (date>=0L) {
            helper.setText(R.id.tvDoingTaskTime, "接单时间：${TimeUtils.formatDateTime(date)}")
        }
    }
}
