package com.peldetix.fengmi.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bargain progress bar of a product; drawn as HorizontalProgressBar.
 */
public class ProductProgressBar extends HorizontalProgressBar {

    public ProductProgressBar(Context context) {
        super(context);
    }

    public ProductProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
