/*
 * Lays the content out at full width with the menu children after it, past the right edge. The
 * menu is opened by scrolling the layout itself, kept between 0 and the menu width. The nested
 * touch listener, attached to a RecyclerView, takes the item under each down, closes any other
 * open item and claims the gesture once the finger moves sideways past the touch slop. It then
 * scrolls the item with the finger and, on release, snaps it fully open or shut.
 */
package com.peldetix.fengmi.widget.swipeItem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list item whose first child is the content and whose other children form a menu (such as a
 * delete button) hidden at its right. Dragging the item left shows the menu; the list's
 * OnSwipeItemTouchListener handles the drag and keeps at most one item open.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // There must be at least one child, the content.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            // Menu children take the width they need and exactly the content's height, so buttons
            // match the row.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With width 1080 and menus 200 and 150 wide, the menus lie at 1080–1280 and
            // 1280–1430, visible only when scrolled.
            int width = i == 0 ? getWidth() : child.getMeasuredWidth();
            child.layout(x, 0, x + width, getHeight());
            x += width;
        }
    }

    /** The width of the menu children together. */
    int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            // Uses laid-out widths, so this is 0 before the first layout.
            width += getChildAt(i).getWidth();
        }
        return width;
    }

    void moveTo(int x) {
        // With a 350 px menu, moveTo(500) stops at 350 and a negative value stops at 0.
        scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
    }

    /** Lets the items of a RecyclerView be swiped open and closed. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout item;
        /**
         * The item left open after the last release, or null.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * The scroll at the down, so dragging an open item continues from where it is.
         */
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    item = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A down on another row, or on empty space, closes the open item at once.
                    if (opened != null && opened != item) {
                        opened.moveTo(0);
                        opened = null;
                    }
                    downX = e.getX();
                    downY = e.getY();
                    startScroll = item == null ? 0 : item.getScrollX();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // Only a mostly horizontal move claims the gesture; vertical moves are left to
                    // the list's scrolling.
                    if (item != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            // Returning true sends the rest of the gesture to onTouchEvent.
            return dragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (item == null) {
                return;
            }
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Moving left makes dx negative and the scroll larger: from 0, a 120 px move left
                // gives moveTo(120).
                item.moveTo(startScroll - (int) (e.getX() - downX));
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // More than half open snaps open: with a 350 px menu, scroll 200 opens and scroll
                // 150 closes.
                boolean open = item.getScrollX() > item.menuWidth() / 2;
                item.moveTo(open ? item.menuWidth() : 0);
                opened = open ? item : null;
                dragging = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
