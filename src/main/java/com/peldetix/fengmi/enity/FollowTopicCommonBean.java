/*
 * Plain holder for one topic entry: id, name, a top image string, a remark and a talk count.
 */
package com.peldetix.fengmi.enity;

/** A topic the user created or joined. */
public class FollowTopicCommonBean {

    private int id;
    private String name;
    /**
     * Image reference as a String; it is null when never set.
     */
    private String topImg;
    private String remark;
    /**
     * Count as an int; it is 0 when never set.
     */
    private int talkNum;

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

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTalkNum() {
        return talkNum;
    }

    public void setTalkNum(int talkNum) {
        this.talkNum = talkNum;
    }
}
