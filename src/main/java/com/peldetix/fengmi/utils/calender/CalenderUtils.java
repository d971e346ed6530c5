/*
 * Builds the cells of a Sunday-first month grid for a 1-based month. The previous month's trailing
 * days come first, with type 0 and time 0. The month's own days follow, with type 1 and the
 * local-midnight millis of each. The next month's leading days close the grid, with type 2. One
 * Calendar is cleared and reused for each step, and when the shown month is the current month of
 * the current year, days after today are left out.
 */
package com.peldetix.fengmi.utils.calender;

import com.peldetix.fengmi.enity.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalenderUtils {


    /**
     * 1 表示星期天,以此类推 2 表示星期一... type:0,表示上个月日期；1,表示当月；2,表示下个月；
     *
     * @param year
     * @param month
     * @return
     */
    public static List<DateBean> getCalendar(int year, int month) {
        List<DateBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // month is 1-based, so January steps back to December of the year before; otherwise month
        // - 2 is the 0-based previous month.
        if (0 == month - 1) {
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 2);
        }
        // 上个月总共几天
        int maxPreDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxPreDate);
        // 上个月最后一天是星期几
        int first_position = calendar.get(calendar.DAY_OF_WEEK);
        // A previous month ending on Saturday (7) needs no filler, since the shown month then
        // starts the grid on Sunday.
        if (first_position < 7) {
            for (int i = 0; i < first_position; i++) {
                // Fills the first row up to that last day: a 31-day month ending on Wednesday (4)
                // adds 28, 29, 30, 31.
                Integer it = new Integer((maxPreDate + 1) - first_position + i);
                list.add(new DateBean(it, 0, 0L));
            }
        }
        // 清除掉之前的数据
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // 本月一共有多少天
        int curr_position = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 获取要显示的月份
        int currMonth = calendar.get(calendar.MONTH);
        // 不显示的天数
        int count_date = 0;
        // 显示的是当前月份时，去掉今天之后的日期
        if (currMonth == Calendar.getInstance().get(Calendar.MONTH)
                && year == Calendar.getInstance().get(Calendar.YEAR)) {
            // Days after today: with today the 10th of a 30-day month this is 20, so only days 1
            // to 10 are added.
            count_date = curr_position - Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }
        for (int j = 0; j < curr_position - count_date; j++) {
            calendar.set(Calendar.DAY_OF_MONTH, j + 1);
            Integer it = new Integer(j + 1);
            list.add(new DateBean(it, 1, calendar.getTimeInMillis()));
        }
        calendar.clear();
        if (month == 12) {
            calendar.set(Calendar.YEAR, year + 1);
            calendar.set(Calendar.MONTH, 1 - 1);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 获取第一天是本周从哪一天开始(1：表示星期天;2表示星期一.......6.表示星期五)
        int days = calendar.get(calendar.DAY_OF_WEEK);
        // Next-month cells are added only when that month starts Monday through Saturday, with 8
        // - days cells. A Thursday (5) start gives days 1..3.
        if (days > 1 && days < 8) {
            for (int i = 1; i <= 8 - days; i++) {
                list.add(new DateBean(i, 2, 0L));
            }
        }
        return list;
    }
}
