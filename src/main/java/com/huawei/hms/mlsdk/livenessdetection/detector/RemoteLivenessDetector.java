/*
 * Puts the shared LivenessDetectionImpl instance behind a synchronized singleton that tracks
 * whether it has been initialized. detect2 and getFaceInfo2 initialize on demand with the options
 * they are given. They return a freshly built empty parcel when initialization fails or the call
 * throws, and otherwise pass the impl's result through. release destroys the impl only after a
 * successful initialization and clears the flag, so the next detection call initializes again.
 */
package com.huawei.hms.mlsdk.livenessdetection.detector;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.livenessdetection.LivenessDetectionImpl;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;
import com.huawei.hms.mlsdk.common.MLApplication;

/**
 * Liveness detector wrapper implementation for remote mode.
 *
 */
public class RemoteLivenessDetector {

    /**
     * Guarded by the instance lock, since every method that reads or writes it is synchronized.
     */
    private boolean initialized = false;

    /**
     * private constructor used for the InstanceHolder
     */
    private RemoteLivenessDetector() {
    }

    /**
     * The holder class is only initialized on the first call, and the JVM's class initialization
     * makes creating the instance thread-safe.
     */
    public static RemoteLivenessDetector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Initialize liveness detector.
     *
     * @param options    liveness detector parcel options.
     * @param isRemoved  is removed dynamic.
     * @return errorCode integer.
     */
    public synchronized int initialize2(LivenessDetectionOptionsParcel options, boolean isRemoved) {
        // Stays -1 if the impl's initialize throws, so the caller sees failure and the flag stays
        // false.
        int errorCode = -1;
        SmartLog.i("remoteOnDeviceLivenessDetection", "initial IS_REMOVED_DYNAMIC is true");
        try {
            errorCode = LivenessDetectionImpl.getInstance().initialize(MLApplication.getInstance().getAppContext(),
                    options, isRemoved);
            // Any nonzero code from the impl becomes -1, so this method returns only 0 or -1.
            if (errorCode == 0) {
                initialized = true;
            } else {
                errorCode = -1;
            }
        } catch (Exception e) {
            // The exception is logged and not rethrown; the return value is the only failure
            // signal.
            SmartLog.e("remoteOnDeviceLivenessDetection", "initialize Exception e: " + e);
        }
        return errorCode;
    }

    /**
     * Release all resource.
     *
     */
    public synchronized void release() {
        // Calling release twice, or before a successful initialization, does nothing.
        if (initialized) {
            destroy2();
            initialized = false;
        }
    }

    /**
     * Liveness detection.
     *
     * @param frame                         liveness detection frame parcel.
     * @param livenessDetectionOptionsParcel liveness detector parcel options.
     * @return return the liveness detection result.
     */
    public synchronized LivenessDetectionParcel detect2(LivenessDetectionFrameParcel frame,
                                                        LivenessDetectionOptionsParcel livenessDetectionOptionsParcel) {
        // Returned as-is, empty, if initialization fails or the impl's detect throws.
        LivenessDetectionParcel detectionResult = new LivenessDetectionParcel();
        if (!initialized) {
            // Lazy initialization always passes false for isRemoved; the >= 0 check succeeds only
            // on the 0 return.
            if (initialize2(livenessDetectionOptionsParcel, false) >= 0) {
                initialized = true;
            }
        }
        if (!initialized) {
            return detectionResult;
        }
        try {
            SmartLog.i("remoteOnDeviceLivenessDetection", "detect IS_REMOVED_DYNAMIC is true");
            // Runs under the instance lock, so a concurrent release cannot destroy the impl during
            // detection.
            detectionResult = LivenessDetectionImpl.getInstance().detect(frame, livenessDetectionOptionsParcel);
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "detect Exception e: " + e);
        }
        return detectionResult;
    }

    /**
     * Follows the same lazy-initialize and empty-on-failure pattern as detect2, and passes the
     * face offsets straight to the impl.
     */
    public synchronized LivenessDetectionFaceInfoParcel getFaceInfo2(LivenessDetectionFrameParcel frame,
                                                                     LivenessDetectionOptionsParcel livenessDetectionOptionsParcel, float faceLeft, float faceTop) {
        LivenessDetectionFaceInfoParcel livenessDetectionFaceInfoParcel = new LivenessDetectionFaceInfoParcel();
        if (!initialized) {
            if (initialize2(livenessDetectionOptionsParcel, false) >= 0) {
                initialized = true;
            }
        }
        if (!initialized) {
            return livenessDetectionFaceInfoParcel;
        }
        try {
            livenessDetectionFaceInfoParcel = LivenessDetectionImpl.getInstance().getFaceInfo(frame, livenessDetectionOptionsParcel, faceLeft, faceTop);
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "detect Exception e: " + e);
        }
        return livenessDetectionFaceInfoParcel;
    }

    /**
     * Destroy all resource.
     *
     */
    public synchronized void destroy2() {
        // Exceptions are logged only, and the initialized flag is left unchanged; release is the
        // path that also clears it.
        try {
            LivenessDetectionImpl.getInstance().destroy();
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceLivenessDetection", "destroy Exception e: " + e);
        }
    }

    /**
     * Reset; does nothing.
     *
     */
    public synchronized void reset() {
    }

    /**
     * Holds the single instance that getInstance returns.
     */
    public static final class InstanceHolder {
        /**
         * singleton instance
         */
        public static final RemoteLivenessDetector INSTANCE = new RemoteLivenessDetector();
    }
}
