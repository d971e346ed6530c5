/*
 * Holds an id and a name as strings; the field is spelled Id, but its accessors are getId and
 * setId.
 */
package com.peldetix.fengmi.enity;

public class EventBean {

    private String Id;
    private  String name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
