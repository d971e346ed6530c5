/*
 * Holds the flat header fields of a card: picture URL, name, friend id and flag, sex, age, job,
 * signature, zone and two counts. Accessors only store and return values, with no checks.
 * header_url and user_name keep snake_case, so their accessors are getHeader_url and getUser_name.
 */
package com.peldetix.fengmi.enity;

/** Header row of a business card. */
public class BuinessHeaderBean {

    private String header_url;
    private String user_name;
    /**
     * friendId is a String kept apart from the boolean friend; nothing keeps them consistent, so a
     * false friend can still carry an id.
     */
    private String friendId;
    /**
     * Defaults to false when never set, which reads the same as an explicit false.
     */
    private boolean friend;
    private int sex;
    private int age;
    private String job;
    private String signature;
    private String zoneName;
    /**
     * focusNum and fansNum are ints that read 0 when unset; only their setters change them.
     */
    private int focusNum;
    private int fansNum;

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
