// Stand-in for Tinker's TinkerServiceInternals (com.tencent.tinker.lib.util): finds the patch service's process.
package com.tencent.tinker.lib.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

public class TinkerServiceInternals {
    public static String getTinkerPatchServiceName(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, TinkerPatchService.class), 0).processName;
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isInTinkerPatchServiceProcess(Context context) {
        String name = getTinkerPatchServiceName(context);
        return name != null && name.equals(ShareTinkerInternals.getProcessName(context));
    }

    public static boolean isTinkerPatchServiceRunning(Context context) {
        String name = getTinkerPatchServiceName(context);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (name == null || am == null || am.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (name.equals(info.processName)) return true;
        }
        return false;
    }
}
