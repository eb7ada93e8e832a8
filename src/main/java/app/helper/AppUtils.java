/*
 * Small static helpers that share no state: a check for an app that answers the alipays URI
 * scheme, dp-to-pixel rounding, drawable lookup through the compat library, the installed version
 * name, and a proxy check.
 */
package app.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class AppUtils {

    /**
     * 检测是否安装支付宝。
     *
     * @param context
     * @return
     */
    public static boolean isAlipayInstalled(Context context) {
        // The probe succeeds when any installed activity resolves a VIEW intent for this scheme
        // URI; no activity is started.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = it.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }


    public static String getAppVersion(Context context) {
        // Returned unchanged when context is null or the package lookup throws
        // NameNotFoundException.
        String verName = "1.3.1";
        if (context == null) {
            return verName;
        }
        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return verName;
    }


    /**
     * Return whether the network is using a proxy.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isProxyEnabled(Context context) {
        boolean isIcsOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        try {
            String proxyAddress;
            int proxyPort;
            if (isIcsOrLater) {
                proxyAddress = System.getProperty("http.proxyHost");
                String portStr = System.getProperty("http.proxyPort");
                // A missing port becomes -1, which makes the result false; a non-numeric port
                // makes parseInt throw, and the catch also returns false.
                proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
            } else {
                proxyAddress = Proxy.getHost(context);
                proxyPort = Proxy.getPort(context);
            }
            // Both a non-empty host and a port other than -1 are needed, e.g. a host with port
            // "8080" gives true.
            return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
        } catch (Exception e) {
            return false;
        }
    }

}
