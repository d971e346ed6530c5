/*
 * Shows or hides the soft keyboard through the system InputMethodManager obtained from the given
 * context.
 */
package com.peldetix.fengmi.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for an input field.
 */
public class AppKeyBoardMgr {

    public static void openKeybord(EditText editText, Context context) {
        // The field must have focus for showSoftInput to take effect.
        editText.requestFocus();
        manager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyBord(EditText editText, Context context) {
        manager(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * A fresh lookup for each call, from whichever context is passed.
     */
    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
