/*
 * Runs camera preview frames through a liveness analyzer on this handler's looper, and reports
 * progress and the final result to a UI handler as messages. onFrame posts a decode message that
 * carries the NV21 bytes, unless a frame is already being analyzed. handleMessage wraps those
 * bytes in an MLFrame with the preview size and camera orientation. Once analyzeFace has accepted
 * a face on at least two frames, it runs liveness analysis and sends the result with its bitmap
 * rotated. A delayed message turns on low-power frame skipping after 20 seconds without an
 * accepted face, and a quit message releases the analyzer and stops the looper.
 */
package com.huawei.hms.mlsdk.livenessdetection.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig;
import com.huawei.hms.mlsdk.livenessdetection.R;

import java.io.IOException;

/**
 * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that creates
 * it, and every handleMessage call runs on that thread.
 */
public class FrameAnalyzerHandler extends Handler {
    private static final String TAG = FrameAnalyzerHandler.class.getSimpleName();

    /**
     * Target of every progress and result message; analyzeFace sends to it without a null check,
     * so it must be non-null.
     */
    private final Handler uiHandler;

    private MLLivenessCapture capture;

    private MLLivenessCaptureConfig config;

    /**
     * Cleared by the quit message; after that, decode messages are ignored.
     */
    private volatile boolean running = true;

    private LivenessAnalyzer analyzer;

    /**
     * Face info from the most recent frame that analyzeFace accepted; its rotations decide how the
     * result bitmap is turned.
     */
    private LivenessFaceInfo lastFaceInfo;

    /**
     * Set while handleMessage analyzes a frame so that onFrame stops queuing new ones; volatile
     * because it is written in handleMessage and read in onFrame.
     */
    private volatile boolean analyzing = false;

    /**
     * Set by the delayed low-power message and cleared whenever a face is accepted.
     */
    private volatile boolean lowPower = false;

    /**
     * Run of frontal frames; while it is 5 or less no face is accepted, and once above 5 it is
     * never reset.
     */
    private int frontalFaceCount;

    private long startTime;

    private long endTime;

    private SizeProvider sizeProvider;

    /**
     * Cycles 0, 1, 2 in low-power mode, so only one frame in three passes.
     */
    private int skipCount = 0;

    private boolean faceStarted;

    private boolean liveStartSent;

    private boolean livenessStarted;

    /**
     * Frames whose face was accepted; it never resets, so liveness analysis runs on every accepted
     * frame from the second on.
     */
    private int detectCount = 0;

    /**
     * Number of live results held back because the follow-up face check failed; at most 2.
     */
    private int successCount = 0;


    public FrameAnalyzerHandler(Context context, Handler handler, SizeProvider sizeProvider) {
        uiHandler = handler;
        this.sizeProvider = sizeProvider;
        this.capture = MLLivenessCapture.getInstance();
        this.config = capture.a();

        // The same config object is read again in analyzeFace: d() is the value given to setMask
        // and e() the value given to setSunglass.
        LivenessConfig localConfig = new LivenessConfig.Builder()
                .setMode(this.config.b())
                .setMask(this.config.d())
                .setSunglass(this.config.e())
                .setCenter(this.config.c())
                .build();

        analyzer = AnalyzerFactory.instance().create(localConfig);

        // Starts the 20-second timer at once, so low-power mode begins if no face is accepted
        // within that time.
        scheduleLowPower();
    }

