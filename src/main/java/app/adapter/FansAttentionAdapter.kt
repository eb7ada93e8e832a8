/*
 * Binds one row of the fan list: the nickname, a follow button whose text and background reflect
 * the follow state, and the avatar.
 */
package app.adapter

import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltevia.kuaijianzhi.R
import com.telsano.kuaijianzhi.model.json.fans_attention.FansAttentionListBeen
import app.util.ImageLoader

/**
 * 我的粉丝列表适配器
 */
class FansAttentionAdapter(layoutId: Int = com.weltevia.kuaijianzhi.R.layout.item_fans_attention) :
    BaseQuickAdapter<FansAttentionListBeen, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: FansAttentionListBeen) {
        helper.setText(
            R.id.tvFansName,
            item.nickName
        )
        //设置关注按钮显示文字是否切换
        val butFans = helper.getView<Button>(R.id.butFans)
        // A null isFollow counts as not followed, which gives the red 关注 button. Both branches set
        // the text and the background, so a recycled row shows this item's state.
        val isFollow = item.isFollow ?: false
        if (isFollow) {
            butFans.setText("已关注")
            butFans.setBackgroundResource(R.drawable.shape_gray_5_deep)
        } else {
            butFans.setText("关注")
            butFans.setBackgroundResource(R.drawable.shape_text_red_5)
        }

        helper.apply {
            val headImageView = helper.getView<ImageView>(R.id.iv_header)
            val headImgUrl = item.headImgUrl
            // The avatar is loaded only for a non-empty URL. Otherwise the view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(headImgUrl)) {
                ImageLoader.loadWithIcon(context, headImgUrl, headImageView)
            }
        }


    }


}
