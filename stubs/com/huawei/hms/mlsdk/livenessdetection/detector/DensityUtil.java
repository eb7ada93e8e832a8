// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.DensityUtil.
package com.huawei.hms.mlsdk.livenessdetection.detector;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
