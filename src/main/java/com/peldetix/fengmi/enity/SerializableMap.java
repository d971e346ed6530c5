package com.peldetix.fengmi.enity;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps request parameters so they can travel in a Bundle.
 */
public class SerializableMap implements Serializable {

    private Map<String,Object> map;

    public Map<String,Object> getMap() {
        return map;
    }

    public void setMap(Map<String,Object> map) {
        this.map = map;
    }
}
