/*
 * Plain data holder for one circle entry, with no logic: an id and name, an image string and a
 * member count, each read and written through its own getter and setter.
 */
package com.peldetix.fengmi.enity;

/** A circle the user created, joined or visits often. */
public class CommonFollowBean {

    private int id;
    private String name;
    private String img;
    /**
     * Member count as an int; it is 0 when never set.
     */
    private int memberNum;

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

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }
}
