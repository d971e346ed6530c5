package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

/** Delivery code reply: data is the pickup code, which the screen shows as a QR image. */
public class DeliveryCodeBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data;
    }
}
