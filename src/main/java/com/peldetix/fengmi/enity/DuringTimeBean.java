/*
 * Serializable holder for one duration string, so the whole object can go into a Bundle or Intent
 * as a Serializable extra.
 */
package com.peldetix.fengmi.enity;

import java.io.Serializable;

public class DuringTimeBean implements Serializable {

    private String duringTimes;//持续时长

    public String getDuringTimes() {
        return duringTimes;
    }

    public void setDuringTimes(String duringTimes) {
        this.duringTimes = duringTimes;
    }
}
