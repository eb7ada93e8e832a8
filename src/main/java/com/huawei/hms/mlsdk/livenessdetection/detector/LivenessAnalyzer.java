/*
 * Wraps one shared remote liveness detector behind an analyzer. getInstance keeps a static cache
 * of analyzers, keyed by the application's unique key together with the config. It then resets and
 * re-initializes the shared detector on every call, so initialization only ever happens there.
 * analyseFrame and detectFace follow the same path: build an options parcel from the application's
 * bundle plus a service-name entry, turn the frame into a frame parcel with toFrameParcel, call
 * the detector, and copy the returned parcel's fields into a LivenessResult or LivenessFaceInfo.
 * All analyzers share the same RemoteLivenessDetector instance, so release on any one of them
 * releases it for all.
 */
package com.huawei.hms.mlsdk.livenessdetection.detector;

import android.os.Bundle;
import android.util.SparseArray;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLAnalyzer;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class LivenessAnalyzer extends MLAnalyzer<LivenessResult> {
    private static final String TAG = "i";

    /**
     * Application whose settings are sent with every request
     */
    private MLApplication mlApplication;

    /**
     * Bean for configuration
     */
    private LivenessConfig config;

    /**
     * Analyzers cached per application key and configuration
     */
    private static Map<AppSettingHolder<LivenessConfig>, LivenessAnalyzer> analyzerCache =
            new HashMap<>();

    /**
     * initialize
     *
     * @param mlApplication mlApplication
     * @param config configuration
     *
     * @return Analyzer
     */
    public static synchronized LivenessAnalyzer getInstance(MLApplication mlApplication, LivenessConfig config) {
        // Synchronized on the class, so the cache lookup, insert and detector re-initialization
        // below run as one step across threads.
        SmartLog.i(TAG, "create");
        // LivenessConfig equality looks only at mode, so configs that differ only in mask,
        // sunglass or center flags map to the same cache entry.
        AppSettingHolder<LivenessConfig> mergedSetting =
                AppSettingHolder.create(mlApplication.getUniqueKey(), config);
        LivenessAnalyzer analyzer = analyzerCache.get(mergedSetting);
        if (analyzer == null) {
            analyzer = new LivenessAnalyzer(mlApplication, config);
            analyzerCache.put(mergedSetting, analyzer);
        } else {
            // On a cache hit the passed config replaces the stored one, so later detectFace calls
            // read the newest mask and sunglass flags.
            analyzer.config = config;
        }

        RemoteLivenessDetector remoteDetector = RemoteLivenessDetector.getInstance();
        mlApplication.getAppContext();
        // The detector is reset and initialized again even when a cached analyzer is reused, so it
        // always carries the center flag of the latest config.
        remoteDetector.reset();

        Bundle bd = mlApplication.toBundle();
        // This service-name entry is added to every options parcel built here, in analyseFrame and
        // in detectFace alike.
        bd.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-livenessdetection:3.15.0.303");
        LivenessDetectionOptionsParcel livenessDetectionOptionsParcel = new LivenessDetectionOptionsParcel(bd);

        int retInit = RemoteLivenessDetector.getInstance().initialize2(livenessDetectionOptionsParcel, config.isCenter());
        // A negative init code is only logged; the analyzer is returned either way.
        if (retInit < 0) {
            SmartLog.w(TAG, "Initial failed.");
        }
        return analyzer;
    }

    private LivenessAnalyzer(MLApplication mlApplication, LivenessConfig config) {
        this.mlApplication = mlApplication;
        this.config = config;
    }

    /**
     * Copies width, height, quadrant (as rotation) and format from the frame's property, the
     * backing array of its byte buffer, and its bitmap, which may be null, into one parcel for the
     * detector.
     */
    private LivenessDetectionFrameParcel toFrameParcel(MLFrame mlFrame) {
        MLFrame.Property property = mlFrame.acquireProperty();
        LivenessDetectionFrameParcel frameParcel = new LivenessDetectionFrameParcel(mlFrame.getByteBuffer().array(), property.getWidth(),
                property.getHeight(), property.getQuadrant(), property.getFormatType(), mlFrame.readBitmap());

        frameParcel.width = property.getWidth();
        frameParcel.height = property.getHeight();
        frameParcel.format = property.getFormatType();
        frameParcel.rotation = property.getQuadrant();

        ByteBuffer buffer = mlFrame.getByteBuffer();

        if (buffer != null) {
            frameParcel.bytes = buffer.array();
        }

        if (mlFrame.readBitmap() == null) {
            frameParcel.bitmap = null;
        } else {
            frameParcel.bitmap = mlFrame.readBitmap();
        }
        return frameParcel;
    }

    @Override
    public SparseArray<LivenessResult> analyseFrame(MLFrame mlFrame) {

        if (mlFrame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        // Both detection methods work on the frame returned by getFrame(false, true), not on the
        // frame passed in.
        MLFrame frame = mlFrame.getFrame(false, true);
        SparseArray<LivenessResult> result = new SparseArray<>();

        Bundle bd = mlApplication.toBundle();
        bd.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-livenessdetection:3.15.0.303");
        LivenessDetectionOptionsParcel livenessDetectionOptionsParcel = new LivenessDetectionOptionsParcel(bd);

        RemoteLivenessDetector remoteDetector = RemoteLivenessDetector.getInstance();
        mlApplication.getAppContext();
        LivenessDetectionFrameParcel livenessDetectionFrameParcel = toFrameParcel(frame);

        LivenessDetectionParcel livenessDetectionParcel =
                remoteDetector.detect2(livenessDetectionFrameParcel, livenessDetectionOptionsParcel);

        // The result always holds exactly one entry, at key 0, built from the detector's returned
        // parcel.
        result.put(0, new LivenessResult.Builder().setIsLive(livenessDetectionParcel.isLive)
               .setBitmap(livenessDetectionParcel.bitmap)
               .setYaw(livenessDetectionParcel.yaw)
               .setRoll(livenessDetectionParcel.roll)
               .setPitch(livenessDetectionParcel.pitch)
               .setScore(livenessDetectionParcel.score)
               .setEnd(livenessDetectionParcel.isEnd)
               .setFace(livenessDetectionParcel.isFace)
               .build());
        return result;
    }

    public LivenessFaceInfo detectFace(MLFrame frame) throws IllegalArgumentException{
        if (frame == null) {
            throw new IllegalArgumentException("Missing frame.");
        }
        MLFrame mlFrame = frame.getFrame(false, true);
        Bundle bd = mlApplication.toBundle();
        bd.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-vision-livenessdetection:3.15.0.303");
        LivenessDetectionOptionsParcel livenessDetectionOptionsParcel = new LivenessDetectionOptionsParcel(bd);

        // Only detectFace copies the mask and sunglass switches onto the options parcel;
        // analyseFrame sends options without them.
        livenessDetectionOptionsParcel.switchMask = config.isMask();
        livenessDetectionOptionsParcel.switchSunglass = config.isSunglass();
        // Scale factors come from the shared ScreenScaleHelper and go to getFaceInfo2 together
        // with the frame.
        float xScale = ScreenScaleHelper.getInstance().getXScale();
        float yScale = ScreenScaleHelper.getInstance().getYScale();
        SmartLog.i(TAG, "ScreenScaleData: xScale: "+ xScale + " yScale: " + yScale);
        RemoteLivenessDetector remoteDetector = RemoteLivenessDetector.getInstance();
        mlApplication.getAppContext();
        LivenessDetectionFrameParcel livenessDetectionFrameParcel = toFrameParcel(mlFrame);
        LivenessDetectionFaceInfoParcel livenessDetectionFaceInfoParcel =
                remoteDetector.getFaceInfo2(livenessDetectionFrameParcel,
                livenessDetectionOptionsParcel, xScale, yScale);

        // Every field is copied one by one from the returned parcel, so a new face field needs a
        // line added here.
        LivenessFaceInfo livenessFaceInfo = new LivenessFaceInfo();
        livenessFaceInfo.left = livenessDetectionFaceInfoParcel.left;
        livenessFaceInfo.top = livenessDetectionFaceInfoParcel.top;
        livenessFaceInfo.right = livenessDetectionFaceInfoParcel.right;
        livenessFaceInfo.bottom = livenessDetectionFaceInfoParcel.bottom;
        livenessFaceInfo.yaw = livenessDetectionFaceInfoParcel.yaw;
        livenessFaceInfo.pitch = livenessDetectionFaceInfoParcel.pitch;
        livenessFaceInfo.roll = livenessDetectionFaceInfoParcel.roll;
        livenessFaceInfo.width = livenessDetectionFaceInfoParcel.width;
        livenessFaceInfo.height = livenessDetectionFaceInfoParcel.height;
        livenessFaceInfo.rotation = livenessDetectionFaceInfoParcel.rotation;
        livenessFaceInfo.isMask = livenessDetectionFaceInfoParcel.isMask;
        livenessFaceInfo.isSunglass = livenessDetectionFaceInfoParcel.isSunglass;
        livenessFaceInfo.isCenter = livenessDetectionFaceInfoParcel.isCenter;
        livenessFaceInfo.faceRotation = livenessDetectionFaceInfoParcel.faceRotation;
        return livenessFaceInfo;
    }

    /**
     * Releases the detector shared by every analyzer. The cached analyzers stay in the map, and
     * the detector is initialized again only by a later getInstance.
     */
    public void release() throws IOException {
        RemoteLivenessDetector remoteDetector = RemoteLivenessDetector.getInstance();
        mlApplication.getAppContext();
        remoteDetector.release();
    }
}
