// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.LogUtil: log message building.
package com.huawei.hms.mlsdk.livenessdetection.detector;

import com.huawei.hms.ml.common.utils.SmartLog;

public class LogUtil {
    public static StringBuilder build(String start) { return new StringBuilder(start); }

    public static String startMessage(String start) { return start; }

    public static void appendAndLog(CharSequence message, int value, String tag) { SmartLog.i(tag, message.toString() + value); }
}
