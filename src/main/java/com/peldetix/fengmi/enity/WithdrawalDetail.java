/*
 * One record with a long createTime and a price kept as a string. It is Serializable, so Java
 * serialization can write it, since both of its field types are serializable.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

public class WithdrawalDetail implements Serializable {

    private long createTime;
    /**
     * Text, not a number, so arithmetic needs parsing first.
     */
    private String price;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
