/* Stand-in for ImmersionBar: only what this app calls. */
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

/** Applies each setting to the Activity's window at once; the status bar is not made immersive. */
public final class ImmersionBar {

    private final Activity mActivity;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status bar icons and text when true. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        View decor = mActivity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return this;
    }

    /** Settings are already applied. */
    public void init() {
    }
}
