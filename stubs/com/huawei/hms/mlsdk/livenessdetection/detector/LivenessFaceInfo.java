// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.LivenessFaceInfo: the face found in a frame.
package com.huawei.hms.mlsdk.livenessdetection.detector;

public class LivenessFaceInfo {
    public float left, top, right, bottom, yaw, pitch, roll, width, height, rotation, faceRotation, deviceRotation;
    public boolean hasFace, isMask, isSunglass, isCenter;

    @Override
    public String toString() {
        return "LivenessFaceInfo{hasFace=" + hasFace + ", faceRotation=" + faceRotation + ", isMask=" + isMask + ", isSunglass=" + isSunglass + "}";
    }
}
