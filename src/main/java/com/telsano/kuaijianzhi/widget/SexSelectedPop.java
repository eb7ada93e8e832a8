/*
 * Bottom sheet popup that reports a sex choice through a callback. onCreate wires the male, female
 * and cancel text views to this one click handler, which dispatches on the clicked view's id. Male
 * and female pass the string "男" or "女" to the registered listener and leave the popup open; only
 * cancel dismisses it.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltevia.kuaijianzhi.R;

import helper.SexSelectListener;

public class SexSelectedPop extends BottomPopupView implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tv_male == id) {
            // With no listener set, male and female clicks do nothing.
            if (null != sexSelectListener) {
                sexSelectListener.onSexSelected("男");
            }
        } else if (R.id.tv_female == id) {
            if (null != sexSelectListener) {
                sexSelectListener.onSexSelected("女");
            }
        } else if (R.id.tv_cancel == id) {
            dismiss();
        }
    }

    /**
     * Read at click time, so a listener set after the popup is shown still receives clicks.
     */
    public SexSelectListener sexSelectListener;

    public SexSelectedPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bottom_sex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_male = findViewById(R.id.tv_male);
        TextView tv_female = findViewById(R.id.tv_female);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        // These lookups work only after super.onCreate has inflated the getImplLayoutId layout.
        tv_male.setOnClickListener(this);
        tv_female.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void setOnSexSelectedClickListener(SexSelectListener listener) {
        this.sexSelectListener = listener;
    }
}
