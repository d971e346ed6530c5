/*
 * Pairs a string tag id with a string tag name, both null until their setters run; nothing checks
 * that the two belong together.
 */
package com.peldetix.fengmi.enity;

public class TagBean {

    private String tagId;
    private String tagName;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
