// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig (b..e are the
// SDK's own obfuscated accessors: mode, centre, mask and sunglass checks).
package com.huawei.hms.mlsdk.livenessdetection;

public class MLLivenessCaptureConfig {
    private int options;
    private int mode;
    private boolean center, mask, sunglass;

    public int getOptions() { return options; }

    public int b() { return mode; }

    public boolean c() { return center; }

    public boolean d() { return mask; }

    public boolean e() { return sunglass; }
}
