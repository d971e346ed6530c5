/*
 * Generic findViewById wrapper whose unchecked cast lets callers assign the result to any View
 * subtype.
 */
package com.peldetix.fengmi.utils;

import android.view.View;

public final class ViewFindUtils {

    /**
     * find the view by id
     */
    @SuppressWarnings({ "unchecked", "unused" })
    public static <T extends android.view.View> T find(android.view.View view, int id) {
        // A wrong target type fails with ClassCastException at the caller's assignment, not here.
        return (T) view.findViewById(id);
    }
}
