package com.tencent.tinker.lib.util;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.util.List;

/**
 * Finds which process hosts TinkerPatchService, compares it with the current process, checks
 * whether the service runs and kills matching processes. The patch process name is looked up from
 * the manifest via PackageManager and cached in a static field, which later calls then share.
 */
public class TinkerProcessUtils extends ShareTinkerInternals {

    /**
     * Shared by all callers; it is set only after a non-null lookup.
     */
    public static String cachedProcessName = null;

    public static String getServiceProcessName(Context context, Class<? extends Service> serviceClass) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context, serviceClass);
        ServiceInfo serviceInfo = null;
        try {
            // Any throwable, such as the service not being declared, makes the method return null.
            serviceInfo = packageManager.getServiceInfo(componentName, 0);
        } catch (Throwable ignored) {
            return null;
        }
        return serviceInfo.processName;
    }

    public static String getPatchProcessName(Context context) {
        // A null lookup is not cached, so every later call repeats the PackageManager query.
        if (cachedProcessName != null) return cachedProcessName;
        String patchProcessName = getServiceProcessName(context, TinkerPatchService.class);
        if (patchProcessName == null) return null;
        cachedProcessName = patchProcessName;
        return patchProcessName;
    }

    /**
     * 是否运行在补丁进程中
     */
    public static boolean isInPatchProcess(Context context) {
        String patchProcess = ShareTinkerInternals.getProcessName(context);
        String processPatchProcess = getPatchProcessName(context);

        // With no known patch process name, the current process cannot be the patch process.
        if (processPatchProcess == null || processPatchProcess.length() == 0) {
            return false;
        }

        // The current process name comes from ShareTinkerInternals, while the patch name comes
        // from the service declaration.
        return patchProcess.equals(processPatchProcess);
    }


    /**
     * 判断补丁服务是否开启
     */
    public static boolean isPatchServiceRunning(Context context) {
        return TinkerServiceInternals.isTinkerPatchServiceRunning(context);
    }

    public static void killPatchProcesses(Context context) {
        String patchProcess = getPatchProcessName(context);
        if (patchProcess == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and then nothing is killed.
        if (procInfos == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            // Every running process whose name matches is killed, not just the first; Android only
            // lets an app kill processes it is permitted to.
            if (processInfo.processName.equals(patchProcess)) {
                android.os.Process.killProcess(processInfo.pid);
            }
        }
    }
}