    /**
     * In low-power mode, skipCount goes 0 to 1 (skip), then 1 to 2 (skip), then resets to 0 and
     * lets the third frame through.
     */
    public void onFrame(byte[] data) {
        if (lowPower) {
            SmartLog.d("cost", " LowPower mode");
            if (skipCount != 2) {
                skipCount++;
                SmartLog.d("cost", "LowPower mode Skip");
                return;
            }
            skipCount = 0;
        }
        // Frames that arrive while a previous frame is still being analyzed are dropped, not
        // queued.
        if (!analyzing) {
            SmartLog.d("cost", "ReceiveFrame  Send Message to analyzer");
            obtainMessage(R.IdResources.mlkit_liveness_decode, data).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {

        if (running) {
            // AIanalyze
            if (message.what == R.IdResources.mlkit_liveness_decode) {
                // Clears any other pending decode messages so that only the frame in hand is
                // analyzed and a backlog cannot build up.
                removeMessages(R.IdResources.mlkit_liveness_decode);
                // Convert camera frame data to an MLFrame object
                if (message.obj instanceof byte[]) {
                    byte[] frame = (byte[]) message.obj;
                    // get Resolution
                    Point imgSize = sizeProvider.size();

                    // get Rotation
                    int rotation = Camera.getNumberOfCameras() > 1 ? 1 : 0;
                    // Uses camera id 1 when the device has more than one camera, otherwise id 0;
                    // only that camera's mounting orientation is read.
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(rotation, cameraInfo);
                    rotation = cameraInfo.orientation;
                    int rotationCode;

                    // Maps degrees to a quadrant code, e.g. 270 gives 3; any value other than 90,
                    // 180 or 270 gives 0.
                    switch (rotation) {
                        case 90:
                            rotationCode = 1;
                            break;
                        case 180:
                            rotationCode = 2;
                            break;
                        case 270:
                            rotationCode = 3;
                            break;
                        case 0:
                        default:
                            rotationCode = 0;
                            break;
                    }

                    MLFrame.Property frameProperty = new MLFrame.Property.Creator()
                            .setFormatType(ImageFormat.NV21)
                            .setWidth(imgSize.x)
                            .setHeight(imgSize.y)
                            .setQuadrant(rotationCode)
                            .create();
                    MLFrame mlFrame = MLFrame.fromByteArray(frame, frameProperty);
                    // Set before detection so that onFrame posts nothing while this frame is in
                    // progress.
                    analyzing = true;
                    if (analyzeFace(mlFrame)) {
                        detectCount++;
                        if (detectCount >= 2) {
                            try {
                                // The start-of-liveness notice is sent only once, on the first
                                // frame that reaches analysis.
                                if (!liveStartSent) {
                                    if (detectCount >= 2) {
                                        liveStartSent = true;
                                        Message msg = obtainMessage(R.IdResources.mlkit_liveness_start_detect_liveness,
                                                null);
                                        uiHandler.sendMessage(msg);
                                    }
                                }
                                long startAnalyze = System.currentTimeMillis();
                                // Only the first entry of the analyzer's result list is used.
                                LivenessResult result = analyzer.analyseFrame(mlFrame).get(0);

                                if (uiHandler != null && result != null) {
                                    if (result.isLive()) {
                                        // A live result is held back when a second face check on
                                        // the same frame fails, up to two times. For example, with
                                        // successCount 0, two such failures raise it to 2, and the
                                        // third live result is reported whatever the face check
                                        // says. This second analyzeFace call also updates counters
                                        // and hints.
                                        if (!analyzeFace(mlFrame) && successCount < 2) {
                                            successCount++;
                                        } else {
                                            SmartLog.i(TAG, "XXXDetect Liveness success, Liveness Success:");
                                            endTime = System.currentTimeMillis();
                                            SmartLog.i("TimeDelay", "analyze LivenessDetection: " + (endTime - startAnalyze));
                                            SmartLog.i("TimeDelay", "LivenessDetection EndTime: " + endTime);

                                            SmartLog.i("TimeDelay", "one whole process detect time: " + (endTime - startTime));
                                            removeMessages(R.IdResources.mlkit_liveness_decode);
                                            Message msg = Message.obtain();
                                            Bitmap liveBitmap = result.getBitmap();
                                            LivenessFaceInfo faceInfo = lastFaceInfo;
                                            if (faceInfo == null) {
                                                SmartLog.i(TAG, "lastFaceInfo is null");
                                            } else {
                                                float rotation_z = faceInfo.faceRotation; // 人脸旋转角，左右晃动的角度，对应下面的z轴转动的角度
                                                float rotationZ = faceInfo.deviceRotation; // roteration. 设备旋转角，用于确认翻转方向
                                                float rotation_z_cloakwise = 0.0f;

                                                // Bitmap rotation for a device rotation of exactly
                                                // 270 is 360 minus the face rotation, and for
                                                // exactly 90 it is 180 minus the face rotation (e.g.
                                                // 90 and 0 give 180). Any other value leaves the
                                                // rotation at 0.
                                                float test_270 = Math.abs(270 - rotationZ);
                                                float test_90 = Math.abs(90 - rotationZ);
                                                if (test_270 == 0.0f) {
                                                    rotation_z_cloakwise = 360.0f - rotation_z;
                                                } else if (test_90 == 0.0f) {
                                                    rotation_z_cloakwise = 180.0f - rotation_z;
                                                }

                                                if (null != liveBitmap) {
                                                    Matrix matrix = new Matrix();
                                                    matrix.postRotate(rotation_z_cloakwise); // 可以根据需求设置顺时针还是逆时针旋转
                                                    // Builds a rotated, filtered copy of the bitmap; the
                                                    // new size fits the rotated image.
                                                    liveBitmap = Bitmap.createBitmap(liveBitmap, 0, 0, liveBitmap.getWidth(), liveBitmap.getHeight(), matrix, true);
                                                }
                                            }
                                            // If lastFaceInfo was null, the bitmap goes back
                                            // unrotated.
                                            result.setBitmap(liveBitmap);
                                            msg.obj = result;
                                            msg.what = R.IdResources.mlkit_liveness_decode_succeeded;
                                            uiHandler.sendMessage(msg);

                                            // Removes decode messages again so that no frame
                                            // queued meanwhile is analyzed after success.
                                            removeMessages(R.IdResources.mlkit_liveness_decode);
                                        }
                                    }
                                }
                            } catch (IllegalArgumentException e) {
                                // Only IllegalArgumentException is caught here; the frame is
                                // dropped and the next one is analyzed as normal.
                                SmartLog.e(TAG,
                                        LogUtil.build("localAnalyzer IllegalArgumentException:").append(e.getMessage()).toString());
                            }
                        }
                    }
                    // Reached after every decoded frame, whether or not a face was found, so
                    // onFrame can post again.
                    analyzing = false;
                }
                removeMessages(R.IdResources.mlkit_liveness_decode);
            }

        }

        // Handled even when running is already false: it releases the analyzer, stops this
        // thread's looper and drops every pending message, including the low-power timer.
        if (message.what == R.IdResources.mlkit_liveness_quit) {
            try {
                analyzer.release();
            } catch (IOException e) {
                SmartLog.e(TAG, LogUtil.build("Detector stop failed for IOException e = ").append(e.getMessage()).toString());
            }

            Looper.myLooper().quit();
            running = false;
            removeCallbacksAndMessages(null);
        }

        // From now on, onFrame passes only one frame in three until analyzeFace accepts a face.
        if (message.what == R.IdResources.mlkit_liveness_decode_low_power) {
            SmartLog.d(TAG, "mlkit Liveness Decode Enter LowPower");
            lowPower = true;
        }
    }


    /**
     * Replaces any pending timer, so each call restarts the full 20-second wait.
     */
    private void scheduleLowPower() {
        removeMessages(R.IdResources.mlkit_liveness_decode_low_power);
        Message message = obtainMessage(R.IdResources.mlkit_liveness_decode_low_power, null);
        sendMessageDelayed(message, 20 * 1000);
    }

    /**
     * Detects the face, sends hint messages for it and returns true only when the face is
     * accepted. Side effects: it updates frontalFaceCount, the low-power timer, lastFaceInfo and
     * the start time.
     */
    private boolean analyzeFace(MLFrame image) {
        boolean faceOK = false;
        // The start-of-face-detection notice is sent on the first call only.
        if (!faceStarted) {
            faceStarted = true;
            Message msg = obtainMessage(R.IdResources.mlkit_liveness_start_detect_face, null);
            uiHandler.sendMessage(msg);
        }

        long start = System.currentTimeMillis();
        //detectFace
        LivenessFaceInfo faceInfo = analyzer.detectFace(image);
        SmartLog.i("TimeDelay", LogUtil.build("analyze Face:").append(System.currentTimeMillis() - start).toString());
        SmartLog.i("faceInfo", faceInfo.toString());

        SmartLog.d(TAG, LogUtil.build("faceInfo.faceRotation: ").append(faceInfo.faceRotation).toString());
        SmartLog.d(TAG, LogUtil.build("faceInfo.isMask: ").append(faceInfo.isMask).toString());
        SmartLog.d(TAG, LogUtil.build("faceInfo.isSunglass: ").append(faceInfo.isSunglass).toString());

        // Hints carry an Integer code as the message object: 1 for no face, 2 for mask, 3 for
        // sunglasses. One frame can send several of them.
        if (!faceInfo.hasFace) {
            Message msg = obtainMessage(R.IdResources.mlkit_liveness_upload_detect_info, 1);
            uiHandler.sendMessage(msg);
        }

        if (faceInfo.isMask) {
            Message msg = obtainMessage(R.IdResources.mlkit_liveness_upload_detect_info, 2);
            uiHandler.sendMessage(msg);
        }
        if (faceInfo.isSunglass) {
            Message msg = obtainMessage(R.IdResources.mlkit_liveness_upload_detect_info, 3);
            uiHandler.sendMessage(msg);
        }

        // This block runs whether or not a face was found. A rotation of 0 or 360 adds 1 and any
        // other value resets the count to 0, and each pass sends a rotation hint with code 4.
        if (frontalFaceCount <= 5) {
            SmartLog.i(TAG, LogUtil.build("faceInfo.faceRotation: ").append(faceInfo.faceRotation).toString());
            LogUtil.appendAndLog(LogUtil.build("frontalFaceTimes: "), frontalFaceCount, TAG);
            if (faceInfo.faceRotation == 0 || faceInfo.faceRotation == 360) {
                this.frontalFaceCount++;
            } else {
                this.frontalFaceCount = 0;
            }
            Message msg = obtainMessage(R.IdResources.mlkit_liveness_detect_face_faceRotation, 4);
            uiHandler.sendMessage(msg);
        }

        // With a face present, the count can rise twice per frame. Three frontal frames take it
        // 0→2→4→6, and the fourth frame is the first that can be accepted.
        if (faceInfo.hasFace) {
            if (frontalFaceCount <= 5) {
                SmartLog.i(TAG, LogUtil.build("faceInfo.faceRotation: ").append(faceInfo.faceRotation).toString());
                LogUtil.appendAndLog(LogUtil.build("frontalFaceTimes: "), frontalFaceCount, TAG);
                if (faceInfo.faceRotation == 0 || faceInfo.faceRotation == 360) {
                    this.frontalFaceCount++;
                } else {
                    this.frontalFaceCount = 0;
                }
            } else if (this.config.d() && this.config.e()) {
                if (!faceInfo.isMask && !faceInfo.isSunglass) {
                    faceOK = true;
                }
            } else if (this.config.d()) {
                faceOK = !faceInfo.isMask;
            } else if (this.config.e()) {
                faceOK = !faceInfo.isSunglass;
            } else {
                faceOK = true;
            }
        }
        if (faceOK) {
            lastFaceInfo = faceInfo;
            lowPower = false;
            if (!livenessStarted) {
                livenessStarted = true;
                // The start time is the moment just before detectFace on the first accepted frame;
                // it is used for the whole-process time logged on success.
                startTime = start;
                SmartLog.i("TimeDelay", LogUtil.build("LivenessDetection StartTime: ").append(startTime).toString());
                SmartLog.i("TimeDelay", "LivenessDetection quality: " + (System.currentTimeMillis() - startTime));
            }
            // Each accepted face restarts the 20-second low-power countdown.
            scheduleLowPower();
        }
        return faceOK;
    }
}
