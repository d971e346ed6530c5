/*
 * Holds one hobby or skill tag as an id and a name. It is Serializable, so it can go through Java
 * serialization on its own.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

/** A hobby or skill tag the user picked. */
public class HobbyBean implements Serializable {

    /**
     * Both fields are strings, so comparing two tags goes through equals rather than ==.
     */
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
