// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture: starts the
// liveness screen and reports its outcome. A device without a camera fails at once.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.huawei.hms.mlsdk.common.MLApplication;

public class MLLivenessCapture {
    private static final int CAMERA_START_FAILED = 11402;
    private static final MLLivenessCapture INSTANCE = new MLLivenessCapture();
    private final MLLivenessCaptureConfig config = new MLLivenessCaptureConfig();
    private Callback callback;

    public interface Callback {
        void onSuccess(MLLivenessCaptureResult result);

        void onFailure(int errorCode);
    }

    public static MLLivenessCapture getInstance() { return INSTANCE; }

    public MLLivenessCaptureConfig getConfig() { return config; }

    public MLLivenessCaptureConfig a() { return config; }

    public void startDetect(Activity activity, Callback callback) {
        MLApplication.initialize(activity);
        this.callback = callback;
        if (Camera.getNumberOfCameras() == 0) {
            notifyFailure(CAMERA_START_FAILED);
        } else {
            activity.startActivity(new Intent().setClassName(activity, "com.huawei.hms.mlsdk.livenessdetection.ui.LivenessDetectActivity"));
        }
    }

    public void notifySuccess(MLLivenessCaptureResult result) {
        Callback c = callback;
        callback = null;
        if (c != null) c.onSuccess(result);
    }

    public void notifyFailure(int errorCode) {
        Callback c = callback;
        callback = null;
        if (c != null) c.onFailure(errorCode);
    }
}
