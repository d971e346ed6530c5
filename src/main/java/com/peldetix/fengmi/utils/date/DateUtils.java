package com.peldetix.fengmi.utils.date;

import com.hyphenate.easeui.utils.DateUtiles;
import com.peldetix.fengmi.utils.dataTimeUtil.DataTimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date text for the app's lists. Methods ending in 10 take seconds, those ending in 13 take
 * milliseconds; isThisYear and the friendly-time helpers come from DataTimeUtils.
 */
public class DateUtils extends DataTimeUtils {

    public static String getDateToString(Date date, String format) {
        return longTime2FormatStringTime(date.getTime(), format, false);
    }

    public static String getDateToString10(long seconds, String format) {
        return longTime2FormatStringTime(seconds, format, true);
    }

    public static String timestampToDate(long seconds, String format) {
        return longTime2FormatStringTime(seconds, format, true);
    }

    public static String longTime2StringDate10(long seconds, String format) {
        return longTime2FormatStringTime(seconds, format, true);
    }

    public static String longTime2StringDate13(long millis, String format) {
        return longTime2FormatStringTime(millis, format, false);
    }

    /** Friendly text for a time in milliseconds, such as "5分钟前". */
    public static String getSimpleTime(long millis) {
        return getBeforeTimeSpec(millis, false);
    }

    public static String getTimestampString(Date date) {
        return getBeforeTimeSpec(date.getTime(), false);
    }

    public static boolean isSimpleday(long millis, long otherMillis) {
        return DateUtiles.isSimpleday(millis, otherMillis);
    }

    /** Milliseconds of the moment the given number of days from now. */
    public static long getFetureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    /**
     * The day of date (milliseconds) at the hour and minute of time (milliseconds), in seconds
     * when toSeconds is true and in milliseconds otherwise.
     */
    public static long getSpecifiedTime(long date, long time, boolean toSeconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        Calendar clock = Calendar.getInstance();
        clock.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return toSeconds ? day.getTimeInMillis() / 1000 : day.getTimeInMillis();
    }
}
