/*
 * Carries four string fields describing a shop, all null until set. It implements Serializable so
 * standard Java object serialization accepts it.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

/**
 * Shop summary handed from the shop screen to its comment pages.
 */
public class StoreInfo implements Serializable {

    /**
     * The serial version is computed from the class's declared shape. Adding, removing or retyping
     * a field therefore makes earlier serialized copies fail to read back.
     */
    private String shop_id;
    private String store_name;
    private String businessArea;
    private String store_front;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getStore_front() {
        return store_front;
    }

    public void setStore_front(String store_front) {
        this.store_front = store_front;
    }
}
