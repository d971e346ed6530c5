/*
 * Plain holder for one shop coupon, with an int id, three text fields and a String status.
 */
package com.peldetix.fengmi.enity;

/** A shop coupon; status "1" means already received. */
public class FmCircumCouponsBean {

    private int id;
    private String name;
    private String introduce;
    private String useTime;
    /**
     * A String, so test it with "1".equals(status) rather than ==, which compares references.
     */
    private String status;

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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
