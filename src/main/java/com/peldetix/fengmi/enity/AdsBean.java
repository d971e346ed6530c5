/*
 * Holds a single picture string, pic, read and written through plain accessors.
 */
package com.peldetix.fengmi.enity;

public class AdsBean {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
