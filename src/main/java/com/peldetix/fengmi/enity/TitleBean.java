/*
 * Plain holder of a header's type, text and attached payload, with no JSON envelope of its own.
 */
package com.peldetix.fengmi.enity;

/**
 * Section header row of the business card list.
 */
public class TitleBean {

    private int titleType;
    private String title;
    /**
     * Typed as Object, so readers must cast it to whatever the caller stored for that titleType.
     */
    private Object data;

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * This is the only constructor, so there is no no-argument one; every instance is built with
     * all three values given.
     */
    public TitleBean(int titleType, String title, Object data) {
        this.titleType = titleType;
        this.title = title;
        this.data = data;
    }
}
