// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView: the camera
// preview that runs the detection. It opens the front camera when created; where no camera opens, it
// reports the failure to its callback.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MLLivenessDetectView extends FrameLayout {
    private static final int CAMERA_START_FAILED = 11402;
    private final OnMLLivenessDetectCallback callback;
    private Camera camera;
    private int cameraId;

    private MLLivenessDetectView(Builder b) {
        super(b.context);
        callback = b.callback;
    }

    /**
     * This stub never analyses frames, so only onError is ever called, unlike ML Kit, which
     * reports its verdict through onCompleted.
     */
    public void onCreate(Bundle savedInstanceState) {
        cameraId = Camera.getNumberOfCameras() > 1 ? 1 : 0;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null && callback != null) callback.onError(CAMERA_START_FAILED);
    }

    public void onResume() { if (camera != null) camera.startPreview(); }

    public void onPause() { if (camera != null) camera.stopPreview(); }

    public void onDestroy() {
        if (camera != null) camera.release();
        camera = null;
    }

    public void updateLayout() { requestLayout(); }

    public int getCameraOrientation() {
        if (Camera.getNumberOfCameras() == 0) return 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    public void adjustCameraOrientation() { if (camera != null) camera.setDisplayOrientation((360 - getCameraOrientation()) % 360); }

    public static class Builder {
        private Activity context;
        private OnMLLivenessDetectCallback callback;

        public Builder setContext(Activity context) { this.context = context; return this; }

        /**
         * Ignored here, unlike ML Kit, where the options choose the checks.
         */
        public Builder setOptions(int options) { return this; }

        public Builder setFaceFrameRect(Rect rect) { return this; }

        public Builder setDetectCallback(OnMLLivenessDetectCallback callback) { this.callback = callback; return this; }

        public MLLivenessDetectView build() { return new MLLivenessDetectView(this); }
    }
}
