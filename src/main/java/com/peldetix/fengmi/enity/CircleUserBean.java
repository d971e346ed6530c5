/*
 * Carries one member's id, name, avatar, role and counters as plain fields with a getter and
 * setter each. Being Serializable, it goes through Java object serialization with every field,
 * since none is transient.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

/** A member of a circle; roleType 1 is the owner. */
public class CircleUserBean implements Serializable {

    private int userId;
    private String userName;
    private String userAvatar;
    /**
     * A bare int; the class checks no range, so any value set comes back unchanged.
     */
    private int roleType;
    /**
     * A long, so values past the int range fit; no unit is fixed by this class.
     */
    private long createTime;
    private int topicNum;
    private int supportNum;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }
}
