/*
 * Wraps a list of AfterSlaseGoodData in its data field on top of BaseBean; the list is stored and
 * returned as given.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class AfterGoodBean  extends BaseBean {

    private List<AfterSlaseGoodData> data;

    public List<AfterSlaseGoodData> getData() {
        return data;
    }

    public void setData(List<AfterSlaseGoodData> data) {
        this.data = data;
    }
}
