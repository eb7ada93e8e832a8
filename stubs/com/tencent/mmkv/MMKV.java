// Stand-in for MMKV (com.tencent.mmkv.MMKV; its native core cannot load on the JVM): a persistent
// key-value store kept in the app's SharedPreferences file "mmkv.default", values held as text.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context context;
    private static MMKV defaultMMKV;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) { this.prefs = prefs; }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // MMKV returns this same root directory, but this stub writes nothing there: every value
        // goes as text into the SharedPreferences file instead.
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultMMKV == null) defaultMMKV = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return defaultMMKV;
    }

    private MMKV set(String key, Object value) {
        prefs.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
        return this;
    }

    private long number(String key, long defValue) {
        try {
            return Long.parseLong(prefs.getString(key, null));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public boolean encode(String key, boolean value) { set(key, value); return true; }

    public boolean encode(String key, String value) { set(key, value); return true; }

    public boolean decodeBool(String key, boolean defaultValue) { return getBoolean(key, defaultValue); }

    public int decodeInt(String key) { return (int) number(key, 0); }

    public String decodeString(String key) { return prefs.getString(key, null); }
    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public boolean getBoolean(String key, boolean defValue) {
        String v = prefs.getString(key, null);
        return v == null ? defValue : Boolean.parseBoolean(v);
    }

    public int getInt(String key, int defValue) { return (int) number(key, defValue); }

    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    public MMKV putBoolean(String key, boolean value) { return set(key, value); }

    public MMKV putInt(String key, int value) { return set(key, value); }

    public MMKV putLong(String key, long value) { return set(key, value); }

    public MMKV putString(String key, String value) { return set(key, value); }

    public MMKV remove(String key) { prefs.edit().remove(key).apply(); return this; }
}
