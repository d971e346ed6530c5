/*
 * Built through its only constructor, which takes name, time and state together; the setters can
 * change each value afterwards.
 */
package com.peldetix.fengmi.enity;

/**
 * One step of the refund progress; state -2 failed, -1 not done, 0 in progress, 1 done.
 */
public class ReturnStepBean {

    private String name;
    /**
     * time is kept as a String, not a number, so sorting steps by time needs parsing first.
     */
    private String time;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ReturnStepBean(String name, String time, int state) {
        this.name = name;
        this.time = time;
        this.state = state;
    }
}
