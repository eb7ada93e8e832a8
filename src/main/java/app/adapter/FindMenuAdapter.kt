/*
 * Binds one entry of the discover page menu, showing its name and loading its icon when the icon
 * URL is not empty.
 */
package app.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.FindMenusBeen
import app.util.ImageLoader

/**
 * 发现页菜单适配器
 */
class FindMenuAdapter(layoutId: Int = R.layout.item_find_adapter) : BaseQuickAdapter<FindMenusBeen, BaseViewHolder>(layoutId){

    override fun convert(helper: BaseViewHolder, item: FindMenusBeen) {
        helper.setText(
            R.id.tvTitle,
            item.name
        )
        val ivImg = helper.getView<ImageView>(R.id.ivImg)
        // Without an icon, the ImageView is left untouched and can still show an icon bound
        // earlier.
        if (!TextUtils.isEmpty(item.icon)){
            ImageLoader.loadImage(context,item.icon,ivImg)
        }

    }
}
