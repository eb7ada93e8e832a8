/*
 * Binds appeal and complaint records: avatar, nickname, a time line labelled by record type, the
 * handling result and a colored status label.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.appeal_complain.AppealComplainPageListBeen
import de.hdodenhof.circleimageview.CircleImageView

class TaskRecordAdapter(layoutResId: Int = R.layout.item_doing_task) :
    BaseQuickAdapter<AppealComplainPageListBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: AppealComplainPageListBeen) {
        val view = helper.getView<CircleImageView>(R.id.iv_header)
        val headImg = item.headImg ?: ""
        // Loading is skipped when headImg is null or empty.
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadWithIcon(context, headImg, view)
        }
        helper.setText(R.id.tvDoingTaskName, item.nickName)
        val tvTaskTime = helper.getView<TextView>(R.id.tvCreateTime)
        val createDate = item.createDate ?: 0L
        // A null createDate becomes 0 and still passes the >= 0 test, so the time line shows
        // whenever appealComplainType is non-empty. Type "2" is labelled as an appeal time and "3"
        // as a complaint time; any other type shows the view with no text set in this bind.
        if (createDate >= 0 && !TextUtils.isEmpty(item.appealComplainType)) {
            tvTaskTime.visibility = View.VISIBLE
            if (item.appealComplainType == "2") {
                tvTaskTime.text = "申诉时间：" + TimeUtils.formatDateTime(createDate)
            }
            if (item.appealComplainType == "3") {
                tvTaskTime.text = "投诉时间：" + TimeUtils.formatDateTime(createDate)
            }
        } else {
            tvTaskTime.visibility = View.GONE
        }
        // A null dealResult is shown as "无".
        helper.setText(
            R.id.tvDoingTaskTime,
            "处理结果：" + (item.dealResult ?: "无")
        )
        val tvEvaluateTime = helper.getView<TextView>(R.id.tv_evaluate_time)
        // Status 1 is red "待处理", 2 is green "已处理" and 3 is gray "已撤销". A null status becomes 0,
        // which matches no branch and changes nothing.
        when (item.status ?: 0) {
            1 -> {
                tvEvaluateTime.setTextColor(Color.parseColor("#ff0000"))
                tvEvaluateTime.text = "待处理"
            }
            2 -> {
                tvEvaluateTime.setTextColor(Color.parseColor("#00a661"))
                tvEvaluateTime.text = "已处理"
            }
            3 -> {
                tvEvaluateTime.setTextColor(Color.parseColor("#9b9b9b"))
                tvEvaluateTime.text = "已撤销"
            }
        }
    }
}
