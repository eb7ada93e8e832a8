/*
 * Binds image URLs into list cells. A non-empty URL is loaded with a placeholder and opens an
 * image viewer on tap, while an empty one shows a fixed placeholder with no tap action. The mode
 * given at construction sets the caption shown on every cell.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.decor.GlideUtils;
import app.util.ImageLoader;
import com.flyjingfish.openimagelib.enums.MediaType;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    public int mode;

    public ImageAdapter(Context context, int mode) {
        super(R.layout.item_verification_adapter);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // 加载图片
        if (!TextUtils.isEmpty(item)) {
            ImageView imageView = holder.getView(R.id.ivPic);
            ImageLoader.loadAvatarWithPlaceholder(context, item, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets a one-item list at position 0, so only this image opens,
                    // starting from the tapped view.
                    List<String> list = new ArrayList<>();
                    list.add(item);
                    com.flyjingfish.openimagelib.OpenImage.with(context)
                            .setClickImageView(imageView)
                            .setSrcImageViewScaleType(
                                    ImageView.ScaleType.CENTER_CROP,
                                    true
                            )
                            .setImageUrlList(list, MediaType.IMAGE)
                            .setClickPosition(0)
                            .show();

                }
            });
        } else {
            ImageView imageView = holder.getView(R.id.ivPic);
            // Clearing any pending Glide request first keeps an earlier load for a recycled cell
            // from landing over the placeholder.
            GlideUtils.getRequestManager(context).clear(imageView);
            imageView.setImageResource(R.drawable.pc_task_image);
            // Drops the listener that a recycled cell may still hold from a non-empty URL.
            imageView.setOnClickListener(null);
        }
        TextView viewById = holder.getView(R.id.tvImgMark);
        // Mode 0 hides the caption but keeps its space, and 1 and 2 set their captions; any other
        // value shows the view with whatever text it already has.
        if (mode != 0) {
            viewById.setVisibility(View.VISIBLE);
            switch (mode) {
                case 1:
                    viewById.setText("验证图");
                    break;
                case 2:
                    viewById.setText("回复图");
                    break;

                default:
                    break;
            }
        } else {
            viewById.setVisibility(View.INVISIBLE);
        }
    }
}
