// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): a dialog whose
// container holds a cancel/confirm bar above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout row;
    private final LinearLayout container;
    private final Dialog dialog;

    protected BasePickerView(Context context, View.OnClickListener cancelListener) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消"), ok = button("确定");
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        container.addView(bar);
        container.addView(row);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // This stub always builds and shows a Dialog, so getDialog never gives null here; in
        // Android-PickerView, getDialog gives null unless the builder turned on dialog mode, and
        // the picker otherwise shows inside the activity's own window.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onClick(v);
        });
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm(v);
        });
    }

    private TextView button(String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(16);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    protected abstract void onConfirm(View v);

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return container; }
}
