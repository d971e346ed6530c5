package com.peldetix.fengmi.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's RadioGroup for its layouts; it behaves as android.widget.RadioGroup.
 */
public class RadioGroup extends android.widget.RadioGroup {

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
