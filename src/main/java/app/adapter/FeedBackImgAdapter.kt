/*
 * Binds one slot of the feedback image picker. A slot with no image URL shows the choose prompt,
 * and a slot with a URL shows the image with a delete button.
 */
package app.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.been.FeedBackImgBeen
import app.util.ImageLoader

/**
 * 意见反馈图片选择适配器
 */
class FeedBackImgAdapter(layoutId: Int = R.layout.item_feed_back_img) :
    BaseQuickAdapter<FeedBackImgBeen, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: FeedBackImgBeen) {

        // An empty imgUrl marks an empty slot. The two branches below switch the same three views
        // in opposite ways, so each bind sets the slot's whole state.
        val imgPic = helper.getView<ImageView>(R.id.ivChoicePic)
        val llChoiceIcon = helper.getView<LinearLayout>(R.id.llChoiceIcon)

        //判断url是否为空
        if (TextUtils.isEmpty(item.imgUrl)) {
            //删除按钮影藏
            helper.setGone(R.id.ivDeleteChoicePic, true)
            //控制文字以及图标显示
            helper.setGone(R.id.llChoiceIcon, false)
            //控制图片影藏
            helper.setGone(R.id.ivChoicePic, true)
        } else {

            //删除按钮显示
            helper.setGone(R.id.ivDeleteChoicePic, false)
            //控制文字以及图标影藏
            helper.setGone(R.id.llChoiceIcon, true)
            //控制图片显示
            helper.setGone(R.id.ivChoicePic, false)

            //加载图片
            ImageLoader.loadImage(context, item.imgUrl, imgPic)
        }

    }


}
