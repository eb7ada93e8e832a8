/*
 * Lists string options for an image-operation popup, and each string becomes the text of one row.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R

/**
 * 保存图片
 */
class SavePicAdapter(layoutId: Int = R.layout.xpop_pic_operation) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvSavePic, item)
    }
}
