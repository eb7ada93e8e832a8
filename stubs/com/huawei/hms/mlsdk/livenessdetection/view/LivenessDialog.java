// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.view.LivenessDialog: the notice that
// detection cannot run in multi-window mode, with one button.
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

public class LivenessDialog extends Dialog {
    private LivenessDialog(Context context) { super(context); }

    public static class Builder {
        private final Context context;
        private View.OnClickListener listener;

        public Builder(Context context) { this.context = context; }

        public Builder setButtonListener(View.OnClickListener listener) { this.listener = listener; return this; }

        public LivenessDialog build() {
            LivenessDialog dialog = new LivenessDialog(context);
            Button button = new Button(context);
            button.setText(android.R.string.ok);
            button.setOnClickListener(listener);
            dialog.setContentView(button);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
