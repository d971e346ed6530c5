/*
 * Holds one banner picture reference as a string, null until set.
 */
package com.peldetix.fengmi.enity;

public class BannerBean {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
