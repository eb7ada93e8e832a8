// Stand-in for HMS ML Kit's com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel: the
// engine's liveness verdict for a frame.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class LivenessDetectionParcel implements Parcelable {
    public boolean isLive, isEnd, isFace;
    public float yaw, roll, pitch, score;
    public Bitmap bitmap;

    public static final Creator<LivenessDetectionParcel> CREATOR = new Creator<LivenessDetectionParcel>() {
        @Override
        public LivenessDetectionParcel createFromParcel(Parcel in) {
            LivenessDetectionParcel p = new LivenessDetectionParcel();
            p.isLive = in.readInt() != 0;
            p.isEnd = in.readInt() != 0;
            p.isFace = in.readInt() != 0;
            p.yaw = in.readFloat();
            p.roll = in.readFloat();
            p.pitch = in.readFloat();
            p.score = in.readFloat();
            p.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
            return p;
        }

        @Override
        public LivenessDetectionParcel[] newArray(int size) { return new LivenessDetectionParcel[size]; }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(isLive ? 1 : 0);
        out.writeInt(isEnd ? 1 : 0);
        out.writeInt(isFace ? 1 : 0);
        out.writeFloat(yaw);
        out.writeFloat(roll);
        out.writeFloat(pitch);
        out.writeFloat(score);
        out.writeParcelable(bitmap, flags);
    }

    @Override
    public int describeContents() { return 0; }
}
