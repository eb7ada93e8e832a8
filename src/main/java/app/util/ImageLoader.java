package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.weltevia.kuaijianzhi.R;

import app.decor.GlideUtils;

import java.io.File;

public class ImageLoader {

    // 加载用户头像
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).t(url)
                .P0()
                .i(R.drawable.icon_default_head)
                .x0(imageView);
    }

    public static void loadAvatarWithPlaceholder(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).t(url)
                .P0()
                .i(R.drawable.icon_default_head)
                .x0(imageView);
    }

    // 加载普通图片
    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).t(url).x0(imageView);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        GlideUtils.getRequestManager(context).H(file)
                .i(R.drawable.jmui_picture_not_found)
                .a(new t3.h_2().U(Integer.MIN_VALUE))
                .x0(imageView);
    }

    // 加载普通图片带占位图
    public static void loadWithIcon(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).t(url)
                .i(R.drawable.icon_default_head)
                .x0(imageView);
    }

    // 加载头像
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context).t(url)
                .W(R.drawable.icon_default_head) // 占位图
                .i(R.drawable.icon_default_head)
                .c()
                .x0(imageView);
    }

    // 加载本地资源
    public static void loadResource(Context context, int resId, ImageView imageView) {
        GlideUtils.getRequestManager(context).I(resId)
                .W(R.drawable.jmui_picture_not_found) // 占位图
                .i(R.drawable.jmui_picture_not_found)
                .a(new t3.h_2().U(Integer.MIN_VALUE))
                .x0(imageView);
    }
}
