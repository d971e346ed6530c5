/*
 * Drives the parent bar straight from sold and total counts, with no animation.
 */
package com.peldetix.fengmi.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows how much of the stock has been sold.
 */
public class SaleProgressView extends HorizontalProgressBar {

    public SaleProgressView(Context context) {
        super(context);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * total becomes the max and current the progress; a total of 0 or less acts as 1.
     */
    public void setTotalAndCurrentCount(int total, int current) {
        setProgress(current, total);
    }
}
