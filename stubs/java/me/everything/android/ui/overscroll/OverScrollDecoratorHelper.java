/* Stand-in for everything-me overscroll-decor: only what this app calls. */
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;

/** No-op: the over-scroll bounce is a visual effect only, so nothing is set up. */
public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_HORIZONTAL = 1;

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
    }
}
