// Stand-in for OpenImage (com.flyjingfish.openimagelib.OpenImage): collects the image list and opens
// OpenImageActivity at the clicked position. The source view and its scale type only drive the
// library's opening animation, which this stand-in leaves out.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import com.flyjingfish.openimagelib.beans.DownloadParams;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.OnPermissionsInterceptListener;
import java.util.ArrayList;
import java.util.List;

public class OpenImage {
    static OpenImage current;
    private final Context context;
    final List<String> urls = new ArrayList<>();
    int position;
    DownloadParams download;
    OnPermissionsInterceptListener permissions;

    private OpenImage(Context context) { this.context = context; }

    public static OpenImage with(Context context) { return new OpenImage(context); }

    public OpenImage setClickImageView(ImageView view) { return this; }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType type, boolean autoSetScaleType) { return this; }

    /**
     * The media type is ignored and every entry is shown as a still image, unlike the library,
     * which can also play video.
     */
    public OpenImage setImageUrlList(List<String> list, MediaType type) { urls.addAll(list); return this; }

    public OpenImage setClickPosition(int position) { this.position = position; return this; }

    public OpenImage setShowDownload(DownloadParams params) { download = params; return this; }

    public OpenImage setOnPermissionsInterceptListener(OnPermissionsInterceptListener l) { permissions = l; return this; }

    public void show() {
        current = this;
        Intent i = new Intent(context, OpenImageActivity.class);
        if (!(context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
