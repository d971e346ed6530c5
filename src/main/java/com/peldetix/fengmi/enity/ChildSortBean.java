/*
 * Carries a list of CommonSortBean in data on top of BaseBean; the list is stored and returned by
 * reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class ChildSortBean extends BaseBean {

    private List<CommonSortBean> data;

    public List<CommonSortBean> getData() {
        return data;
    }

    public void setData(List<CommonSortBean> data) {
        this.data = data;
    }
}
