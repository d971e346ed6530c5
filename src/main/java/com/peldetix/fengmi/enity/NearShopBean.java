/*
 * Wraps a BaseBean response whose data is a plain list of ShopBean, with no page count or total.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class NearShopBean extends BaseBean {

    private List<ShopBean> data;

    public List<ShopBean> getData() {
        return data;
    }

    public void setData(List<ShopBean> data) {
        this.data = data;
    }
}
