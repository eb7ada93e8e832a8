// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.common.MLApplication: the app context and settings
// handed to the analyzers.
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.os.Bundle;

public class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();
    private Context appContext;

    public static MLApplication getInstance() { return INSTANCE; }

    public static MLApplication initialize(Context context) {
        INSTANCE.appContext = context.getApplicationContext();
        return INSTANCE;
    }

    public Context getAppContext() { return appContext; }

    public String getUniqueKey() { return appContext == null ? "" : appContext.getPackageName(); }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("appid", getUniqueKey());
        return b;
    }
}
