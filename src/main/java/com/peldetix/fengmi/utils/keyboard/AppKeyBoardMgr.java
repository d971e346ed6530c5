package com.peldetix.fengmi.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helper for a whole screen; the per-field helpers are in com.peldetix.fengmi.utils.AppKeyBoardMgr.
 */
public class AppKeyBoardMgr {

    /** Hides the keyboard of the view that has the focus, if any. */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
