/*
 * Holds one person in a group list: id, avatar, name, signature, invite time, an order count and a
 * friendship code. isFriends() turns the int code into a boolean, while getIsFriends() returns the
 * raw value.
 */
package com.peldetix.fengmi.enity;

public class MyGroup {

    private int id;
    private String avatar;
    private String name;
    private String signature;
    /**
     * A raw long with no formatting in this class.
     */
    private long inviteTime;
    private int orderNum;
    /**
     * Defaults to 0 when never set, so a fresh MyGroup reports isFriends() as true.
     */
    private int isFriends;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(int isFriends) {
        this.isFriends = isFriends;
    }

    /** 0 marks a friend: the adapter sets 0 once adding the friend succeeds. */
    public boolean isFriends() {
        // Any other code, such as 1 or -1, gives false.
        return isFriends == 0;
    }
}
