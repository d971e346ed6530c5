/*
 * Carries a list of CommonEventBean in data on top of BaseBean; the list is stored and returned by
 * reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class EventTypeBean  extends BaseBean {


     private List<CommonEventBean> data;

    public List<CommonEventBean> getData() {
        return data;
    }

    public void setData(List<CommonEventBean> data) {
        this.data = data;
    }
}
