/*
 * Shows a long-duration Toast with the given text in one call.
 */
package com.peldetix.fengmi.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

}
