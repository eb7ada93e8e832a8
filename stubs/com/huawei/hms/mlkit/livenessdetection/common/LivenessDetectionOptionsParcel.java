// Stand-in for HMS ML Kit's com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel:
// the detection options sent to the engine.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LivenessDetectionOptionsParcel implements Parcelable {
    public Bundle bundle;
    public boolean switchMask;
    public boolean switchSunglass;

    public LivenessDetectionOptionsParcel(Bundle bundle) { this.bundle = bundle; }

    public static final Creator<LivenessDetectionOptionsParcel> CREATOR = new Creator<LivenessDetectionOptionsParcel>() {
        @Override
        public LivenessDetectionOptionsParcel createFromParcel(Parcel in) {
            LivenessDetectionOptionsParcel p = new LivenessDetectionOptionsParcel(in.readBundle(LivenessDetectionOptionsParcel.class.getClassLoader()));
            p.switchMask = in.readInt() != 0;
            p.switchSunglass = in.readInt() != 0;
            return p;
        }

        @Override
        public LivenessDetectionOptionsParcel[] newArray(int size) { return new LivenessDetectionOptionsParcel[size]; }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
        out.writeInt(switchMask ? 1 : 0);
        out.writeInt(switchSunglass ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }
}
