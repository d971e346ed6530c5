/*
 * Shows text in a centred TextView that starts hidden, and hides it again two seconds after the
 * latest call to show.
 */
package com.peldetix.fengmi.widget.tips;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A one-line notice, e.g. "网络不可用", shown for two seconds and then hidden.
 */
public class TipView extends AppCompatTextView {

    private final Runnable hide = () -> setVisibility(GONE);

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void show(String text) {
        setText(text);
        setVisibility(VISIBLE);
        // Cancels a pending hide, so a repeated show gets the full two seconds instead of
        // vanishing on the earlier timer.
        removeCallbacks(hide);
        postDelayed(hide, 2000);
    }
}
