package com.peldetix.fengmi.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Spacing for a grid whose columns stay equally wide: gapHorizontal between columns, edge at the
 * left and right sides and above the first row, gapVertical below every item. All in pixels.
 */
public class GridAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontal;
    private final float gapVertical;
    private final float edge;
    /** The column count, or 0 to take it from the layout manager. */
    int spanCount;

    public GridAverageGapItemDecoration(float gapHorizontal, float gapVertical, float edge) {
        this.gapHorizontal = gapHorizontal;
        this.gapVertical = gapVertical;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int columns = spanCount;
        int column;
        Object params = view.getLayoutParams();
        if (params instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        } else if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        } else {
            column = 0;
        }
        if (columns <= 0) {
            columns = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount()
                    : manager instanceof StaggeredGridLayoutManager ? ((StaggeredGridLayoutManager) manager).getSpanCount() : 1;
        }
        // Each item gives up the same total width; column c starts edge + c * (gap - share) in.
        float share = (2 * edge + (columns - 1) * gapHorizontal) / columns;
        float left = edge + column * (gapHorizontal - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        outRect.top = parent.getChildAdapterPosition(view) < columns ? Math.round(edge) : 0;
        outRect.bottom = Math.round(gapVertical);
    }
}
