package com.peldetix.fengmi.enity;

/** One calendar cell: week holds the day of month, month is 0 for the previous, 1 for the shown and 2 for the next month. */
public class DateBean {

    private int week;
    private int month;
    private long time;
    private boolean select;
    private boolean enable;

    public DateBean(int week, int month, long time) {
        this.week = week;
        this.month = month;
        this.time = time;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
