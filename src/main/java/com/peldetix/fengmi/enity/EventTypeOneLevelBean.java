package com.peldetix.fengmi.enity;

/** An activity category choice in the picker: first level or one of its children. */
public class EventTypeOneLevelBean {

    private int sortId;
    private String sortName;

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    /** The text that the picker shows for this choice. */
    @Override
    public String toString() {
        return sortName;
    }
}
