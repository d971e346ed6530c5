package com.peldetix.fengmi.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppDateMgr {

    /** Seconds of a "yyyy-MM-dd:HH:mm" time, e.g. "2020-01-02:9:00"; text that does not parse gives 0. */
    public static long dateTimeToTimeStamp2(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd:HH:mm", Locale.CHINA).parse(dateTime).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
