// Stand-in for Tinker's ShareTinkerLog (com.tencent.tinker.loader.shareutil): logs to logcat.
package com.tencent.tinker.loader.shareutil;

import android.util.Log;

public class ShareTinkerLog {
    public static void v(String tag, String format, Object... params) {
        Log.v(tag, params == null || params.length == 0 ? format : String.format(format, params));
    }
}
