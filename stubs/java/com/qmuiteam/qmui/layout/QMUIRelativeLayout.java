/* Stand-in for QMUI Android: only what this app calls. */
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain RelativeLayout (the rounded corners and shadow of the library are not drawn). */
public class QMUIRelativeLayout extends RelativeLayout {
    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
