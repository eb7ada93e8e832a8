/*
 * Binds a chat group member to a row: the avatar, the display name, and a role label coloured by
 * the member's type.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.ImGroupMemberInfoBeen

internal class GroupMemberAdapter(layoutResId: Int = R.layout.item_group_member_list) : BaseQuickAdapter<ImGroupMemberInfoBeen, BaseViewHolder>(layoutResId) {

   override fun convert(helper: BaseViewHolder, item: ImGroupMemberInfoBeen) {
        val imageView = helper.getView<ImageView>(R.id.iv_memberAvatar)
        val img = item.avatarFile
        // A null or empty avatar URL falls back to the default head image instead of being loaded.
        if (!img.isNullOrEmpty()) {
            ImageLoader.loadWithIcon(context,img,imageView)
        } else {
            imageView.setImageResource(R.drawable.icon_default_head)
        }
        helper.getView<TextView>(R.id.tv_memberName).text = item.displayName
        val tv_memberRole = helper.getView<TextView>(R.id.tv_memberRole)
        tv_memberRole.text = item.typeExplain ?: ""

        // A null type is read as "0". Type "-1" colours the role green, and "0" and "1" colour it
        // red. Any other type keeps the colour the reused view already had.
        when (item.type ?: "0") {
            "-1" -> tv_memberRole.setTextColor(context.resources.getColor(R.color.theme_green_primary))
            "0", "1" -> tv_memberRole.setTextColor(context.resources.getColor(R.color.text_basic_red))
        }
    }
}
