package com.tencent.tinker.lib.util;

import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

@Deprecated
public class DeprecatedTinkerLog {

    public static void logVerbose(String tag, String msg, Object... args) {
        ShareTinkerLog.v(tag, msg, args);
    }

    public static void logVerboseWithTag(String tag, String msg, Object... args) {
        ShareTinkerLog.v(tag, msg, args);
    }

    public static void logVerboseTagged(String tag, String msg, Object... args) {
        ShareTinkerLog.v(tag, msg, args);
    }

    public static void logVerboseFormatted(String tag, String msg, Object... args) {
        ShareTinkerLog.v(tag, msg, args);
    }

}
