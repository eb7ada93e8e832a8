// Stand-in for Tinker's Tinker (com.tencent.tinker.lib.tinker): the app installs no Tinker loader, so patching
// is off and no patch is loaded.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.util.Log;

import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public class Tinker {
    private static Tinker instance;
    private final Context context;
    private final LoadReporter loadReporter = (file, code) -> Log.e("Tinker.LoadReporter", "patch rejected: " + file + ", code " + code);

    private Tinker(Context context) {
        this.context = context;
    }

    public static synchronized Tinker with(Context context) {
        if (instance == null) instance = new Tinker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    /**
     * Fixed to false here, like isTinkerLoaded, and the load result is always null; Tinker reports
     * the real state once its loader runs.
     */
    public boolean isTinkerEnabled() {
        return false;
    }

    public boolean isTinkerLoaded() {
        return false;
    }

    public TinkerLoadResult getTinkerLoadResultIfPresent() {
        return null;
    }

    public boolean isPatchProcess() {
        return TinkerServiceInternals.isInTinkerPatchServiceProcess(context);
    }

    public File getPatchDirectory() {
        return SharePatchFileUtil.getPatchDirectory(context);
    }

    public LoadReporter getLoadReporter() {
        return loadReporter;
    }
}
