// Stand-in for Tinker's ShareTinkerInternals (com.tencent.tinker.loader.shareutil): process name, VM and
// enable-flag helpers.
package com.tencent.tinker.loader.shareutil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class ShareTinkerInternals {
    private static String processName;

    public static boolean isNullOrNil(String s) {
        return s == null || s.length() == 0;
    }

    // Dalvik (VM 1.x) compiles with a JIT; ART (2.x) does not.
    public static boolean isVmJit() {
        String vm = System.getProperty("java.vm.version");
        return vm != null && vm.startsWith("1.");
    }

    // Patching stays on unless it was turned off in the shared config.
    public static boolean isTinkerEnableWithSharedPreferences(Context context) {
        return context != null && context.getSharedPreferences("tinker_share_config", Context.MODE_PRIVATE).getBoolean("tinker_enable", true);
    }

    public static String getProcessName(Context context) {
        if (processName != null) return processName;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return processName = info.processName;
            }
        }
        return "";
    }
}
