/*
 * Pairs one day's name with its list of DuringTimeBean entries, as Serializable plain data.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;
import java.util.List;

public class TimeOfAppointmentBean implements Serializable {
    /**
     * Fields are public as well as having accessors, so code can change them directly without the
     * setters.
     */
    public String dayName;
    /**
     * Java serialization writes this list only if its runtime class and every element are
     * serializable; otherwise writing fails.
     */
    public List<DuringTimeBean> duringList;

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public List<DuringTimeBean> getDuringList() {
        return duringList;
    }

    public void setDuringList(List<DuringTimeBean> duringList) {
        this.duringList = duringList;
    }


}
