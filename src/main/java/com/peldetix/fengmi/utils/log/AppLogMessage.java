/*
 * Thin wrappers over android.util.Log. d takes the caller's tag, while e always logs under
 * "fengmi".
 */
package com.peldetix.fengmi.utils.log;

import android.util.Log;

public class AppLogMessage {

    private static final String TAG = "fengmi";

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
