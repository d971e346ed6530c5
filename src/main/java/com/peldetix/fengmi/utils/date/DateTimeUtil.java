package com.peldetix.fengmi.utils.date;

import com.peldetix.fengmi.utils.dataTimeUtil.DataTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** Parses "yyyy-MM-dd HH:mm:ss"; text that does not parse gives null. */
    public static Date StringToDate(String text) {
        try {
            return new SimpleDateFormat(DataTimeUtils.format0, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "3天前" and the like; a null date gives "". */
    public static String getFriendlytime(Date date) {
        return date == null ? "" : DataTimeUtils.getFriendlytime(date.getTime(), false);
    }
}
