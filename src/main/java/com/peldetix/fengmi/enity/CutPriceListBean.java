/*
 * Plain holder for one bargain entry: goods id, name, image, price as text and a count of
 * successes, each behind its own getter and setter.
 */
package com.peldetix.fengmi.enity;

/** A "take it free" (bargain) goods entry. */
public class CutPriceListBean {

    private int id;
    private String goodsName;
    private String goodsImg;
    /**
     * Price kept as a String; parse it before any arithmetic.
     */
    private String goodsPrice;
    /**
     * Count as an int; it is 0 when never set.
     */
    private int successfulNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getSuccessfulNum() {
        return successfulNum;
    }

    public void setSuccessfulNum(int successfulNum) {
        this.successfulNum = successfulNum;
    }
}
