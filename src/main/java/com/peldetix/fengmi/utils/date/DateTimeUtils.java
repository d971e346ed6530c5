/*
 * Adds pattern constants on top of DateUtils and formats millisecond times through the inherited
 * longTime2FormatStringTime, with the false flag marking the input as milliseconds.
 */
package com.peldetix.fengmi.utils.date;

/**
 * DateUtils with named patterns; format takes milliseconds.
 */
public class DateTimeUtils extends DateUtils {

    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_SHORT_CN = "yyyy年MM月dd日";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm";

    public static String format(long millis) {
        // The one-argument form uses FORMAT_LONG, giving date, hour and minute.
        return format(millis, FORMAT_LONG);
    }

    public static String format(long millis, String pattern) {
        return longTime2FormatStringTime(millis, pattern, false);
    }
}
