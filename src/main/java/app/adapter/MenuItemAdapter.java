/*
 * Binds menu entries into fixed-width cells, each showing a rounded, center-cropped icon loaded
 * from the entry's icon URL, the entry's name and a "new" badge.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.HomeModel;

import app.decor.GlideUtils;

public class MenuItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HomeModel.DataBean.MenusBean, BaseViewHolder> {

    public int itemWidth;

    public MenuItemAdapter( int itemWidth) {
        super(R.layout.activity_message_type_choice);
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeModel.DataBean.MenusBean item) {
        com.bumptech.glide.request.RequestOptions transformation = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20));
        ImageView iv_icon = helper.getView(R.id.ivMstTypeIcon);
        LinearLayout linearLayout = helper.getView(R.id.llMsgTypeItem);
        // Replaces the cell's layout params on every bind, so each cell is exactly itemWidth wide
        // and fills the parent's height, whatever the layout file declares.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        GlideUtils.getRequestManager(getContext())
                .load(item.getIcon())
                .centerCrop()
                .apply(transformation)
                .into(iv_icon);

        helper.setText(R.id.tvMsgTypeTitle, item.getName());
        ImageView ivUserNewMark = helper.getView(R.id.ivUserNewMark);
        // The badge shows only when showNew is exactly 1. Zero or any other value sets it to GONE,
        // which also resets a recycled cell.
        if (item.getShowNew() == 1) {
            ivUserNewMark.setVisibility(View.VISIBLE);
        } else {
            ivUserNewMark.setVisibility(View.GONE);
        }
    }
}
