/*
 * Plain mutable holder for one goods line, with cover, name, attribute text, count and price, and
 * no envelope or logic.
 */
package com.peldetix.fengmi.enity;

/** One goods line of an after-sale request. */
public class AfterSlaseGoodData {

    private String goodsCover;
    private String goodsName;
    private String attr;
    /**
     * goodsNum is an int and goodsPrice a String, so a line total needs parsing; for example, new
     * BigDecimal("5.00").multiply(BigDecimal.valueOf(2)) gives 10.00.
     */
    private int goodsNum;
    private String goodsPrice;

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
