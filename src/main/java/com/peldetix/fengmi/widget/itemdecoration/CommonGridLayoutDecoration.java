package com.peldetix.fengmi.widget.itemdecoration;

/**
 * Equal-width grid spacing for spanCount columns (see GridAverageGapItemDecoration), in pixels.
 */
public class CommonGridLayoutDecoration extends GridAverageGapItemDecoration {

    public CommonGridLayoutDecoration(int gapHorizontal, int gapVertical, int edge, int spanCount) {
        super(gapHorizontal, gapVertical, edge);
        this.spanCount = spanCount;
    }
}
