/*
 * Builds one rounded, padded TextView per found user in shuffled order and lays the tags out left
 * to right, wrapping to a new row when the next tag would pass the right padding. setData replaces
 * all children. onMeasure measures each child no wider than the view, then runs place without
 * positioning anything to get the total height. onLayout runs place again with the same rules to
 * position the children, so both passes produce the same rows. Taps go to whichever listener is
 * set at the moment of the tap.
 */
package com.peldetix.fengmi.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldetix.fengmi.enity.SearchTagFriendBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The names of found users as tags in random order, wrapped into rows; tapping a tag reports the
 * user's id.
 */
public class CustomRandomListView extends ViewGroup {

    public interface ClickTagListener {
        void onClickTag(String userId);
    }

    /**
     * 10dp converted to pixels once. It is the gap between tags and between rows and the
     * horizontal padding of a tag; half of it is the vertical padding and twice it is the corner
     * radius.
     */
    private final int gap;
    private ClickTagListener listener;

    public CustomRandomListView(Context context) {
        this(context, null);
    }

    public CustomRandomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setClickTagListener(ClickTagListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list before shuffling, so the caller's list keeps its order; a null list throws
     * at the copy.
     */
    public void setData(List<SearchTagFriendBean.DataBean.ListBean> data) {
        removeAllViews();
        List<SearchTagFriendBean.DataBean.ListBean> shuffled = new ArrayList<>(data);
        Collections.shuffle(shuffled);
        for (SearchTagFriendBean.DataBean.ListBean bean : shuffled) {
            TextView tag = new TextView(getContext());
            tag.setText(bean.getName());
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tag.setTextColor(Color.parseColor("#333333"));
            tag.setPadding(gap, gap / 2, gap, gap / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F2F2F2"));
            background.setCornerRadius(gap * 2);
            tag.setBackground(background);
            final String userId = String.valueOf(bean.getUserId());
            // The listener is read when the tag is clicked, not when it is built, so a listener
            // set after setData still gets taps and a null one makes them do nothing.
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickTag(userId);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children may be at most the view's full width and any height, so a tag wider than the
        // view is capped to that width.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The height is the total from the dry run of place, limited by resolveSize to what the
        // parent allows.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /** Puts the tags in rows that fit width; returns the height they take. */
    private int place(int width, boolean layout) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the row already holds a tag, so an oversized tag still gets a row of
            // its own. Example with no padding, width 1000, gap 30 and tags 400 by 100: x goes 0,
            // then 430, and the third tag would end at 1260, so it starts a new row at y = 100 +
            // 30 = 130.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // Adds the last row's height; with no children the result is just the top and bottom
        // padding.
        return y + rowHeight + getPaddingBottom();
    }
}
