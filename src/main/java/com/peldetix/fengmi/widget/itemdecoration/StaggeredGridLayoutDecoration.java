package com.peldetix.fengmi.widget.itemdecoration;

/**
 * The same space, in pixels, between the spanCount columns of a staggered grid, at its sides,
 * above its first row and below every item.
 */
public class StaggeredGridLayoutDecoration extends GridAverageGapItemDecoration {

    public StaggeredGridLayoutDecoration(int space, int spanCount) {
        super(space, space, space);
        this.spanCount = spanCount;
    }
}
