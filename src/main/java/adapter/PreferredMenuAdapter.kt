/*
 * Shows each menu item's name and icon in a row of fixed pixel width. The red dot view stays
 * hidden.
 */
package adapter

import android.widget.ImageView
import app.res.LayoutIds
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.work.lib_preferred.been.MenusBeen

/** 优选首页菜单：图标加名称，每项宽 itemSize 像素 */
class PreferredMenuAdapter(private val itemSize: Int) : BaseQuickAdapter<MenusBeen, BaseViewHolder>(LayoutIds.item_menus) {
    override fun convert(holder: BaseViewHolder, item: MenusBeen) {
        // The constructor's width overrides the row layout's own width, and every item gets the
        // same value.
        holder.itemView.layoutParams.width = itemSize
        holder.setText(R.id.tvMsgTypeTitle, item.name)
        // Every row hides the red dot, whatever the item holds.
        holder.setGone(R.id.ivMsgRedBot, true)
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivMstTypeIcon))
    }
}
