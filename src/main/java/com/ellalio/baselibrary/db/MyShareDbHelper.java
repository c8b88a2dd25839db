/*
 * Reads and writes strings in one private preferences file through a single static
 * SharedPreferences handle.
 */
package com.ellalio.baselibrary.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store over SharedPreferences. init(Context) must run once (application start) before
 * putString/getString.
 */
public class MyShareDbHelper {
    private static final String SHARE_NAME = "zxwl_share";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        // Uses the application context, so the static field never holds on to a shorter-lived
        // context.
        sPreferences = context.getApplicationContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so getString sees
        // the value immediately.
        sPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }
}
