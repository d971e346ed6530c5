/*
 * Flat holder with int id, activityId and num, name and img strings and a double specialOffer; it
 * does not extend BaseBean.
 */
package com.peldetix.fengmi.enity;

public class SpecialOfferListBean {

    private int id;
    private int activityId;
    private String name;
    private String img;
    private int num;
    /**
     * The price is a double, so sums of several prices can pick up small rounding errors; for
     * example, 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double specialOffer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(double specialOffer) {
        this.specialOffer = specialOffer;
    }
}
