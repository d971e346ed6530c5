/*
 * Carries one cart line as three independent fields, with no checks between them.
 */
package com.peldetix.fengmi.enity;

/** A selected cart goods line: its id, unit price and count. */
public class CommonGoodBean {

    private String goodId;
    /**
     * The unit price is kept as a String, so any total of price times goodNum must parse it first.
     */
    private String price;
    private int goodNum;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }
}
