/*
 * Shows a number that counts toward a target value in small timed steps. setValue only stores the
 * target and computes the step size; the count starts when message 1 is sent to updateHandler,
 * which redraws the text every 30 ms until it reaches the target. The caller sets direction to 1
 * to count up or -1 to count down, matching the sign of the change.
 */
package com.telsano.kuaijianzhi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.util.MoneyFormatter;

/**
 * r软性数字动画
 */
@SuppressLint("AppCompatCustomView")
public class MagicTextView extends TextView {

    @SuppressLint("HandlerLeak")
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1) {
                // Multiplying both sides by direction lets one test serve both ways, e.g.
                // direction -1, current 10, target 4: -10 < -4, so counting continues.
                if (currentValue*direction<targetValue*direction) {
                    MagicTextView.this.setText(prefix+ MoneyFormatter.formatMoney(currentValue+"")+suffix);
                   currentValue+=step*direction;
                    updateHandler.sendEmptyMessageDelayed(1, 30);
                }else{
                    // The last frame snaps exactly to the target, since the stepped value can pass
                    // it.
                    MagicTextView.this.setText(prefix+MoneyFormatter.formatMoney(targetValue+"")+suffix);
                    currentValue=targetValue;
                }
            }
        }
    };
    public int direction=1;
    public double currentValue;
    public double targetValue;
    public double step;
    public String prefix;
    public String suffix;

    public void setValue(double value)  {
        targetValue=value;
        // One twentieth of the distance, floored to two decimals: 0 to 100 gives a step of 5,
        // about 20 frames.
        step=Math.abs((targetValue-currentValue)/20);
        BigDecimal bd=new  BigDecimal(step);
        bd=bd.setScale(2,BigDecimal.ROUND_FLOOR);
        step=bd.doubleValue();
        // A distance below 0.20, e.g. 0.1, gives 0.005 which floors to 0, so the whole distance
        // becomes one step.
        if (step==0) step=Math.abs(targetValue-currentValue);

    }

    public MagicTextView(Context context) {
        super(context);
        new DecimalFormat("0.00");
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new DecimalFormat("0.00");
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new DecimalFormat("0.00");
    }
}
