/* Stand-in for arjinmc RecyclerViewItemDecoration: only what this app calls. */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lists: a line of the given thickness after each item (before the first and after the last one
 * only if asked). Grids: the given spacings between columns and rows. The gaps are painted in the
 * given color. Items whose view type is ignored get no gap.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private int mThickness;
    private boolean mFirstLineVisible;
    private boolean mLastLineVisible;
    private int mGridHorizontalSpacing;
    private int mGridVerticalSpacing;
    private int[] mIgnoreTypes = new int[0];

    private RecyclerViewItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int type = adapter.getItemViewType(position);
        for (int ignored : mIgnoreTypes) {
            if (ignored == type) {
                return;
            }
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spans = grid.getSpanCount();
            int h = mGridHorizontalSpacing == 0 && mGridVerticalSpacing == 0 ? mThickness : mGridHorizontalSpacing;
            int v = mGridHorizontalSpacing == 0 && mGridVerticalSpacing == 0 ? mThickness : mGridVerticalSpacing;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spans);
            int spanSize = lookup.getSpanSize(position);
            outRect.left = spanIndex * h / spans;
            outRect.right = h - (spanIndex + spanSize) * h / spans;
            outRect.top = lookup.getSpanGroupIndex(position, spans) > 0 ? v : 0;
        } else if (manager instanceof LinearLayoutManager) {
            boolean vertical = ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
            int before = position == 0 && mFirstLineVisible ? mThickness : 0;
            int after = position < adapter.getItemCount() - 1 || mLastLineVisible ? mThickness : 0;
            if (vertical) {
                outRect.set(0, before, 0, after);
            } else {
                outRect.set(before, 0, after, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int dx = (int) child.getTranslationX();
            int dy = (int) child.getTranslationY();
            int left = manager.getDecoratedLeft(child) + dx;
            int top = manager.getDecoratedTop(child) + dy;
            int right = manager.getDecoratedRight(child) + dx;
            int bottom = manager.getDecoratedBottom(child) + dy;
            // Every gap is filled with one solid paint colour; arjinmc's decoration can also draw
            // a drawable or dashed lines.
            c.drawRect(left, top, right, child.getTop() + dy, mPaint);
            c.drawRect(left, child.getBottom() + dy, right, bottom, mPaint);
            c.drawRect(left, child.getTop() + dy, child.getLeft() + dx, child.getBottom() + dy, mPaint);
            c.drawRect(child.getRight() + dx, child.getTop() + dy, right, child.getBottom() + dy, mPaint);
        }
    }

    public static class Builder {
        private final RecyclerViewItemDecoration mDecoration = new RecyclerViewItemDecoration();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            mDecoration.mPaint.setColor(color);
            return this;
        }

        public Builder thickness(int thickness) {
            mDecoration.mThickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            mDecoration.mFirstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            mDecoration.mLastLineVisible = visible;
            return this;
        }

        public Builder gridHorizontalSpacing(int spacing) {
            mDecoration.mGridHorizontalSpacing = spacing;
            return this;
        }

        public Builder gridVerticalSpacing(int spacing) {
            mDecoration.mGridVerticalSpacing = spacing;
            return this;
        }

        public Builder ignoreTypes(int[] types) {
            mDecoration.mIgnoreTypes = types;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return mDecoration;
        }
    }
}
