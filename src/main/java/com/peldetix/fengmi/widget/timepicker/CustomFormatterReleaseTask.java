/*
 * Turns raw picker column values into display text, choosing a format by the type flag the picker
 * passes. Year stays unpadded, and hour and minute are zero-padded alone. Mixed columns treat the
 * value as epoch milliseconds, and unknown types fall back to the plain number.
 */
package com.peldetix.fengmi.widget.timepicker;

import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;

public class CustomFormatterReleaseTask implements TimePicker.Formatter {

    // type: 1 year, 2 month, 4 day, 8 hour, 16 minute, 32 mixed date, 64 mixed time
    @Override
    public CharSequence format(TimePicker picker, int type, int index, long value) {
        if (type == 1) {
            return value + "";
        } else if (type == 2) {
            // Month 3 becomes "03月", and the day branch pads the same way with 日, so 9 becomes
            // "09日".
            return String.format("%02d月", value);
        } else if (type == 4) {
            return String.format("%02d日", value);
        } else if (type == 8) {
            return String.format("%02d", value);
        } else if (type == 16) {
            return String.format("%02d", value);
        } else if (type == 32) {
            return TimePicker.DEFAULT_DATE_FORMAT.format(new Date(value));
        } else if (type == 64) {
            return TimePicker.DEFAULT_TIME_FORMAT.format(new Date(value));
        }
        return String.valueOf(value);
    }

}
