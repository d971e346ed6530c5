/*
 * Describes one group-buy goods entry: its id, the activity it belongs to, its name and image, two
 * counts, and two price texts. No field is derived from another; every value is stored exactly as
 * set.
 */
package com.peldetix.fengmi.enity;

/** A group-buy goods entry. */
public class GroupListBean {

    /**
     * id and activityId are separate ids, so two entries can share an activity while differing in
     * id.
     */
    private int id;
    private int activityId;
    private String name;
    private String img;
    /**
     * num and groupNum are two independent counts; nothing here relates one to the other, and both
     * read 0 if never set.
     */
    private int num;
    private int groupNum;
    /**
     * Both prices are text, so comparing specialOffer with sellingPrice means parsing each, which
     * fails with NumberFormatException on non-numeric text.
     */
    private String specialOffer;
    private String sellingPrice;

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

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(String specialOffer) {
        this.specialOffer = specialOffer;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
