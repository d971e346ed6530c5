/*
 * Serializable holder for one shop with five String fields: id, name, address, distance and
 * shopFront.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

public class ShopBean implements Serializable {

    private String id;
    private String name;
    private String address;
    /**
     * distance is a String, not a number, so shops cannot be sorted by it without parsing; it is
     * kept as whatever text was set.
     */
    private String distance;
    private String shopFront;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getShopFront() {
        return shopFront;
    }

    public void setShopFront(String shopFront) {
        this.shopFront = shopFront;
    }
}
