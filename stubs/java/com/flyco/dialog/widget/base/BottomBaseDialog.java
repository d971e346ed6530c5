// Stand-in for FlycoDialog (com.flyco.dialog), written for this project.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** A BaseDialog that sits at the bottom of the screen, full width. */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    int layoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
