/*
 * A StaggeredGridLayoutManager built from a column count and orientation, with no behaviour added.
 */
package com.peldetix.fengmi.widget.layoutmanager;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
