/*
 * Static logging helpers: i uses the fixed tag "LogW", while e takes the caller's tag.
 */
package com.ellalio.baselibrary.log;

import android.util.Log;

public class LogW {
    private static final String TAG = "LogW";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
