/*
 * Binds banned-user entries into a list row: name, ID, reason and penalty as prefixed labels, a
 * formatted ban date, the avatar, and an unban line. The unban line reads permanent for status -1
 * and otherwise shows a formatted close_date. Both date lines are set to empty text when their
 * timestamp is null or zero. The unban text color is set on both branches, so a recycled row never
 * keeps an old style.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.black_list.BlackListJsonBeen
import com.telsano.kuaijianzhi.utils.ext.setLinkColorSpanText

import app.util.ImageLoader
import app.util.TimeUtils

class BlackListAdapter(layoutResId: Int = R.layout.item_black_list) :
        BaseQuickAdapter<BlackListJsonBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: BlackListJsonBeen) {
        helper.setText(R.id.tvBlackListName, item.nick_name)
        helper.setText(R.id.tvBlackListID, "ID：${item.id}")
        helper.setText(R.id.tvBlackListReason, "禁封原因：${item.close_reason}")
        helper.setText(R.id.tvBlackListContent, "禁封惩罚：${item.deal}")
        // A null date counts as 0, and 0 clears the ban time row.
        val doCloseTaskTime = item.do_close_date ?: 0

        if (doCloseTaskTime != 0L) {
            helper.setText(R.id.tvBlackListDoCloseTime, "禁封时间：${TimeUtils.formatDate(doCloseTaskTime)}")
        } else {
            helper.setText(R.id.tvBlackListDoCloseTime, "")
        }

        //解封时间
        val unFormTimeTv = helper.getView<TextView>(R.id.tvBlackListCloseTime)

        if (item.status != null && item.status == -1) {
            unFormTimeTv.setTextColor(Color.parseColor("#999999"))
            // Characters 5 to 7 are the two characters after the five-character "解封时间：" prefix,
            // the word for permanent, which is handed to the span helper.
            unFormTimeTv.setLinkColorSpanText("解封时间：永久", 5, 7)

        } else {
            unFormTimeTv.setTextColor(Color.parseColor("#999999"))

            // A null or zero close_date clears the unban text.
            val unformTime = item.close_date ?: 0

            if (unformTime != 0L) {
                unFormTimeTv.text = "解封时间：${TimeUtils.formatDate(unformTime)}"
            } else {
                unFormTimeTv.text = ""
            }
        }

        val view = helper.getView<ImageView>(R.id.iv_header)
        val icon = item.head_img_url
        // The avatar is loaded only when the URL is non-empty.
        if (!TextUtils.isEmpty(icon)) {
            ImageLoader.loadWithIcon(context, icon, view)
        }
    }
}
