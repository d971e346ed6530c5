/*
 * Holds one coupon's values as plain fields. The money amounts faceValue and fullValue are
 * Strings, so any arithmetic or comparison on them needs parsing. Gson's SerializedName maps the
 * JSON key "status" onto statusX, and open is a boolean that defaults to false.
 */
package com.peldetix.fengmi.enity;

import com.google.gson.annotations.SerializedName;

/** A coupon; type 1 and 3 are vouchers, others are "full value minus face value" coupons. */
public class CouponBean {

    private int id;
    private String name;
    private int type;
    /**
     * Face and full values are Strings; compare them only after parsing, because as text "9" sorts
     * after "10".
     */
    private String faceValue;
    private String fullValue;
    private String introduce;
    private String range;
    private String deadline;
    private String useTime;
    /**
     * Defaults to false; nothing in this class changes it.
     */
    private boolean open;
    /**
     * Gson reads and writes this field under the key status, not statusX, so renaming the field
     * keeps the mapping, but changing the annotation value breaks it.
     */
    @SerializedName("status")
    private int statusX;

    /**
     * Returns the int status despite the is prefix.
     */
    public int isStatusX() {
        return statusX;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getFullValue() {
        return fullValue;
    }

    public void setFullValue(String fullValue) {
        this.fullValue = fullValue;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
