/*
 * Carries a list of CommonContactBean in data over BaseBean, like ContactBean and BlackMemberBean,
 * with the list kept by reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class GroupMemberBean extends  BaseBean {

    private List<CommonContactBean> data;

    public List<CommonContactBean> getData() {
        return data;
    }

    public void setData(List<CommonContactBean> data) {
        this.data = data;
    }
}
