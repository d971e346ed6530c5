/*
 * Gives a multi-item list adapter one entry per row through MultiItemEntity, whose getItemType
 * tells the adapter which layout to bind. The two constructors fill different fields: one stores
 * an arbitrary payload object, the other a title and subtitle, and each leaves the other's fields
 * null.
 */
package com.peldetix.fengmi.enity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One row of a multi-type list: the item type picks the row layout, data holds that row's payload. */
public class CommonTypeBean implements MultiItemEntity {

    private int itemType;
    /**
     * Typed as Object, so the binding code must cast it to the row's real type, which it picks by
     * itemType.
     */
    private Object data;
    private String title;
    private String subTitle;

    public CommonTypeBean(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * Leaves data null; rows built here are read through getTitle and getSubTitle.
     */
    public CommonTypeBean(int itemType, String title, String subTitle) {
        this.itemType = itemType;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
