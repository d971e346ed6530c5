/*
 * Plain mutable holder for four string fields, all null until set.
 */
package com.peldetix.fengmi.enity;

/** One store discount activity. */
public class ActivityItemBean {

    /**
     * Both id and shopId are Strings, so comparing them with ids held as ints, such as
     * ActivityBean's id, needs a conversion first.
     */
    private String id;
    private String name;
    private String img;
    private String shopId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
