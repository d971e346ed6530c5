// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), written for this project.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.topbar.ITopBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A bottom dialog with the top bar and platform pickers for the type's columns: a DatePicker for
 * year/month/day, a 24-hour android.widget.TimePicker for hour/minute. Confirm hands the date to
 * the listener.
 */
public class TimePicker {
    public static final int TYPE_YEAR = 1, TYPE_MONTH = 2, TYPE_DAY = 4, TYPE_HOUR = 8, TYPE_MINUTE = 16;
    public static final DateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat DEFAULT_TIME_FORMAT = new SimpleDateFormat("HH:mm");

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Formats a column value; kept for the app's formatter class. */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int index, long value);
    }

    private final Builder builder;
    private final Dialog dialog;
    private final LinearLayout root;
    private DatePicker datePicker;
    private android.widget.TimePicker timePicker;

    private TimePicker(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(builder.selectedDate);
        // Any of the three date bits brings in the whole platform DatePicker, so type 3 (year and
        // month) still shows a day and selectedDate still reads it, where the library shows only
        // the chosen columns; likewise TYPE_HOUR alone still shows minutes.
        if ((builder.type & (TYPE_YEAR | TYPE_MONTH | TYPE_DAY)) != 0) {
            datePicker = new DatePicker(context);
            if (builder.startDate > 0) datePicker.setMinDate(builder.startDate);
            if (builder.endDate > 0) datePicker.setMaxDate(builder.endDate);
            datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
            root.addView(datePicker);
        }
        if ((builder.type & (TYPE_HOUR | TYPE_MINUTE)) != 0) {
            timePicker = new android.widget.TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(selected.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(selected.get(Calendar.MINUTE));
            root.addView(timePicker);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTopBar(ITopBar topBar) {
        root.addView(topBar.getTopBarView(), 0);
        topBar.getBtnCancel().setOnClickListener(v -> dialog.dismiss());
        topBar.getBtnConfirm().setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onTimeSelect(this, selectedDate());
        });
    }

    private Date selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(builder.selectedDate);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (datePicker != null) {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long selectedDate = System.currentTimeMillis(), startDate, endDate;

        /** type: a sum of the TYPE_ constants, e.g. 7 for year-month-day, 24 for hour-minute. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setSelectedDate(long millis) {
            selectedDate = millis;
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            startDate = startMillis;
            endDate = endMillis;
            return this;
        }

        /** Both range ends are always included. */
        public Builder setContainsStarDate(boolean contains) { return this; }

        public Builder setContainsEndDate(boolean contains) { return this; }

        /** Minutes always step by one. */
        public Builder setTimeMinuteOffset(int offset) { return this; }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
