/*
 * Describes one goods line in an order or cart preview, with its identity, pictures, specification
 * text, several price fields and two quantities. It extends nothing, so it carries no BaseBean
 * fields and serves as an element inside other replies. No field is derived from another: every
 * price and count is stored exactly as set.
 */
package com.peldetix.fengmi.enity;

/** A goods line of an order or cart preview. */
public class GoodsBean {

    /**
     * A String here, whereas several other beans in this package use int ids, so comparing the two
     * needs a conversion.
     */
    private String goodsId;
    private String goodsName;
    /**
     * goodsImg and goodsCover are two separate image strings, and either may be null.
     */
    private String goodsImg;
    private String goodsCover;
    private String goodsSpecification;
    private String attr;
    /**
     * sellingPrice is text while goodsPrice is a double, so the two are not kept in step by this
     * class.
     */
    private String sellingPrice;
    private double goodsPrice;
    /**
     * goodsDiscount and discountPrice are stored independently; nothing here computes one from
     * goodsPrice and the other.
     */
    private double goodsDiscount;
    private double discountPrice;
    /**
     * Stored apart from stockNum; nothing here stops goodsNum from exceeding stockNum, so any cap
     * belongs to callers.
     */
    private int goodsNum;
    private int stockNum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getGoodsSpecification() {
        return goodsSpecification;
    }

    public void setGoodsSpecification(String goodsSpecification) {
        this.goodsSpecification = goodsSpecification;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsDiscount(double goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }
}
