package com.hyphenate.easeui.utils.sp;

import android.content.SharedPreferences;

/**
 * Writes an editor's changes to disk in the background.
 */
class SharedPreferencesCompat {

    static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
