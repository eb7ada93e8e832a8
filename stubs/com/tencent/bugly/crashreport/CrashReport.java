// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (its native part cannot load on the
// JVM): logs uncaught crashes locally, then hands them to the previous handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (" + appId + ")", e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }
}
