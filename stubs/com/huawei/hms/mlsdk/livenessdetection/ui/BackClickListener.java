// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.ui.BackClickListener: the back
// arrow of the liveness screen acts as the back key.
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) { activity.onBackPressed(); }
}
