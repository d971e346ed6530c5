/*
 * Carries a list of CircleBean in data on top of BaseBean; the list is stored and returned as
 * given.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class HotCircleBean extends BaseBean {


    private List<CircleBean> data;

    public List<CircleBean> getData() {
        return data;
    }

    public void setData(List<CircleBean> data) {
        this.data = data;
    }

}
