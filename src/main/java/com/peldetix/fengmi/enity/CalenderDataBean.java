/*
 * Pairs a label string with a list of DateBean entries, with no base class. Both fields are
 * package-private, so classes in this package can also read them without the accessors.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

public class CalenderDataBean {

    String dateName;//显示的日期名称
    List<DateBean> list_data;


    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public List<DateBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<DateBean> list_data) {
        this.list_data = list_data;
    }
}
