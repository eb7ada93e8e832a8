/*
 * Bottom popup offering seven numbered job options and a cancel control. onCreate routes every
 * click to onClick, which turns the clicked view id into a number from 1 to 7 and passes it to the
 * listener stored by setOnJobSelectedClickListener. If no listener has been set, option clicks do
 * nothing except the dismiss where the code calls it.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltevia.kuaijianzhi.R;

import helper.JobSelectedListener;

/**
 *
 * 描述 底部弹窗 选择工作类型弹出层
 *
 */

public class JobSelectedPop extends BottomPopupView implements View.OnClickListener{
    /**
     * Stays null until setOnJobSelectedClickListener is called; each option branch checks for null
     * before calling it.
     */
    public JobSelectedListener jobSelectedListener;

    public JobSelectedPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain views with ids tv_1 to tv_7 and tv_cancel, otherwise
        // findViewById returns null and onCreate throws when it sets the click listener.
        return R.layout.xpop_bottom_job;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This popup is the single click listener for all eight views; onClick tells them apart by
        // view id.
        findViewById(R.id.tv_1).setOnClickListener(this);
        findViewById(R.id.tv_2).setOnClickListener(this);
        findViewById(R.id.tv_3).setOnClickListener(this);
        findViewById(R.id.tv_4).setOnClickListener(this);
        findViewById(R.id.tv_5).setOnClickListener(this);
        findViewById(R.id.tv_6).setOnClickListener(this);
        findViewById(R.id.tv_7).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnJobSelectedClickListener(JobSelectedListener jobSelectedListener){
        this.jobSelectedListener = jobSelectedListener;
    }

    @Override
    public void onClick(View v) {
        // The number passed is the option's position, e.g. a click on tv_3 calls onJobSelected(3);
        // an id matching no case leaves the switch with no effect.
        switch (v.getId()){
            case R.id.tv_1:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(1);
                }
                break;
            case R.id.tv_2:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(2);
                }
                break;
            case R.id.tv_3:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(3);
                }
                break;
            case R.id.tv_4:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(4);
                }
                break;
            case R.id.tv_5:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(5);
                }
                break;
            case R.id.tv_6:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(6);
                }
                break;
            case R.id.tv_7:
                if (null != jobSelectedListener){
                    jobSelectedListener.onJobSelected(7);
                }
                // Only the seventh option and cancel call dismiss() here. The first six options only
                // notify the listener.
                dismiss();
                break;
            // Cancel closes the popup without calling the listener.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
