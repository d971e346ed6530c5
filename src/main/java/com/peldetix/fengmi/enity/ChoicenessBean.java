/*
 * Holds an id, a name, an image, an activity type and an activity id, stored and returned with no
 * logic.
 */
package com.peldetix.fengmi.enity;

/** A featured goods entry on the home page. */
public class ChoicenessBean {

    private int id;
    private String name;
    private String img;
    /**
     * activityType and activityId are separate from id and read 0 when unset, so a 0 can't be told
     * apart from a real value.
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
