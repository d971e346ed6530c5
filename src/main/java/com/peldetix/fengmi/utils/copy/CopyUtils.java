/*
 * Copies the given text onto the system clipboard, looking up ClipboardManager from the supplied
 * Context on every call.
 */
package com.peldetix.fengmi.utils.copy;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class CopyUtils {
    public static void copyContent(String content, Context context, String message) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
        TextUtils.isEmpty(message);
    }
}
