/*
 * Pads the scrolling child's bottom by how far the app bar can still scroll away, so content is
 * not pushed below the parent's bottom while the bar is expanded. On each dependency change, the
 * base offset runs, the padding is recomputed, and a new layout is requested only when the padding
 * differs.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 修复可滚动底部
 */

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cached and cast to AppBarLayout; later calls reuse it.
        if (appBarLayout == null)
            appBarLayout = (AppBarLayout) dependency;

        boolean result = super.onDependentViewChanged(parent, child, dependency);

        int newBottomPadding = calculateBottomPadding(appBarLayout);
        boolean paddingChanged = newBottomPadding != child.getPaddingBottom();

        if (paddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newBottomPadding);
            child.requestLayout();
        }

        // Reports a change when either the base behavior moved the child or the padding changed.
        return result || paddingChanged;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // With a 200 px scroll range, an expanded bar with top 0 gives 200 px of padding, and a
        // fully collapsed bar with top -200 gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
