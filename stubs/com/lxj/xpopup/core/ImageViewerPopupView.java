// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): a black full-screen layer
// showing the image the loader returns for the source view's URL; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader loader) {
        super(context);
        this.srcView = srcView;
        this.url = url;
        this.loader = loader;
        content.setLayoutParams(new LayoutParams(-1, -1));
        content.setBackgroundColor(0xFF000000);
    }

    @Override
    protected void onCreate() {
        PhotoView photo = new PhotoView(getContext());
        ProgressBar bar = new ProgressBar(getContext());
        loader.loadSnapshot(url, photo, srcView);
        // Only position 0 is ever loaded here, while the library's viewer pages through a list of
        // images.
        View v = loader.loadImage(0, url, this, photo, bar);
        content.addView(v == null ? photo : v, new LayoutParams(-1, -1, Gravity.CENTER));
        content.setOnClickListener(x -> dismiss());
    }
}
