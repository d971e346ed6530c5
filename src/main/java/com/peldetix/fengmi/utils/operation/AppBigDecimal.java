package com.peldetix.fengmi.utils.operation;

import com.peldetix.fengmi.utils.string.ScaleFormatUtil;

public class AppBigDecimal {

    /** An amount with two decimals, e.g. 12.5 gives "12.50". */
    public static String getMoney(double amount) {
        return ScaleFormatUtil.scaleDouble(amount);
    }
}
