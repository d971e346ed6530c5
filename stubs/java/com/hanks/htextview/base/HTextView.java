// Stand-in for HTextView (com.hanks.htextview), written for this project.
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A plain TextView; the app only names this type in its AnimationListener. */
public class HTextView extends TextView {

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
