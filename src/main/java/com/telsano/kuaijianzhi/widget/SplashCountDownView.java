/*
 * Counts down whole seconds on a main-thread Handler and shows the remaining count as text. Call
 * setmLoadingTime before startCountDown, which restarts from that value. stopCountDown cancels the
 * pending tick without calling the listener.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** "跳过 N" countdown on the splash and task-video screens; tells the listener when it reaches 0. */
public class SplashCountDownView extends AppCompatTextView {

    public interface OnLoadingFinishListener {
        void onLoadingFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int mLoadingTime;
    private int remaining;
    private OnLoadingFinishListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With 3 seconds the text shows 3, 2, 1 one second apart, and the listener runs one
            // second after 1 is shown. A time of 0 or less calls the listener at once and sets no
            // text.
            if (remaining <= 0) {
                if (listener != null) listener.onLoadingFinish();
                return;
            }
            setText("跳过 " + remaining);
            remaining--;
            handler.postDelayed(this, 1000);
        }
    };

    public SplashCountDownView(Context context) {
        super(context);
    }

    public SplashCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmLoadingTime(int seconds) {
        mLoadingTime = seconds;
    }

    public void setOnLoadingFinishListener(OnLoadingFinishListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Removing the callback first stops a restart from leaving two tick chains running at the
        // same time.
        handler.removeCallbacks(tick);
        remaining = mLoadingTime;
        tick.run();
    }

    public void stopCountDown() {
        handler.removeCallbacks(tick);
    }
}
