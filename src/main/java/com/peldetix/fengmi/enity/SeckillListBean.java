/*
 * Carries one list item as plain Serializable data: ids, name, image, specification, counts,
 * prices and flags, each read and written only through its own getter and setter. No value is
 * derived from another, so sellingPrice, specialOffer and rate are stored independently and can
 * disagree.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it, and copies serialized earlier then fail to
 * deserialize.
 */
public class SeckillListBean implements Serializable {

    private int activityId;
    private int activityType;
    private int appointmentStatus;
    private int id;
    private String img;
    private String name;
    private int num;
    /**
     * Prices and rate are binary doubles, so amounts such as 0.1 are held approximately; sums or
     * equality tests on them can be off by a tiny fraction.
     */
    private double rate;
    private double sellingPrice;
    private String specification;
    private double specialOffer;
    private boolean buyable;
    /**
     * Nothing ties num to limitNum or checks either against buyable; an unset limitNum reads 0,
     * the same as an explicit zero.
     */
    private int limitNum;

    public boolean isBuyable() {
        return buyable;
    }

    public void setBuyable(boolean buyable) {
        this.buyable = buyable;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(double specialOffer) {
        this.specialOffer = specialOffer;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
