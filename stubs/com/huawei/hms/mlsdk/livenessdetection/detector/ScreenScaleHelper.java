// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.ScreenScaleHelper: the
// scale from preview to screen coordinates.
package com.huawei.hms.mlsdk.livenessdetection.detector;

public class ScreenScaleHelper {
    private static final ScreenScaleHelper INSTANCE = new ScreenScaleHelper();
    private float xScale = 1f, yScale = 1f;

    public static ScreenScaleHelper getInstance() { return INSTANCE; }

    public float getXScale() { return xScale; }

    public float getYScale() { return yScale; }
}
