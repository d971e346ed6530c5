/*
 * Callbacks for page-scroll scaling, press and release touches, and tab selection changes.
 */
package com.peldetix.fengmi.interfaces;

import android.view.View;

public interface Animatable {
    boolean isNeedPageAnimate();

    void onPageAnimate(View target, float scale);

    void onTouchOut(View target, boolean smooth);

    void onPressDown(View target, boolean smooth);

    void onSelectChanged(View tab, boolean select);
}
