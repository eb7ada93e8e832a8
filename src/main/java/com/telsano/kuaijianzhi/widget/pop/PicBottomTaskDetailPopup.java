/*
 * Shows a bottom sheet with pick, take and cancel options and reports the choice as a number to
 * PicChoiceListener. Pick sends 1 and take sends 2, each before the sheet closes, while cancel
 * only closes it.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltevia.kuaijianzhi.R;

public class PicBottomTaskDetailPopup extends BottomPopupView {
    public static final String TAG = PicBottomTaskDetailPopup.class.getSimpleName();
    /**
     * Kept so it can be passed into pickPicture and takePicture.
     */
    public final Context context;
    public PicChoiceListener picChoiceListener;

    public PicBottomTaskDetailPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCancelClick(View v) {
        Log.e(TAG, "onShow: ");
        dismiss();
    }

    private void onPickClick(View v) {
        // The listener is told before dismiss() runs.
        pickPicture(context);
        dismiss();
    }

    private void onTakeClick(View v) {
        takePicture(context);
        dismiss();
    }

    /**
     * Click handlers are bound in this onShow() override rather than in onCreate.
     */
    @Override
    public void onShow() {
        super.onShow();
        // setOnClickListener replaces any earlier handler, so binding again on each show does not
        // stack callbacks.
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_pick).setOnClickListener(this::onPickClick);
        findViewById(R.id.tv_take).setOnClickListener(this::onTakeClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bottom_picker;
    }

    public final void pickPicture(Context context) {
        // With no listener set, only dismiss() runs after this.
        if (picChoiceListener != null) picChoiceListener.onPicChoice(1);
    }

    /**
     * Public and final, so callers can trigger the take choice without a tap. This call does not
     * dismiss the sheet.
     */
    public final void takePicture(Context context) {
        if (picChoiceListener != null) {
            picChoiceListener.onPicChoice(2);
        }
    }

    /**
     * The listener may be null or set later, because the current one is read at tap time.
     */
    public void setOnPicChoiceClick(PicChoiceListener clickListener) {
        this.picChoiceListener = clickListener;
    }

    public interface PicChoiceListener {
        void onPicChoice(int type);
    }
}
