// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.LivenessResult: the liveness
// verdict for a frame.
package com.huawei.hms.mlsdk.livenessdetection.detector;

import android.graphics.Bitmap;

public class LivenessResult {
    private boolean live, end, face;
    private float yaw, roll, pitch, score;
    private Bitmap bitmap;

    public boolean isLive() { return live; }

    public Bitmap getBitmap() { return bitmap; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public static class Builder {
        private final LivenessResult r = new LivenessResult();

        public Builder setIsLive(boolean live) { r.live = live; return this; }

        public Builder setBitmap(Bitmap bitmap) { r.bitmap = bitmap; return this; }

        public Builder setYaw(float yaw) { r.yaw = yaw; return this; }

        public Builder setRoll(float roll) { r.roll = roll; return this; }

        public Builder setPitch(float pitch) { r.pitch = pitch; return this; }

        public Builder setScore(float score) { r.score = score; return this; }

        public Builder setEnd(boolean end) { r.end = end; return this; }

        public Builder setFace(boolean face) { r.face = face; return this; }

        public LivenessResult build() { return r; }
    }
}
