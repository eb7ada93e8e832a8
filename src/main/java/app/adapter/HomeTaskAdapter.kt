/*
 * Fills each home task row from a TaskListBeen. It sets an avatar with a default fallback, a VIP
 * badge for certain roles, and several marker views switched by flags. It also sets a type title,
 * a highlighted earned count, the remaining count, a highlighted average time, the title and the
 * price. Highlighting calls setColoredNoopLinkText with the text, start and end offsets and a red
 * colour. The offsets come from the lengths of the fixed Chinese prefixes and suffixes around each
 * number.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.UserSession
import app.decor.GlideUtils
import app.util.ImageLoader
import app.util.view.toHours
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen
import com.telsano.kuaijianzhi.utils.ext.setColoredNoopLinkText

/**
 * 首页任务列表适配器
 */
class HomeTaskAdapter : com.chad.library.adapter.base.BaseQuickAdapter<TaskListBeen, BaseViewHolder>(R.layout.item_home) {

    override fun convert(helper: BaseViewHolder, item: TaskListBeen) {
        val image: ImageView = helper.getView(R.id.iv_header)
        if (!TextUtils.isEmpty(item.headImgUrl)) {
            // The else branch clears any pending Glide load before it sets the default avatar, so
            // an image requested for an earlier item cannot land on this row.
            ImageLoader.loadWithIcon(context, item.headImgUrl, image)
        } else {
            GlideUtils.getRequestManager(context).clear(image)
            image.setImageResource(R.drawable.pc_avatar)
        }
        //会员标识
        val ivVipMark = helper.getView<ImageView>(R.id.ivVipMark)
        // Only roles 2, 3, 4 and 5 get a badge, and UserSession picks its drawable per role. Every
        // other role hides the badge with INVISIBLE, so the row layout does not shift.
        if (item.role == 2 || item.role == 3 || item.role == 4 || item.role == 5) {
            ivVipMark.visibility = View.VISIBLE
            ivVipMark.setImageResource(UserSession.getVipIconForRole(item.role))
        } else {
            ivVipMark.visibility = View.INVISIBLE
        }

        // The fast-examine mark is gone exactly when fastExamine is 0. Any other value shows it.
        helper.setGone(R.id.ivFastExamineMark, item.fastExamine == 0)
        //根据推荐置顶状态切换 rl1、rl2 的显示
        when (item.recommandTopStatus) {
            1 -> {
                // setGone(id, true) hides the view. Status 1 hides both rl1 and rl2, 2 shows only
                // rl2, 3 shows only rl1, and any other value shows both.
                helper.setGone(R.id.rl1, true)
                helper.setGone(R.id.rl2, true)
            }

            2 -> {
                helper.setGone(R.id.rl1, true)
                helper.setGone(R.id.rl2, false)
            }

            3 -> {
                helper.setGone(R.id.rl1, false)
                helper.setGone(R.id.rl2, true)
            }

            else -> {
                helper.setGone(R.id.rl1, false)
                helper.setGone(R.id.rl2, false)
            }
        }
        // rl3 is visible only when the task has a deposit.
        if (item.isHasDeposit) {
            helper.setGone(R.id.rl3, false)
        } else {
            helper.setGone(R.id.rl3, true)
        }

        helper.setText(R.id.tv2, item.projectName)
        //已赚人数高亮显示
        val tv3 = helper.getView<TextView>(R.id.tv3)
        // taskTypeTitle takes precedence, and typeName is used when it is null or empty.
        if (TextUtils.isEmpty(item.taskTypeTitle)) {
            helper.setText(R.id.tv1, item.typeName)
        } else {
            helper.setText(R.id.tv1, item.taskTypeTitle)
        }
        val text = item.recCount.toString() + "人已赚"
        // The end offset text.length - 3 drops the three-character suffix "人已赚", so only the
        // number is coloured. For example, recCount 12 gives "12人已赚" with range 0..2, which covers
        // "12".
        tv3.setColoredNoopLinkText(text, 0, text.length - 3, Color.parseColor("#ff2424"))

        //任务剩余
        val tv4 = helper.getView<TextView>(R.id.tv4)
        val remainCount = item.remainCount
        // A remaining count of 0 shows a dash placeholder instead of the number.
        if (remainCount == 0) {
            tv4.text = "剩余: - "
        } else {
            tv4.visibility = View.VISIBLE
            tv4.text = "剩余: $remainCount"
        }

        //人均用时
        val tvAverageTime = helper.getView<TextView>(R.id.tvAverageTime)
        val recAverageTime = item.recAverageTime
        // The literal string "null" is treated the same as an empty value.
        if (!TextUtils.isEmpty(recAverageTime) && recAverageTime != "null") {
            tvAverageTime.visibility = View.VISIBLE
            var temp = "人均用" + item.recAverageTime + "分钟"
            // recAverageTime must be integer text here, because toInt throws otherwise. The value
            // is read as minutes, and only values above 60 switch to the hours text from toHours.
            if (recAverageTime.toInt() > 60) {
                //如果大于一个小时,则转换单位
                val hours = recAverageTime.toHours()
                temp = "人均用${hours}小时"
            }
            // Offset 3 skips "人均用" and length - 2 drops the two-character unit, so only the number
            // is red. For example, "人均用45分钟" colours 3..5, which is "45".
            tvAverageTime.setColoredNoopLinkText(temp, 3, temp.length - 2, Color.parseColor("#ff2424"))
        } else {
            //人均用时 --------- 分钟
            val temp = "人均用 - 分钟"
            // Offsets 3..6 colour the " - " placeholder between the prefix and the unit.
            tvAverageTime.setColoredNoopLinkText(temp, 3, 6, Color.parseColor("#ff2424"))
        }

        //任务标题
        helper.setText(R.id.tv_title, item.title)
        //单价
        helper.setText(R.id.tv_sigleprice, "+" + item.siglePrice)
    }
}
