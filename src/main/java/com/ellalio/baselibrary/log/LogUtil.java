/*
 * Static logging helpers under the fixed tag "LogUtil"; e formats its arguments first.
 */
package com.ellalio.baselibrary.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
