// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): title, message, cancel and confirm,
// built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, message;
    private final OnConfirmListener listener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence message, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(getResources().getDisplayMetrics().widthPixels * 4 / 5);
        box.addView(text(title, 18));
        box.addView(text(message, 15));
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.END);
        TextView cancel = text("取消", 15), ok = text("确定", 15);
        cancel.setOnClickListener(v -> dismiss());
        // Here the dialog closes before onConfirm runs, while the library calls onConfirm first
        // and closes only when auto-dismiss is on.
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        row.addView(cancel);
        row.addView(ok);
        box.addView(row);
        content.addView(box);
    }

    private TextView text(CharSequence s, int sp) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sp);
        t.setPadding(12, 12, 12, 12);
        return t;
    }
}
