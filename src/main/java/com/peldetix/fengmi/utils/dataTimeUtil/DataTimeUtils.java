/*
 * Converts and compares timestamps for display. Most methods take a flag saying the input is in
 * seconds; they multiply by 1000, or by 1 for milliseconds, before handing the value to Calendar
 * or Date in the default time zone. getBeforeTimeSpec chains the other helpers: it measures
 * elapsed seconds against now, then picks a full date, month-day, weekday, yesterday, today,
 * minutes, seconds or just-now form. The last group turns second counts into clock or day strings.
 */
package com.peldetix.fengmi.utils.dataTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataTimeUtils {

    /**
     * Separator sets for getTimeStringFromSecond: element 0 follows hours, element 1 (or 0 if
     * absent) follows minutes, and element 2, when present, follows seconds.
     */
    public static String[] CHAR_TYPE_ONE = new String[]{":"};
    public static String[] CHAR_TYPE_TWO = new String[]{"-"};
    public static String[] CHAR_TYPE_THREE = new String[]{"时", "分", "秒"};

    //时间相关常量
    public static final int TYPE_YEAR = Calendar.YEAR;
    public static final int TYPE_MONTH = Calendar.MONTH;
    public static final int TYPE_DAY_OF_YEAR = Calendar.DAY_OF_YEAR;
    public static final int TYPE_SECOND = Calendar.SECOND;
    public static final int TYPE_MINUTE = Calendar.MINUTE;
    /**
     * Calendar.HOUR is the 12-hour field; getBeforeOrFeatureTimes still moves by whole hours
     * because the lenient Calendar carries overflow into AM_PM and the date.
     */
    public static final int TYPE_HOUR = Calendar.HOUR;
    /**
     * 时间格式定义
     */
    public static final String format0 = "yyyy-MM-dd HH:mm:ss";
    public static final String format1 = "yyyy-MM-ddHH:mm:ss.SSS";
    public static final String format2 = "yyyy年MM月";
    public static final String format3 = "MM月dd日";
    public static final String format4 = "HH:mm:ss";
    public static final String format5 = "yyyy-MM-dd";
    public static final String format6 = "yyyy/M/d H:mm:ss";
    public static final String format7 = "yyyy年-MM月-dd日";
    public static final String format8 = "yyyy-MM-dd HH:mm";
    public static final String format9 = "yyyy年MM月dd日";
    public static final String format10 = "HH:mm";
    public static final String format11 = "M";
    public static final String format12 = "d";
    public static final String format13 = "yyyy";
    public static final String format14 = "yyyy-M";
    public static final String format15 = "MM-dd";
    public static final String format16 = "yyyy-M-d";
    public static final String format17 = "yyyy年MM月dd日HH:mm:ss";
    public static final String format18 = "MM";
    public static final String format19 = "dd";
    public static final String format20 = "yyyy-MM-dd";
    public static final String format21 = "MM.dd HH:mm";
    public static final String format22 = "MM月dd日 HH:mm";
    public static final String format23 = "dd/MM月";
    /**
     * format24 and format25 use hh, the 12-hour clock, which is why getBeforeTimeSpec puts a
     * morning or afternoon word in front of format25.
     */
    public static final String format24 = "yyyy-MM-dd hh:mm";
    public static final String format25 = "hh:mm";

    /**
     * @param time    long
     * @param format  DataTimeUtils.format0
     * @param isSmall 参数时间单位是否为秒
     * @return
     */
    public static String longTime2FormatStringTime(long time, String format, boolean isSmall) {
        SimpleDateFormat simpleDateFormat = null;
        // A new formatter is built on every call and uses the default time zone; with isSmall
        // true, 1,000 seconds becomes 1,000,000 ms before formatting.
        simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        long lt = new Long(time);
        return simpleDateFormat.format(new Date(isSmall ? lt * 1000 : lt));
    }

    public static String getTime(long time, boolean isSmall) {
        long result;
        long current = Calendar.getInstance().getTimeInMillis();
        // Elapsed whole seconds: the multiplier is 1000 for second input and 1 for milliseconds. A
        // future time gives a negative result, which fails every > 0 test below and ends as just
        // now.
        result = (current - time * (1 + (isSmall ? 999 : 0))) / 1000;
        long value = result / (24 * 60 * 60);
        if (value > 0) {
            return longTime2FormatStringTime(time, DataTimeUtils.format8, isSmall);
        } else {
            value = result / (60 * 60);
            if (value > 0) {
                // Example: 5,400 seconds is 0 days, and 5400 / 3600 = 1 gives 1 hour ago;
                // truncation drops the remaining 30 minutes.
                return value + "小时前";
            }
            value = result / (60);
            if (value > 0) {
                return value + "分钟前";
            }
            return "刚刚";
        }

    }

    public static String getFriendlytime(long time, boolean isSmall) {
        long current = Calendar.getInstance().getTimeInMillis();
        long result = (current - time * (1 + (isSmall ? 999 : 0))) / 1000;
        // Units are checked from largest down, with a year as 365 days and a month as 30 days: 40
        // days (3,456,000 s) is under a year but 1 month, so it reads as 1 month ago.
        long value = result / (365 * 24 * 60 * 60);
        if (value > 0) {
            return (value + "年前");
        } else {
            value = result / (30 * 24 * 60 * 60);
            if (value > 0) {
                return (value + "个月前");
            }
            value = result / (7 * 24 * 60 * 60);
            if (value > 0) {
                return (value + "周前");
            }
            value = result / (24 * 60 * 60);
            if (value > 0) {
                return (value + "天前");
            }
            value = result / (60 * 60);
            if (value > 0) {
                return (value + "小时前");
            }
            value = result / (60);
            if (value > 0) {
                return (value + "分钟前");
            }
            return "刚刚";
        }
    }


    /**
     * Picks a label from elapsed seconds, checking the largest spans first so each later test can
     * assume the larger ones failed; every threshold is a strict greater-than.
     */
    public static String getBeforeTimeSpec(long time, boolean isSmall) {
        long result;
        long current = Calendar.getInstance().getTimeInMillis();
        result = (current - time * (1 + (isSmall ? 999 : 0))) / 1000;
        if (result > 365 * 24 * 60 * 60) {
            return longTime2FormatStringTime(time, format8, isSmall);
        } else {
            if (result > 7 * 24 * 60 * 60) {
                return longTime2FormatStringTime(time, format22, isSmall);
            }
            if (result > 24 * 60 * 60) {
                // This call already passes milliseconds, so isSmall is false here. days counts
                // calendar days, not 24-hour periods. Across a year boundary the days left in the
                // earlier year are added to the day of the current year.
                int days = getDaysBetweenTwoTime(time * (isSmall ? 1000 : 1), current, false);
                if (days == 0 && !isThisYear(time, isSmall)) {
                    Calendar timeCal = Calendar.getInstance();
                    timeCal.setTimeInMillis(time * (isSmall ? 1000 : 1));
                    Calendar nowCal = Calendar.getInstance();
                    nowCal.setTimeInMillis(current);
                    // Example: Dec 30 in a 365-day year is day 364; with now on Jan 2 (day 2),
                    // days = 365 - 364 + 2 = 3, which selects the weekday label.
                    days = timeCal.getActualMaximum(Calendar.DAY_OF_YEAR) - timeCal.get(Calendar.DAY_OF_YEAR) + nowCal.get(Calendar.DAY_OF_YEAR);
                }
                // Days 1 and 2 get yesterday and the day before; 3 or more get the weekday name of
                // time. Each is followed by a morning or afternoon word and the 12-hour time.
                if (days == 1) {
                    return "昨天" + (!isInMorning(time, isSmall) ? "下午" : "早上") + longTime2FormatStringTime(time, format25, isSmall);
                } else if (days == 2) {
                    return "前天" + (!isInMorning(time, isSmall) ? "下午" : "早上") + longTime2FormatStringTime(time, format25, isSmall);
                } else if (days > 2) {
                    return getWeekName(getWeekNumber(time, isSmall)) + (!isInMorning(time, isSmall) ? "下午" : "早上") + longTime2FormatStringTime(time, format25, isSmall);
                }
            }
            // For more than an hour not handled above; isToday chooses today or yesterday because
            // 1 to 24 hours back can cross midnight.
            if (result > 60 * 60) {
                return (isToday(time, isSmall) ? "今天" : "昨天") + ((!isInMorning(time, isSmall)) ? "下午" : "早上") +
                        longTime2FormatStringTime(time, format25, isSmall);
            }
            if (result > 60) {
                // Minutes truncate: 119 seconds shows as 1 minute ago.
                return (result / 60 + "分钟前");
            }
            if (result > 1) {
                return (result + "秒前");
            }
            // Reached for 1 second or less, including negative results from future times.
            return "刚刚";
        }
    }

    /**
     * @param orignialTime  原始时间
     * @param otherTime     要合并的时间
     * @param isMetBySecond 参数时间是否单位为秒
     * @return orignialTime 的日期 加上 otherTime 的时分组成的完整时间返回
     */
    public static long getDateJoinTimeLong(long orignialTime, long otherTime, boolean isMetBySecond) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(orignialTime * (isMetBySecond ? 1000 : 1));
        int y = ca.get(Calendar.YEAR);
        int m = ca.get(Calendar.MONTH);
        int d = ca.get(Calendar.DATE);

        Calendar timeCa = Calendar.getInstance();
        timeCa.setTimeInMillis(otherTime * (isMetBySecond ? 1000 : 1));
        int tHour = timeCa.get(Calendar.HOUR_OF_DAY);
        int tMin = timeCa.get(Calendar.MINUTE);
        Calendar cal = Calendar.getInstance();
        // cal starts at the current moment and this set leaves its seconds and milliseconds, so
        // those come from now rather than from either input; for second input the result is
        // divided back to seconds, truncating.
        cal.set(y, m, d, tHour, tMin);
        return isMetBySecond ? cal.getTimeInMillis() / 1000 : cal.getTimeInMillis();
    }

    /**
     * 判断是否是在年内
     *
     * @param time
     * @return
     */
    public static boolean isThisYear(long time, boolean isSmall) {
        Calendar cal_1 = Calendar.getInstance();
        Calendar cal_2 = Calendar.getInstance();
        cal_2.setTime(new Date(time * (1 + (isSmall ? 999 : 0))));  //Date
        int year_1 = cal_1.get(Calendar.YEAR);
        int year_2 = cal_2.get(Calendar.YEAR);
        return year_1 == year_2;
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(long time, boolean isSmall) {
        Calendar cal_1 = Calendar.getInstance();
        Calendar cal_2 = Calendar.getInstance();
        cal_2.setTime(new Date(time * (1 + (isSmall ? 999 : 0))));  //Date
        int year_1 = cal_1.get(Calendar.YEAR);
        int year_2 = cal_2.get(Calendar.YEAR);
        int day_1 = cal_1.get(Calendar.DAY_OF_YEAR);
        int day_2 = cal_2.get(Calendar.DAY_OF_YEAR);
        // The year check is needed because the day-of-year alone would match the same date in
        // another year.
        return (year_1 == year_2) && (day_2 - day_1 == 0);
    }

    /**
     * 判断时间是否是同一天
     *
     * @return
     */
    public static boolean isSimpleday(long time, long time2, boolean isSmall) {
        Calendar cal_1 = Calendar.getInstance();
        cal_1.setTime(new Date(time * (1 + (isSmall ? 999 : 0))));  //Date
        Calendar cal_2 = Calendar.getInstance();
        cal_2.setTime(new Date(time2 * (1 + (isSmall ? 999 : 0))));  //Date
        int y0 = cal_1.get(Calendar.YEAR);
        int y1 = cal_2.get(Calendar.YEAR);
        int day_1 = cal_1.get(Calendar.DAY_OF_YEAR);
        int day_2 = cal_2.get(Calendar.DAY_OF_YEAR);
        return (y0 == y1) && (day_2 - day_1 == 0);
    }

    /**
     * 判断两个日期间相差天数，不在同一年时返回0
     *
     * @param time0
     * @param time1
     * @return
     */
    public static int getDaysBetweenTwoTime(long time0, long time1, boolean isSmall) {
        Calendar cal_1 = Calendar.getInstance();
        cal_1.setTime(new Date(time0 * (1 + (isSmall ? 999 : 0)))); //Date
        Calendar cal_2 = Calendar.getInstance();
        cal_2.setTime(new Date(time1 * (1 + (isSmall ? 999 : 0)))); //Date
        int y0 = cal_1.get(Calendar.YEAR);
        int y1 = cal_2.get(Calendar.YEAR);
        if (y0 == y1) {
            int day_1 = cal_1.get(Calendar.DAY_OF_YEAR);
            int day_2 = cal_2.get(Calendar.DAY_OF_YEAR);
            // Counts calendar days, not 24-hour spans: 23:59 one day and 00:01 the next give 1,
            // and the order of the two times does not matter.
            return Math.abs(day_2 - day_1);
        }
        return 0;
    }


    /**
     * 获取今天(可偏移天数)指定时分秒的时间(毫秒)
     *
     * @param hour
     * @param minuts
     * @param second
     * @param dayOffset
     * @return
     */
    public static long getTodayFixTime(int hour, int minuts, int second, int dayOffset) {
        Calendar cal_1 = Calendar.getInstance();
        if (0 != dayOffset) {
            // add normalizes across month and year ends, so offset 1 on Dec 31 gives Jan 1 of the
            // next year.
            cal_1.add(Calendar.DATE, dayOffset);
        }
        cal_1.set(Calendar.HOUR_OF_DAY, hour);
        cal_1.set(Calendar.MINUTE, minuts);
        cal_1.set(Calendar.SECOND, second);
        // Only hour, minute and second are set, so the millisecond field keeps its value from the
        // moment of the call.
        return cal_1.getTimeInMillis();
    }

    /**
     * @param time
     * @param value
     * @param flag      TYPE_HOUR, Calendar.Hour时间参数
     * @param over      true 往前推，false 往后推
     * @param isSmallot 参数时间单位是否为秒
     * @return 毫秒时间
     */
    public static long getBeforeOrFeatureTimes(long time, int value, int flag, boolean over, boolean isSmallot) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(time * (1 + (isSmallot ? 999 : 0)));
        if (over) {
            // An out-of-range value relies on Calendar's default leniency: DATE 3 minus 5 is set
            // as -2 and normalizes to the 29th of a 31-day previous month.
            ca.set(flag, ca.get(flag) - value);
        } else {
            ca.set(flag, ca.get(flag) + value);
        }
        Date time0 = ca.getTime();
        // Returns milliseconds even when isSmallot says the input was in seconds.
        return time0.getTime();
    }

    /**
     * true 为上午 ，false 下午
     */
    public static boolean isInMorning(long date, boolean isSmall) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(date * (1 + (isSmall ? 999 : 0)));
        int type = ca.get(Calendar.AM_PM);
        // AM_PM is 0 only before noon, so 12:00 and later count as afternoon.
        return type == 0;
    }

    /**
     * 星期
     *
     * @param date
     * @return
     */
    public static int getWeekNumber(long date, boolean isSmall) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(date * (1 + (isSmall ? 999 : 0)));
        // 1 is Sunday through 7 for Saturday, the same codes getWeekName maps.
        return ca.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 判断开始时间是否早于结束时间，null按0处理
     *
     * @param replyBeginDate
     * @param replyEndDate
     * @return
     */
    public static boolean getDateIsBefore(Long replyBeginDate, Long replyEndDate) {
        try {
            long replyBeginMills;
            long replyEndMills;
            if (replyBeginDate == null) {
                replyBeginMills = 0;
            } else {
                replyBeginMills = replyBeginDate;
            }
            if (replyEndDate == null) {
                replyEndMills = 0;
            } else {
                replyEndMills = replyEndDate;
            }
            // Equal times, including both null, give false.
            return replyBeginMills < replyEndMills;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //----------------------------------------------------------------------------------------------

    /**
     * 传入的参数，时间类型为秒
     *
     * @param time
     * @param strDivisions
     * @return
     */
    public static String getTimeStringFromSecond(long time, String[] strDivisions) {
        String times = "";
        if (strDivisions == null) {
            strDivisions = CHAR_TYPE_ONE;
        }
        if (time < 60) {
            times = "00" + strDivisions[0] + "00" +
                    strDivisions[strDivisions.length > 1 ? 1 : 0] +
                    "%02d" + (strDivisions.length > 2 ?
                    strDivisions[2] : "");
            times = String.format(times, time % 60);
        } else if (time < 3600) {
            times = "00" + strDivisions[0] +
                    "%02d" + strDivisions[strDivisions.length > 1 ? 1 : 0] +
                    "%02d" + (strDivisions.length > 2 ?
                    strDivisions[2] : "");

            times = String.format(times, (time / 60), (time % 60));
        } else {
            times = "%02d" + strDivisions[0] +
                    "%02d" + strDivisions[strDivisions.length > 1 ? 1 : 0] +
                    "%02d" + (strDivisions.length > 2 ? strDivisions[2] : "");

            // The hour field is not capped: 90,000 s gives 25 hours. With CHAR_TYPE_THREE, 3,725 s
            // gives 01时02分05秒; with the default separator it gives 01:02:05.
            times = String.format(times, (time / 3600), (time % 3600) / 60, (time % 60));
        }
        return times;
    }

    /**
     * 传入的参数，时间类型为秒
     *
     * @param time
     * @return
     */
    public static String getDayStringFromSecond(long time) {
        String times = "";
        if (time < 3600) {
            times = String.format("00天00时%02d分", time / 60);
        } else if (time < 86400) {
            times = String.format("00天%02d时%02d分", (time / 3600), (time % 3600) / 60);
        } else {
            // Seconds are dropped, not rounded: 90,061 s is 1 day, the 3,661 s left is 1 hour, and
            // the remaining 61 s is 1 minute, giving 01天01时01分.
            times = String.format("%02d天%02d时%02d分", (time / 86400), (time % 86400) / 3600,
                    (time % 86400) % 3600 / 60);
        }
        return times;
    }

    /**
     * 通过星期的阿拉伯数字，得到星期的中文名
     *
     * @param weekCode
     * @return
     */
    public static String getWeekName(int weekCode) {
        switch (weekCode) {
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
        }
        // Codes follow Calendar.DAY_OF_WEEK; any value outside 1 to 7 yields an empty string.
        return "";
    }
}
