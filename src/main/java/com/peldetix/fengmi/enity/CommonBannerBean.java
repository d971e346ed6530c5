/*
 * Holds the reply's BannerBean list directly as data, with no page total; the list is kept by
 * reference and is null until set.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Banner list reply. */
public class CommonBannerBean extends BaseBean {

    private List<BannerBean> data;

    public List<BannerBean> getData() {
        return data;
    }

    public void setData(List<BannerBean> data) {
        this.data = data;
    }
}
