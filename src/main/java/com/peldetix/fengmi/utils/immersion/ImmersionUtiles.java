package com.peldetix.fengmi.utils.immersion;

import android.app.Activity;
import android.os.Build;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionUtiles {

    /** Colours the status bar; darkFont switches its icons and text to dark. */
    public static void setStatusBarColor(Activity activity, int color, boolean darkFont) {
        ImmersionBar.with(activity).statusBarDarkFont(darkFont);
        ImmersionBar.with(activity).init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
