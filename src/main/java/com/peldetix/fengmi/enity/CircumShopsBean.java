/*
 * Plain holder for one shop entry. It has text fields for names, area, label, distance and two
 * picture strings, integer counts and a score, a collect flag, and a list of FmCircumCouponsBean.
 * Every accessor only stores or returns its field, so nothing checks ranges or nulls, and the
 * coupon list is shared by reference.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

/**
 * 周边商家
 */

public class CircumShopsBean {

    private String businessAreaName;
    private int clockNum;
    /**
     * distance is kept as a String, so any units or formatting arrive already inside the text and
     * no arithmetic is done on it here.
     */
    private String distance;
    private int evaluateNum;
    /**
     * id and shopId are separate fields with independent setters; nothing here keeps them equal.
     */
    private int id;
    /**
     * The accessors are isIsCollect and setIsCollect, which bean-style tools read as a property
     * named isCollect, matching this field.
     */
    private boolean isCollect;
    private String labelName;
    private int likeNum;
    private String logoPic;
    private String name;
    private int score;
    private String shopFront;
    /**
     * Stays null until set, so callers that iterate over it should check for null first.
     */
    private List<FmCircumCouponsBean> fmCircumCoupons;
    private int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public int getClockNum() {
        return clockNum;
    }

    public void setClockNum(int clockNum) {
        this.clockNum = clockNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getShopFront() {
        return shopFront;
    }

    public void setShopFront(String shopFront) {
        this.shopFront = shopFront;
    }

    public List<FmCircumCouponsBean> getFmCircumCoupons() {
        return fmCircumCoupons;
    }

    public void setFmCircumCoupons(List<FmCircumCouponsBean> fmCircumCoupons) {
        this.fmCircumCoupons = fmCircumCoupons;
    }
}
