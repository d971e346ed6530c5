/*
 * Holds one activity category as plain get/set state with no logic. parentId and parentName tie
 * each category to its parent, so a flat list of these beans can be grouped by matching parentId
 * to another entry's id.
 */
package com.peldetix.fengmi.enity;

/** An activity category; level 3 entries are the pickable ones, grouped by parentId. */
public class CommonEventBean {

    private int id;
    private String name;
    /**
     * Depth of the category as an int; it reads 0 when never set.
     */
    private int level;
    /**
     * Id of the parent category; it is 0 when never set, the same value a real id of 0 would give.
     */
    private int parentId;
    private String parentName;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
