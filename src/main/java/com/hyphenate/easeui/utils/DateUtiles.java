/*
 * Formats and compares second or millisecond timestamps for display, using Calendar in the
 * device's default time zone. Most methods take an isSec flag and multiply by 1000 when it is true
 * before building a Date or Calendar. getBeforeTimeSpec combines the others: it picks a pattern
 * constant from the elapsed time, uses getDaysBetweenTwoTime and isToday to choose between 昨天, 前天
 * and plain times, and renders the result through longTime2FormatStringTime. The Calendar weekday
 * from getWeekNumber is the input getWeekName maps to a name.
 */
package com.hyphenate.easeui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtiles {


    /**
     * Pattern constants for longTime2FormatStringTime; each is a SimpleDateFormat pattern applied
     * with Locale.CHINA.
     */
    public static final String format0="yyyy-MM-dd HH:mm:ss";

    /**
     * There is no separator between the day and hour fields, so their digits run together in the
     * output.
     */
    public static final String format1="yyyy-MM-ddHH:mm:ss.SSS";
    public static final String format2="yyyy年MM月";
    public static final String format3="MM月dd日";
    public static final String format4="HH:mm:ss";
    public static final String format5="yyyy-MM-dd";
    public static final String format6="yyyy/M/d H:mm:ss";
    public static final String format7="yyyy年-MM月-dd日";
    public static final String format8="yyyy-MM-dd HH:mm";
    public static final String format9="yyyy年MM月dd日";
    public static final String format10="HH:mm";
    public static final String format11="M";
    public static final String format12="d";
    public static final String format13="yyyy";
    public static final String format14="yyyy-M";
    public static final String format15="MM-dd";
    public static final String format16="yyyy-M-d";
    public static final String format17="yyyy年MM月dd日HH:mm:ss";
    public static final String format18="MM";
    public static final String format19="dd";

    /**
     * Same pattern as format5.
     */
    public static final String format20="yyyy-MM-dd";

    public static final String format21="MM.dd HH:mm";

    public static final String format22="MM月dd日 HH:mm";

    public static final String format23="dd/MM月";

    /**
     * hh is the 12-hour field (01–12), and the pattern has no AM/PM marker.
     */
    public static final String format24="yyyy-MM-dd hh:mm";

    /**
     * Same pattern as format10.
     */
    public static final String format25="HH:mm";

    /**
     * 判断是否是同一天
     *
     * @param timeStartMillis
     * @param timeEndMillis
     */
    public static boolean isSimpleday(long timeStartMillis, long timeEndMillis) {
        // Two times count as the same day when both year and day-of-year match in the default time
        // zone, whichever argument is larger; both arguments are milliseconds, since there is no
        // isSec flag.
        Calendar mStartCalendar = Calendar.getInstance();     //开始时间的日历
        mStartCalendar.setTime(new Date(timeStartMillis));
        Calendar mEndCalendar = Calendar.getInstance();     //结束时间的日历
        mEndCalendar.setTime(new Date(timeEndMillis));
        return mStartCalendar.get(Calendar.YEAR) == mEndCalendar.get(Calendar.YEAR) && mEndCalendar.get(Calendar.DAY_OF_YEAR) - mStartCalendar.get(Calendar.DAY_OF_YEAR) == 0;
    }

    /**
     * @param dateSec 传入的时间戳
     * @param isSec:  true:时间戳单位为秒
     *                false:时间单位为毫秒
     * @return 距现在的一段时间
     */
    public static String getBeforeTimeSpec(long dateSec, boolean isSec) {
        // delTime is the age in whole seconds. A future timestamp gives a negative value and falls
        // through every branch to "刚刚", as does any age of 60 seconds or less.
        long time = Calendar.getInstance().getTimeInMillis();
        long enableTime = dateSec * (isSec ? 1000 : 1);
        long delTime = (time - enableTime) / 1000;
        // An age over 365 days shows yyyy-MM-dd HH:mm and one over 7 days shows MM月dd日 HH:mm; only
        // ages over 24 hours reach the day-counting branch.
        if (delTime > 365 * 24 * 60 * 60) {
            //大于一年显示完整年月日 小时分钟
            return longTime2FormatStringTime(dateSec, format8, isSec);
        } else if (delTime > 7 * 24 * 60 * 60) {
            //大于七天显示月日 小时分钟
            return longTime2FormatStringTime(dateSec, format22, isSec);
        } else if (delTime > 1 * 24 * 60 * 60) {//天
            // false is passed because the first argument is already scaled to milliseconds here.
            // Within one year this is the difference of day-of-year numbers, so 26 hours spanning
            // one midnight counts as 1.
            int dayDiff = getDaysBetweenTwoTime(dateSec * (isSec ? 1000 : 1), time, false);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(enableTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(time);
            // getDaysBetweenTwoTime returns 0 across a year boundary, so the count is rebuilt as
            // days left in the start year plus the end's day-of-year; e.g. start on day 364 of a
            // 365-day year and end on day 2 gives 365 - 364 + 2 = 3, shown as MM月dd日 HH:mm.
            if (startCalendar.get(Calendar.YEAR) != endCalendar.get(Calendar.YEAR)) {//跨年
                dayDiff = startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR) + endCalendar.get(Calendar.DAY_OF_YEAR);
            }
            if (dayDiff == 1) {//昨天
                return "昨天 " + longTime2FormatStringTime(dateSec, format10, isSec);
            } else if (dayDiff == 2) {//前天
                return "前天 " + longTime2FormatStringTime(dateSec, format10, isSec);
            } else if (dayDiff > 2) {//7天内
                return longTime2FormatStringTime(dateSec, format22, isSec);
            }
        }
        // This point is reached for differences from 61 seconds up to a day. A time from today
        // shows only HH:mm; any other time gets the "昨天" prefix.
        if (delTime > 60) {
            if (isToday(dateSec, isSec)) {
                return "" + longTime2FormatStringTime(dateSec, format10, isSec);
            } else {
                return "昨天 " + longTime2FormatStringTime(dateSec, format10, isSec);
            }
        }
        return "刚刚";
    }

    /**
     * 按指定格式格式化时间戳
     *
     * @param dateTime
     * @param format
     * @param isSec    true:时间戳单位为秒
     *                 false:时间单位为毫秒
     */
    public static String longTime2FormatStringTime(long dateTime, String format, boolean isSec) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers; Locale.CHINA fixes any locale-dependent text the pattern produces.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        return formatter.format(new Date(Long.valueOf(dateTime) * (isSec ? 1000 : 1)));
    }

    /**
     * 是否是上午 0:00:01 - 12：00 时段
     *
     * @param dateTime
     * @param isSec    true:时间戳单位为秒
     *                 false:时间单位为毫秒
     */
    public static boolean isInMorning(long dateTime, boolean isSec) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(dateTime * (isSec ? 1000 : 1));
        // Calendar.AM covers hours 0 through 11 in the default time zone, so 12:00 and later
        // return false.
        return mCalendar.get(Calendar.AM_PM) == Calendar.AM;     //表示上午
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param isSec     true:时间戳单位为秒
     *                  false:时间单位为毫秒
     * @return 相差天数
     */
    public static int getDaysBetweenTwoTime(long startTime, long endTime, boolean isSec) {
        Calendar mStartCalendar = Calendar.getInstance();     //开始时间的日历
        mStartCalendar.setTime(new Date(startTime * (isSec ? 1000 : 1)));
        Calendar mEndCalendar = Calendar.getInstance();     //结束时间的日历
        mEndCalendar.setTime(new Date(endTime * (isSec ? 1000 : 1)));
        int days = 0;
        // Times in different years leave days at 0. Within one year the absolute value makes
        // argument order irrelevant, e.g. day 40 and day 35 give 5 either way.
        if (mStartCalendar.get(Calendar.YEAR) == mEndCalendar.get(Calendar.YEAR)) {
            days = mEndCalendar.get(Calendar.DAY_OF_YEAR) - mStartCalendar.get(Calendar.DAY_OF_YEAR);     //相差的天数
            days = Math.abs(days);
        }
        return days;
    }

    /**
     * 判断是否是当天
     */
    public static boolean isToday(long timeMillis, boolean isSec) {
        // The comparison is against the current moment, so the result for the same input changes
        // after midnight.
        Calendar todayCalendar = Calendar.getInstance();     //今天的日历
        Calendar otherCalendar = Calendar.getInstance();     //其它时间的日历
        otherCalendar.setTime(new Date(timeMillis * (isSec ? 1000 : 1)));
        boolean yearFlag = todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);     //表示当天 是在同一年内
        return yearFlag && (otherCalendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR)) == 0;     //表示当天
    }

    /**
     * 获取星期
     *
     * @param timeMillis
     * @param isSec      true:时间戳单位为秒
     *                   false:时间单位为毫秒
     */
    public static int getWeekNumber(long timeMillis, boolean isSec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis * (isSec ? 1000 : 1));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the numbering getWeekName expects.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    public static String getWeekName(int num) {
        // Anything outside 1–7 yields an empty string.
        switch (num) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "";
        }
    }


}
