/*
 * Converts dp and sp to whole pixels using the display metrics; adding 0.5 before truncating
 * rounds, so 10dp at density 2.75 gives 28.
 */
package com.peldetix.fengmi.utils.density;

import com.peldetix.fengmi.utils.UIUtils;

public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * UIUtils.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * UIUtils.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
