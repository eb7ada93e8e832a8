/*
 * Wraps Glide image requests for ImageViews. Each method gets a request manager for the context,
 * loads a URL, file or resource id, chains fallback drawables and sizing options, and binds the
 * result to the view. No state is kept between calls; the methods differ only in the options they
 * chain.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.weltevia.kuaijianzhi.R;

import app.decor.GlideUtils;

import java.io.File;

public class ImageLoader {

    // 加载用户头像
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // No placeholder is set, so the default head icon appears only when the load fails;
        // dontAnimate skips the fade-in.
        GlideUtils.getRequestManager(context).load(url)
                .dontAnimate()
                .error(R.drawable.icon_default_head)
                .into(imageView);
    }

    public static void loadAvatarWithPlaceholder(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).load(url)
                .dontAnimate()
                .error(R.drawable.icon_default_head)
                .into(imageView);
    }

    // 加载普通图片
    public static void loadImage(Context context, String url, ImageView imageView) {
        // No error drawable is set, so a failed load shows no fallback image.
        GlideUtils.getRequestManager(context).load(url).into(imageView);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        // SIZE_ORIGINAL makes Glide decode at the image's own pixel size instead of the view's,
        // which can cost more memory for large files.
        GlideUtils.getRequestManager(context).load(file)
                .error(R.drawable.jmui_picture_not_found)
                .apply(new com.bumptech.glide.request.RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    // 加载普通图片带占位图
    public static void loadWithIcon(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).load(url)
                .error(R.drawable.icon_default_head)
                .into(imageView);
    }

    // 加载头像
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // centerCrop scales the image to fill the view and trims the overflow; the same icon
        // serves as placeholder and error image.
        GlideUtils.getRequestManager(context).load(url)
                .placeholder(R.drawable.icon_default_head) // 占位图
                .error(R.drawable.icon_default_head)
                .centerCrop()
                .into(imageView);
    }

    // 加载本地资源
    public static void loadResource(Context context, int resId, ImageView imageView) {
        // The not-found picture is used both while loading and on failure, and the resource is
        // decoded at its original size.
        GlideUtils.getRequestManager(context).load(resId)
                .placeholder(R.drawable.jmui_picture_not_found) // 占位图
                .error(R.drawable.jmui_picture_not_found)
                .apply(new com.bumptech.glide.request.RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }
}
