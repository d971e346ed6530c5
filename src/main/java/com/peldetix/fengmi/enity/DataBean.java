/*
 * Holds one goods entry with prices as doubles and sales volume as a long, unlike the String
 * prices in other beans. activityType and activityId tie the entry to an activity.
 */
package com.peldetix.fengmi.enity;

/** A goods entry in group-buy lists and related-goods blocks. */
public class DataBean {

    private int id;
    private String name;
    private String img;
    /**
     * Doubles hold binary fractions, so 0.1 + 0.2 gives 0.30000000000000004; format a price before
     * showing it.
     */
    private double sellingPrice;
    private double specialOffer;
    /**
     * A long, so totals above 2147483647 still fit.
     */
    private long salesVolume;
    /**
     * Both activity fields default to 0 when never set.
     */
    private int activityType;
    private int activityId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(double specialOffer) {
        this.specialOffer = specialOffer;
    }

    public long getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(long salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }
}
