/*
 * Installs a Tinker patch file after a chain of checks. install hashes the file, passes the path
 * and digest to checkPatch, and on a zero result binds the foreground patch service and starts
 * TinkerPatchService with the path. Any other code is reported to Tinker's load reporter and
 * returned. checkPatch returns the code of the first check that fails, and 0 only when every check
 * passes.
 */
package app.patch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.tencent.tinker.lib.service.TinkerPatchForeService;
import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import com.tencent.tinker.lib.util.UpgradePatchRetry;

import java.io.File;

/**
 * Android动态修复
 */

public class TinkerPatchInstaller implements PatchInstaller {

    public final Context context;
    /**
     * Set by bindJalnoVik; the disconnection callback reads it to unbind.
     */
    public ServiceConnection connection;

    public TinkerPatchInstaller(Context context) {
        this.context = context;
    }


    /**
     * 检查补丁是否可以执行安装
     *
     * @param path 补丁路径
     * @param md5  补丁MD5值
     * @return 0表示可以安装，否则为错误码
     */
    public int checkPatch(String path, String md5) {
        com.tencent.tinker.lib.tinker.Tinker tinker = com.tencent.tinker.lib.tinker.Tinker.with(context);
        // Returns -1 when Tinker is off, either at runtime or through its shared-preference
        // switch.
        if (!tinker.isTinkerEnabled() || !ShareTinkerInternals.isTinkerEnableWithSharedPreferences(context)) {
            return -1;
        }
        // An empty digest and an unusable file both give -2, so callers cannot tell them apart.
        if (TextUtils.isEmpty(md5)) {
            return -2;
        }
        File file = new File(path);
        if (!SharePatchFileUtil.isLegalFile(file)) {
            return -2;
        }
        // Returns -4 when this process is the patch process itself, -3 when the patch service is
        // already running and -5 on a JIT VM.
        if (tinker.isPatchProcess()) {
            return -4;
        }
        if (com.tencent.tinker.lib.util.TinkerServiceInternals.isTinkerPatchServiceRunning(context)) {
            return -3;
        }
        if (ShareTinkerInternals.isVmJit()) {
            return -5;
        }
        tinker.isTinkerLoaded();
        tinker.getTinkerLoadResultIfPresent();
        String patchVersionDirectory = tinker.getPatchDirectory().getAbsolutePath();
        File patchVersionFile = SharePatchFileUtil.getPatchInfoFile(patchVersionDirectory);
        File patchInfoLockFile = SharePatchFileUtil.getPatchInfoLockFile(patchVersionDirectory);

        try {
            // Check if old patch version file is equals to newest patch version
            SharePatchInfo sharePatchInfo = SharePatchInfo.readAndCheckPropertyWithLock(patchVersionFile, patchInfoLockFile);
            if (sharePatchInfo != null && !ShareTinkerInternals.isNullOrNil(sharePatchInfo.newVersion)) {
                if (!sharePatchInfo.newVersion.equals(sharePatchInfo.versionToRemove)) {
                    if (md5.equals(sharePatchInfo.newVersion)) {
                        return -6;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        UpgradePatchRetry loader = UpgradePatchRetry.getInstance(context);
        // Returns -7 when Tinker's patch listener check rejects the digest.
        if (!loader.onPatchListenerCheck(md5)) {
            return -7;
        }
        return 0;
    }



    /**
     * 绑定服务
     */
    public final void bindJalnoVik() {
        try {
            connection = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // On disconnect the connection is unbound from the same context, and errors
                    // from unbinding are swallowed.
                    if (context != null && connection != null) {
                        try {
                            context.unbindService(connection);
                        } catch (Throwable throwable) {
                            //ignored
                        }
                    }
                }

                @Override
                public void onBindingDied(ComponentName name) {
                    //ignored
                }
            };
            Intent i = new Intent(context, TinkerPatchForeService.class);
            // BIND_AUTO_CREATE creates the foreground service if needed and keeps it alive while
            // the binding lasts.
            context.bindService(i, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable throwable) {
            //ignored
        }
    }

    /**
     * 注册并执行补丁
     */
    @Override
    public int install(String path) {
        // The file's MD5 serves as the patch version that checkPatch compares with the stored
        // patch info.
        int resultCode = checkPatch(path, SharePatchFileUtil.getMD5(new File(path)));
        if (resultCode == 0) {
            bindJalnoVik();
            TinkerPatchService.runPatchService(context, path);
        } else {
            com.tencent.tinker.lib.tinker.Tinker tinker = com.tencent.tinker.lib.tinker.Tinker.with(context);
            // A rejection is reported to the load reporter with the file and code, and the same
            // code is then returned.
            tinker.getLoadReporter().onLoadPatchListenerReceiveFail(new File(path), resultCode);
        }
        return resultCode;
    }

}
