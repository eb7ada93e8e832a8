/*
 * A full-screen activity, locked to portrait, that hosts the liveness detection view. onCreate
 * sets up the window bars and computes a 268 dp square face-frame rectangle. It also starts an
 * endlessly spinning ring, builds MLLivenessDetectView with options from MLLivenessCapture, and
 * adds that view to the preview container. The detect callback updates the progress ring and
 * prompt text as the state changes, reports success or failure to MLLivenessCapture, and then
 * finishes. Lifecycle calls are forwarded to the detect view and also pause, resume or cancel the
 * ring animator. Multi-window mode pauses detection and shows a bottom dialog whose button reports
 * code 11403 and finishes, the same code a back press reports.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;
import com.huawei.hms.mlsdk.livenessdetection.R;
import com.huawei.hms.mlsdk.livenessdetection.detector.DensityUtil;
import com.huawei.hms.mlsdk.livenessdetection.detector.LogUtil;
import com.huawei.hms.mlsdk.livenessdetection.view.CircleProgressView;
import com.huawei.hms.mlsdk.livenessdetection.view.CustomCircleProgressView;
import com.huawei.hms.mlsdk.livenessdetection.view.LivenessDialog;

public final class LivenessDetectActivity extends Activity {

    private static final String TAG = "LivenessDetectActivity";

    private ImageView backButton;

    private CircleProgressView progressView;

    private TextView promptView;

    private int rectLeft;

    private int rectRight;

    private int rectTop;

    private int rectBottom;

    private ObjectAnimator objectAnimator;

    private CustomCircleProgressView circleProgressView;

    private LivenessDialog dialog;

    private LivenessDialog.Builder builder;

    private MLLivenessDetectView livenessDetectView;

    private FrameLayout cameraPreview;

    /**
     * Last value passed to onMultiWindowModeChanged; onConfigurationChanged reads it to stop the
     * ring animation.
     */
    private boolean isOut;

    /**
     * Wall-clock time at onCreate, logged under the TimeDelay tag.
     */
    private Long t1;

    public static String getTag() {
        return TAG;
    }

    /**
     * These static accessors let the anonymous callback, runnable and click listener below reach
     * this activity's views and dialog.
     */
    public static TextView getPromptView(LivenessDetectActivity activity) {
        return activity.promptView;
    }

    public static MLLivenessDetectView getDetectView(LivenessDetectActivity activity) {
        return activity.livenessDetectView;
    }

    public static CircleProgressView getProgressView(LivenessDetectActivity activity) {
        return activity.progressView;
    }

    public static LivenessDialog getDialog(LivenessDetectActivity activity) {
        return activity.dialog;
    }

    // True only when the background color resource is black.
    public static boolean isLightTheme(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return false;
        } else {
            boolean result = false;
            // White returns false at once; any other color is then compared with opaque black. For
            // example, a resource of #FF000000 gives true, while #FF202020 gives false.
            if (appContext.getResources().getColor(R.color.livenessbg) != Color.parseColor("#FFFFFFFF")) {
                if (appContext.getResources().getColor(R.color.livenessbg) == Color.parseColor("#000000")) {
                    result = true;
                }
            }
            return result;
        }
    }

    @Override
    public void onBackPressed() {
        SmartLog.i(TAG, "onBackPressed");
        super.onBackPressed();
        // super runs first, then failure code 11403 goes to MLLivenessCapture, the same code the
        // multi-window dialog's button sends.
        MLLivenessCapture.getInstance().notifyFailure(11403);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // end() stops the endlessly repeating rotation at its final value, so the ring stays still
        // while in multi-window mode.
        if (isOut) {
            objectAnimator.end();
            SmartLog.i(TAG, "onConfigurationChanged isInMultiWindowMode");
        }
        // The progress view and the detect view are laid out again for the new window size.
        progressView.requestLayout();
        progressView.invalidate();
        livenessDetectView.updateLayout();
        int orient = livenessDetectView.getCameraOrientation();
        SmartLog.i(TAG, "onConfigurationChanged cameraOrientation " + orient);
        // adjustCameraOrientation is called only in portrait and only when the view reports a
        // camera orientation of 180.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && orient == 180) {
            livenessDetectView.adjustCameraOrientation();
        }
        SmartLog.i(TAG, "LivenessDetectActivity onConfigurationChanged");
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Below Android Q the theme is set before super.onCreate and setContentView, so the
        // inflated layout uses it.
        if (currentapiVersion < Build.VERSION_CODES.Q) {
            setTheme(R.style.lightNoTitleTheme);
            SmartLog.i(TAG, "Theme lightNoTitleTheme");
        }
        SmartLog.i(TAG, "onCreate");
        t1 = System.currentTimeMillis();
        SmartLog.i("TimeDelay", LogUtil.startMessage("LivenessDetectActivityOnCreate: ") + t1);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.mlkit_custom_detection_layout);

        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the layout extends behind the system bars. The navigation bar
            // color set to transparent here is replaced a few lines below by the statecolor
            // resource.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(this.getResources().getColor(R.color.livenessbg));
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.statecolor));
            // When the background is not black, this call replaces the earlier visibility flags
            // with a light status bar (dark icons) and a full-screen layout, so LAYOUT_STABLE and
            // HIDE_NAVIGATION are no longer set.
            if (!isLightTheme(this)) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                SmartLog.i(TAG, "theme gettheme light");
            } else {
                SmartLog.i(TAG, "themegettheme night");
            }
        } else if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        cameraPreview = this.findViewById(R.IdResources.IDpreview_view);
        RelativeLayout layout = this.findViewById(R.IdResources.fl_id);

        backButton = this.findViewById(R.IdResources.img_back);
        progressView = this.findViewById(R.IdResources.surfaceviewprogress);
        circleProgressView = this.findViewById(R.IdResources.customcircleprogressview);
        promptView = this.findViewById(R.IdResources.promptmessage);
        setTitleText(getString(R.string.mlkit_liveness_detect_name));
        progressView.setTotalProgress(100.0f);
        builder = new LivenessDialog.Builder(this);
        backButton.setOnClickListener(new BackClickListener(this));
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A 268 dp square, centered across the shorter screen side, with its top 122 dp down. If
        // dp2px(268) is 804 px on a 1080 px wide screen, left = (1080 − 804) / 2 = 138, right =
        // 942, and with dp2px(122) = 366, top = 366 and bottom = 1170.
        rectLeft = (Math.min(metrics.heightPixels, metrics.widthPixels) - DensityUtil.dp2px(this, 268.0F)) / 2;
        rectTop = DensityUtil.dp2px(this, 122.0F);
        rectRight = rectLeft + DensityUtil.dp2px(this, 268.0F);
        rectBottom = rectTop + DensityUtil.dp2px(this, 268.0F);
        LogUtil.appendAndLog(LogUtil.startMessage("LivenessDetectActivity: Rectleft"), rectLeft, TAG);
        LogUtil.appendAndLog(LogUtil.startMessage("LivenessDetectActivity: Rectright"), rectRight, TAG);
        LogUtil.appendAndLog(LogUtil.startMessage("LivenessDetectActivity: Recttop"), rectTop, TAG);
        LogUtil.appendAndLog(LogUtil.startMessage("LivenessDetectActivity: Rectbottom"), rectBottom, TAG);
        LogUtil.appendAndLog(LogUtil.startMessage("LivenessDetectActivity: widthPixels: "), metrics.widthPixels, TAG);
        SmartLog.i(TAG, LogUtil.startMessage("LivenessDetectActivity: heightPixels: ") + metrics.heightPixels);

        // The preview width is 1.2 times 268 dp, truncated: 804 px gives (int) 964.8 = 964. It is
        // applied only when it fits within the screen width; otherwise the layout's own width
        // stays.
        int fullorient = (int) (DensityUtil.dp2px(this, 268.0f) * 1.2D);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        if (fullorient <= outMetrics.widthPixels) {
            ViewGroup.LayoutParams para = cameraPreview.getLayoutParams();
            para.width = fullorient;
            cameraPreview.setLayoutParams(para);
        }

        circleProgressView.clearAnimation();
        // The ring spins once every 2.9 s. An INFINITE repeat count repeats it until it is paused,
        // ended or cancelled.
        objectAnimator = ObjectAnimator.ofFloat(circleProgressView, "rotation", 0.0F, 360.0F);
        // One turn every 2.9 s at constant speed; the INFINITE repeat count keeps it turning until
        // it is paused, ended or cancelled.
        objectAnimator.setDuration(2900L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        // The face-frame rectangle computed above and the capture config's options go into the
        // detect view, whose callback drives the UI and the result reporting.
        livenessDetectView = new MLLivenessDetectView.Builder()
                .setContext(this)
                .setOptions(MLLivenessCapture.getInstance().getConfig().getOptions())
                .setFaceFrameRect(new Rect(this.rectLeft, this.rectTop, this.rectRight, this.rectBottom))
                .setDetectCallback(new OnMLLivenessDetectCallback() {
                    @Override
                    public void onCompleted(MLLivenessCaptureResult result) {
                        // Success is reported before the view is changed and the activity
                        // finishes. On Q and later force-dark is turned off for the progress view,
                        // so the black or white background picked from night mode is drawn as set.
                        MLLivenessCapture.getInstance().notifySuccess(result);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            getProgressView(LivenessDetectActivity.this).setForceDarkAllowed(false);
                        }
                        if (isNightMode(LivenessDetectActivity.this)) {
                            getProgressView(LivenessDetectActivity.this).setBackgroundColor(Color.BLACK);
                            SmartLog.i(getTag(), "nightMode: callbacknight");
                        } else {
                            getProgressView(LivenessDetectActivity.this).setBackgroundColor(Color.WHITE);
                            SmartLog.i(getTag(), "nightMode: callbacklight");
                        }
                        LivenessDetectActivity.this.finish();
                    }

                    @Override
                    public void onError(int error) {
                        // The error code passed to MLLivenessCapture is the one the view reported,
                        // unchanged.
                        MLLivenessCapture.getInstance().notifyFailure(error);
                        LivenessDetectActivity.this.finish();
                    }

                    @Override
                    public void onInfo(int infoCode, Bundle bundle) {
                        SmartLog.i(getTag(), "info: " + infoCode);
                    }

                    @Override
                    public void onStateChange(int state, Bundle bundle) {
                        // State 1 shows the hint at semicircle rate 0.35 with the no-face text.
                        // State 2 hides the hint and shows the identifying prompt. State 4 shows
                        // the hint with the tips text. Any other state leaves the views as they
                        // are.
                        switch (state) {
                            case 1: {
                                getProgressView(LivenessDetectActivity.this).setSemicircleRate(35 / 100.0f);
                                getProgressView(LivenessDetectActivity.this).setIsShowHint(true);
                                getProgressView(LivenessDetectActivity.this).setText(getString(R.string.mlkit_liveness_detect_noface_is_detected));
                                getPromptView(LivenessDetectActivity.this).setText(getResources().getText(R.string.mlkit_liveness_detect_tips));
                                break;
                            }
                            case 2: {
                                getProgressView(LivenessDetectActivity.this).setIsShowHint(false);
                                getPromptView(LivenessDetectActivity.this).setText(getResources().getText(R.string.mlkit_liveness_detect_identifying));
                                break;
                            }
                            case 4: {
                                getProgressView(LivenessDetectActivity.this).setSemicircleRate(35 / 100.0f);
                                getProgressView(LivenessDetectActivity.this).setIsShowHint(true);
                                getProgressView(LivenessDetectActivity.this).setText(getString(R.string.mlkit_liveness_detect_tips));
                                getPromptView(LivenessDetectActivity.this).setText(getResources().getText(R.string.mlkit_liveness_detect_tips));
                                break;
                            }
                        }
                    }
                })
                .build();

        // The view is added to the preview container before its onCreate is forwarded.
        cameraPreview.addView(livenessDetectView);
        livenessDetectView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel() stops the endless rotation so it does not keep running after destruction.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        livenessDetectView.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // isOut is updated in both directions, but only entering multi-window shows the dialog and
        // pauses detection; leaving it resumes nothing here.
        isOut = isInMultiWindowMode;
        if (isInMultiWindowMode) {
            showMultiWindowDialog();
            livenessDetectView.onPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        livenessDetectView.onPause();
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        livenessDetectView.onResume();
        // From Android N on, resuming in multi-window mode shows the dialog. Because
        // livenessDetectView.onResume() has just restarted detection, detection is paused again
        // 500 ms later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) {
            showMultiWindowDialog();
            livenessDetectView.postDelayed(new Runnable() {
                public void run() {
                    getDetectView(LivenessDetectActivity.this).onPause();
                }
            }, 500L);
        }
        // Resumes the rotation paused in onPause; showMultiWindowDialog may already have ended it.
        if (objectAnimator != null) {
            objectAnimator.resume();
        }
        SmartLog.i(TAG, "onResume");
    }

    public static boolean isNightMode(Context context) {
        // Only the night bits of uiMode are compared, so an undefined or "no" night mode counts as
        // day.
        return  (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void setTitle(int titleId) {
        TextView textView = (TextView)this.findViewById(R.IdResources.tv_title);
        if (textView != null) {
            textView.setText(titleId);
            super.setTitle(titleId);
        }
    }


    public void showMultiWindowDialog() {
        if (objectAnimator != null) {
            // The ring stops before the dialog appears, whether or not the dialog is then shown.
            objectAnimator.end();
        }

        // Checks multi-window mode again, so the method does nothing on older platforms or after
        // leaving multi-window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this.isInMultiWindowMode()) {
            View.OnClickListener onclick = new View.OnClickListener() {
                public void onClick(View view) {
                    getDialog(LivenessDetectActivity.this).dismiss();
                    MLLivenessCapture.getInstance().notifyFailure(11403);
                    LivenessDetectActivity.this.finish();
                }
            };
            // Both onResume and onMultiWindowModeChanged can call this method, so any earlier
            // dialog is dismissed and at most one stays on screen.
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            this.dialog = this.builder.setButtonListener(onclick).build();
            Window window = this.dialog.getWindow();
            // Full width with 16 dp side padding, pinned to the bottom and offset 16 dp from it.
            window.getDecorView().setPadding(DensityUtil.dp2px(this, 16.0f), 0, DensityUtil.dp2px(this, 16.0f), 0);
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.y = DensityUtil.dp2px(this, 16.0f);
            windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowAttributes);
            window.setGravity(Gravity.BOTTOM);
            this.dialog.show();
        }
    }

    /**
     * Works like setTitle, but with a string; nothing is set when tv_title is absent.
     */
    public void setTitleText(String titleText) {
        TextView textView = this.findViewById(R.IdResources.tv_title);
        if (textView != null) {
            textView.setText(titleText);
            super.setTitle(titleText);
        }
    }
}
