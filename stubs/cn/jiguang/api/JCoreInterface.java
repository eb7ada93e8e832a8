// Stand-in for JCore's cn.jiguang.api.JCoreInterface: the report time, in seconds, and the setting
// whether the SDK may wake other apps (a phone without push services wakes none).
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean wakeEnable = true;

    public static long getReportTime() { return System.currentTimeMillis() / 1000; }

    public static void setWakeEnable(Context context, boolean enable) { wakeEnable = enable; }
}
