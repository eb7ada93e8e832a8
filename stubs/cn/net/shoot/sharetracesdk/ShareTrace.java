// Stand-in for ShareTrace (cn.net.shoot.sharetracesdk.ShareTrace), answering as a phone without the
// service: no install was traced, so the install carries no parameters. Answers on the main thread.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ShareTrace {
    private static String appKey;

    public static void init(Application application, String key) { appKey = key; }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null) listener.onError(-1, "ShareTrace is not initialized");
            else listener.onInstall(new AppData(null));
        });
    }
}
