/*
 * Pairs a brand entry's int id with an ad URL string; an unset id reads 0 and an unset URL reads
 * null.
 */
package com.peldetix.fengmi.enity;

public class BrandListBean {

    private int id;
    private String adUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }
}
