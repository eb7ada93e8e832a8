// Stand-in for HMS ML Kit's com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel:
// the face the engine found in a frame.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Parcel;
import android.os.Parcelable;

public class LivenessDetectionFaceInfoParcel implements Parcelable {
    public float left, top, right, bottom, yaw, pitch, roll, width, height, rotation, faceRotation;
    public boolean isMask, isSunglass, isCenter;

    public static final Creator<LivenessDetectionFaceInfoParcel> CREATOR = new Creator<LivenessDetectionFaceInfoParcel>() {
        @Override
        public LivenessDetectionFaceInfoParcel createFromParcel(Parcel in) {
            LivenessDetectionFaceInfoParcel p = new LivenessDetectionFaceInfoParcel();
            float[] f = in.createFloatArray();
            p.left = f[0]; p.top = f[1]; p.right = f[2]; p.bottom = f[3]; p.yaw = f[4]; p.pitch = f[5];
            p.roll = f[6]; p.width = f[7]; p.height = f[8]; p.rotation = f[9]; p.faceRotation = f[10];
            boolean[] b = in.createBooleanArray();
            p.isMask = b[0]; p.isSunglass = b[1]; p.isCenter = b[2];
            return p;
        }

        @Override
        public LivenessDetectionFaceInfoParcel[] newArray(int size) { return new LivenessDetectionFaceInfoParcel[size]; }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloatArray(new float[]{left, top, right, bottom, yaw, pitch, roll, width, height, rotation, faceRotation});
        out.writeBooleanArray(new boolean[]{isMask, isSunglass, isCenter});
    }

    @Override
    public int describeContents() { return 0; }
}
