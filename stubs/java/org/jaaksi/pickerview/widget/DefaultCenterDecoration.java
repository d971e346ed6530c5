// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), written for this project.
package org.jaaksi.pickerview.widget;

import android.graphics.Rect;

/** Holds the global centre-line margin the app sets; the stand-in pickers draw no centre line. */
public class DefaultCenterDecoration {
    public static Rect sDefaultMarginRect;
}
