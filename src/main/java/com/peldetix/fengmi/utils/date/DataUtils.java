/*
 * Passes the value straight to ScaleFormatUtil.scaleDouble and returns its text unchanged.
 */
package com.peldetix.fengmi.utils.date;

import com.peldetix.fengmi.utils.string.ScaleFormatUtil;

public class DataUtils {

    /** Two decimals, e.g. 3 gives "3.00". */
    public static String FormatDouble(double value) {
        return ScaleFormatUtil.scaleDouble(value);
    }
}
