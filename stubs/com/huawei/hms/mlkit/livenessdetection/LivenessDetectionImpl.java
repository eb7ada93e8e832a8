// Stand-in for HMS ML Kit's com.huawei.hms.mlkit.livenessdetection.LivenessDetectionImpl: the on-device
// liveness engine. Its native model is not on this device, so it never initialises and finds nothing.
package com.huawei.hms.mlkit.livenessdetection;

import android.content.Context;

import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;

public class LivenessDetectionImpl {
    private static final LivenessDetectionImpl INSTANCE = new LivenessDetectionImpl();

    public static LivenessDetectionImpl getInstance() { return INSTANCE; }

    /** Returns a non-zero error code: the engine is missing. */
    public int initialize(Context context, LivenessDetectionOptionsParcel options, boolean isRemoved) { return -1; }

    public LivenessDetectionParcel detect(LivenessDetectionFrameParcel frame, LivenessDetectionOptionsParcel options) {
        return new LivenessDetectionParcel();
    }

    public LivenessDetectionFaceInfoParcel getFaceInfo(LivenessDetectionFrameParcel frame, LivenessDetectionOptionsParcel options,
                                                       float xScale, float yScale) {
        return new LivenessDetectionFaceInfoParcel();
    }

    public void destroy() {}
}
