/*
 * Serializable holder for a list of image strings; the field is declared as ArrayList, which is
 * itself Serializable, so the whole object can travel as one extra.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;
import java.util.ArrayList;

public class LookImageBean implements Serializable {

    private ArrayList<String> list_image;


    public ArrayList<String> getList_image() {
        return list_image;
    }

    public void setList_image(ArrayList<String> list_image) {
        this.list_image = list_image;
    }
}
