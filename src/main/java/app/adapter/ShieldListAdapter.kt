/*
 * Binds blocked-user records to item_shield_list rows, showing the block time, the avatar and the
 * nickname. Both branches of each check write their view, so a recycled row shows only the current
 * user's values.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.TextUtils
import android.widget.ImageView
import app.decor.GlideUtils
import app.util.ImageLoader
import app.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.shield_list.ShieldListBeen

class ShieldListAdapter(layoutResId: Int = R.layout.item_shield_list) :
        BaseQuickAdapter<ShieldListBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ShieldListBeen) {

        // A null or 0 createDate clears tvShieldTime.
        val shieldTime = item.createDate ?: 0L
        if (shieldTime != 0L) {
            helper.setText(R.id.tvShieldTime, "屏蔽时间：${TimeUtils.formatDateTimeSeconds(shieldTime)}")
        } else {
            helper.setText(R.id.tvShieldTime, "")
        }

        val ivHeader = helper.getView<ImageView>(R.id.iv_header)
        val headImg = item.headImg
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader.loadWithIcon(context, headImg, ivHeader)
        } else {
            // Clearing the image request bound to the view before setting pc_avatar keeps an
            // earlier load for a recycled row from replacing the default avatar afterwards.
            GlideUtils.getRequestManager(context).clear(ivHeader)
            ivHeader.setImageResource(R.drawable.pc_avatar)
        }
        helper.setText(R.id.tvShieldUserName, item.nickName)
    }

}
