/*
 * Plain holder for an int id and two label strings, labelName and businessAreaName; it does not
 * extend BaseBean and has only the default constructor.
 */
package com.peldetix.fengmi.enity;

public class ScreenBean {

    private int id;
    private String labelName;
    private String businessAreaName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }
}
