/*
 * Logs error messages under the fixed tag "KLog".
 */
package com.peldetix.fengmi.utils.log;

import android.util.Log;

public class KLog {

    public static void e(String message) {
        Log.e("KLog", message);
    }
}
