/*
 * Binds one in-progress task row: the worker's avatar and nickname, then either an appeal notice
 * or the release time. The appeal flag decides what text fills each of the two time views.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.pending_release.PendingReleasePageListBeen
import de.hdodenhof.circleimageview.CircleImageView
import app.decor.GlideUtils
import app.util.ImageLoader
import app.util.TimeUtils

//正在做的任务适配器

class DoingTaskAdapter(layoutId: Int = R.layout.item_doing_task) : BaseQuickAdapter<PendingReleasePageListBeen, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: PendingReleasePageListBeen) {
        // 头像
        val sIvHeader = helper.getView<CircleImageView>(R.id.iv_header)
        // An empty URL clears any pending load and shows the pc_avatar placeholder, so a recycled
        // row drops the old avatar.
        val headImg = item.headImg ?: ""
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadWithIcon(context, headImg, sIvHeader)
        } else {
            GlideUtils.getRequestManager(context).clear(sIvHeader)
            sIvHeader.setImageResource(R.drawable.pc_avatar)
        }

        //显示昵称
        helper.setText(R.id.tvDoingTaskName, item.nickName)
        //显示任务时间
        val endDate = item.releaseDate ?: 0
        val appealDate = item.appealDate ?: 0
        val hasAppeal = item.hasAppeal ?: false
        // A null hasAppeal counts as no appeal. During an appeal, tvDoingTaskTime shows a fixed
        // notice and tv_evaluate_time shows 申诉中 in red. Otherwise the release date (releaseDate,
        // or 0 when null) is formatted and the label is cleared.
        if (hasAppeal) {
            //显示申诉中
            val isAppeal = helper.getView<TextView>(R.id.tv_evaluate_time)
            //显示处理后，即可释放
            helper.setText(R.id.tvDoingTaskTime, "处理后，即可释放")
            //改变字体颜色状态
            isAppeal.setTextColor(Color.parseColor("#ff0000"))
            //显示申诉中标签
            helper.setText(R.id.tv_evaluate_time, "申诉中")
        } else {
            //显示释放时间
            if (endDate >= 0) {
                // A negative release date leaves the previous text in place.
                helper.setText(R.id.tvDoingTaskTime, "释放时间：" + TimeUtils.formatDateTime(endDate))
            }
            helper.setText(R.id.tv_evaluate_time, "")
        }

    }


}
