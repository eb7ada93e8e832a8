// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult.
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

public class MLLivenessCaptureResult {
    private final boolean live;
    private final Bitmap bitmap;

    public MLLivenessCaptureResult(boolean live, Bitmap bitmap) {
        this.live = live;
        this.bitmap = bitmap;
    }

    public boolean isLive() { return live; }

    public Bitmap getBitmap() { return bitmap; }
}
