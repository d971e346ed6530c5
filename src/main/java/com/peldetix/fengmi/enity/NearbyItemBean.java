/*
 * Holds one nearby person: a String id, avatar, name, age, sex code, distance, last time, interest
 * tags and signature. Every accessor reads or overwrites one field, and nothing is computed.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

public class NearbyItemBean {

    /**
     * A String id, so compare ids with equals rather than ==.
     */
    private String id;
    private String avatar;
    private String name;
    private int age;
    private int sex;
    /**
     * Held as a double exactly as given; this class fixes no unit for it.
     */
    private double distance;
    /**
     * A raw long; no formatting or elapsed-time computation happens here.
     */
    private long lastTime;
    /**
     * Null until set, not an empty list.
     */
    private List<String> interest;
    private String signature;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public List<String> getInterest() {
        return interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
