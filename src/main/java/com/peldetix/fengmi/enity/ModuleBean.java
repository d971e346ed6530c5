/*
 * Holds one image string for a module entry; unlike its siblings it does not extend BaseBean.
 */
package com.peldetix.fengmi.enity;

public class ModuleBean {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
