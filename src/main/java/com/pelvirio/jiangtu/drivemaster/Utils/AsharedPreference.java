package com.pelvirio.jiangtu.drivemaster.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default SharedPreferences. Every value is kept as text: a double is
 * stored as its String.valueOf text, so get gives it back for Double.parseDouble.
 */
public class AsharedPreference {

    private static SharedPreferences sp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A null value removes the key, so a later get returns "".
     */
    public static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    //存储经纬度
    public static void put(Context context, String key, double value) {
        put(context, key, String.valueOf(value));
    }

    /**
     * Returns "" for a missing key, never null.
     */
    public static String get(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
