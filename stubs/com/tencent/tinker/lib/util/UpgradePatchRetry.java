// Stand-in for Tinker's UpgradePatchRetry (com.tencent.tinker.lib.util): refuses a patch that was already
// tried too often, by the retry record in the patch directory.
package com.tencent.tinker.lib.util;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class UpgradePatchRetry {
    private static final int MAX_TIMES = 20;
    private static UpgradePatchRetry instance;
    private final File retryFile;

    private UpgradePatchRetry(Context context) {
        retryFile = new File(SharePatchFileUtil.getPatchDirectory(context), "patch.retry");
    }

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (instance == null) instance = new UpgradePatchRetry(context);
        return instance;
    }

    public boolean onPatchListenerCheck(String md5) {
        if (md5 == null || !retryFile.isFile()) return true;
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(retryFile)) {
            p.load(in);
        } catch (Exception e) {
            return true;
        }
        if (!md5.equals(p.getProperty("md5"))) return true;
        try {
            return Integer.parseInt(p.getProperty("times", "0")) < MAX_TIMES;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
