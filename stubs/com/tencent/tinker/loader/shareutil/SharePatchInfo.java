// Stand-in for Tinker's SharePatchInfo (com.tencent.tinker.loader.shareutil): the patch info file, read
// under its lock file.
package com.tencent.tinker.loader.shareutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Properties;

public class SharePatchInfo {
    public String newVersion;
    public String versionToRemove;

    /**
     * This stub reads only the new version and the version to remove and checks nothing, while
     * Tinker's class also reads other keys and validates them.
     */
    public static SharePatchInfo readAndCheckPropertyWithLock(File pathInfoFile, File lockFile) throws Exception {
        if (pathInfoFile == null || !pathInfoFile.isFile()) return null;
        lockFile.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(lockFile, "rw"); FileLock lock = raf.getChannel().lock();
             FileInputStream in = new FileInputStream(pathInfoFile)) {
            Properties p = new Properties();
            p.load(in);
            SharePatchInfo info = new SharePatchInfo();
            info.newVersion = p.getProperty("new");
            info.versionToRemove = p.getProperty("version_to_remove");
            return info;
        }
    }
}
