/*
 * Stores a no-disturb flag in a static SharedPreferences that callers must assign first; until
 * then, reads return false and writes are dropped.
 */
package app.util;

import android.content.SharedPreferences;

public class NoDisturbPrefs {
    public static SharedPreferences prefs;

    public static boolean isNoDisturb() {
        return prefs != null && prefs.getBoolean("no_disturb", false);
    }

    public static void setNoDisturb(boolean isNoDisturb) {
        if (prefs != null){
            prefs.edit().putBoolean("no_disturb", isNoDisturb).apply();
        }
    }

}
