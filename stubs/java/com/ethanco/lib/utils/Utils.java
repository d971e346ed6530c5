// Stand-in for PasswordInput (com.ethanco.lib), written for this project.
package com.ethanco.lib.utils;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
