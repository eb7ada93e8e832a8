/*
 * Declares a factory that turns one crash's details into a Bugly CrashDetailBean.
 */
package app.crash;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.Map;

public interface CrashDetailFactory {

    /**
     * Takes the crash time as epoch-style long, the raw report content as bytes, extra key-value
     * info, and two upload-state flags.
     */
    CrashDetailBean createCrashDetail(
            String type,
            String errorName,
            final long crashTime,
            String appVersion,
            String deviceId,
            String deviceModel,
            String androidOsVersion,
            String deviceBrand,
            String sdkVersionName,
            String userId,
            String errorMessage,
            String stack,
            final byte[] content,
            Map<String, String> customInfos,
            final boolean isUploadOnce,
            final boolean isUploadSucc
    );

}
