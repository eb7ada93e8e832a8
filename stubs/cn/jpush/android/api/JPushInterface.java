// Stand-in for JPush's cn.jpush.android.api.JPushInterface, answering as a phone without push
// services: init registers nothing remote, but gives the app a stable registration id of its own.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.data.JPushCollectControl;
import cn.jpush.android.data.JPushConfig;

import java.util.UUID;

public class JPushInterface {
    private static JPushCollectControl collectControl;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void init(Context context, JPushConfig config) {
        SharedPreferences p = prefs(context);
        if (config.getjAppKey() != null && p.getString("registrationId", null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            p.edit().putString("registrationId", id).apply();
        }
    }

    /** Empty until init has run once on this install. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    public static void setCollectControl(Context context, JPushCollectControl control) { collectControl = control; }
}
