// Stand-in for HMS ML Kit's com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel:
// one frame sent to the engine.
package com.huawei.hms.mlkit.livenessdetection.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class LivenessDetectionFrameParcel implements Parcelable {
    public byte[] bytes;
    public int width, height, rotation, format;
    public Bitmap bitmap;

    public LivenessDetectionFrameParcel(byte[] bytes, int width, int height, int rotation, int format, Bitmap bitmap) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.bitmap = bitmap;
    }

    public static final Creator<LivenessDetectionFrameParcel> CREATOR = new Creator<LivenessDetectionFrameParcel>() {
        @Override
        public LivenessDetectionFrameParcel createFromParcel(Parcel in) {
            return new LivenessDetectionFrameParcel(in.createByteArray(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                    in.readParcelable(Bitmap.class.getClassLoader()));
        }

        @Override
        public LivenessDetectionFrameParcel[] newArray(int size) { return new LivenessDetectionFrameParcel[size]; }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(rotation);
        out.writeInt(format);
        out.writeParcelable(bitmap, flags);
    }

    @Override
    public int describeContents() { return 0; }
}
