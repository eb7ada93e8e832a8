// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent), not served by any registry: a share is handed
// to the QQ app by an intent; its answer comes back through onActivityResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103, REQUEST_QZONE_SHARE = 10104;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, REQUEST_QQ_SHARE);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, REQUEST_QZONE_SHARE);
    }

    private void share(Activity activity, Bundle params, IUiListener listener, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq").putExtras(params).putExtra("appid", appId);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(new UiError(-6, "QQ not installed", null));
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if ((requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) || listener == null) return false;
        // Every result other than RESULT_OK becomes onCancel in this stub, and the returned data
        // is never read; the QQ SDK parses the reply in the intent and can call onError.
        if (resultCode == Activity.RESULT_OK) listener.onComplete(data == null ? null : data.getExtras());
        else listener.onCancel();
        return true;
    }
}
