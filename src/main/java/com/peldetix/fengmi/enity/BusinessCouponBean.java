/*
 * Carries a reply whose data is a bare FmCircumCouponsBean list, null until set and returned as
 * stored, not copied.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class BusinessCouponBean extends BaseBean {

    private List<FmCircumCouponsBean> data;

    public List<FmCircumCouponsBean> getData() {
        return data;
    }

    public void setData(List<FmCircumCouponsBean> data) {
        this.data = data;
    }
}
