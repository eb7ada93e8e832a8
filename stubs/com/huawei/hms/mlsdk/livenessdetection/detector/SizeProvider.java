// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.SizeProvider: the preview size.
package com.huawei.hms.mlsdk.livenessdetection.detector;

import android.graphics.Point;

public interface SizeProvider {
    Point size();
}
