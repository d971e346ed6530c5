package com.peldetix.fengmi.base;

/**
 * RxBus event: a payload and a status code that subscribers switch on.
 */
public class BaseEvent {

    private Object object;
    private int statusCode;

    public BaseEvent(Object object, int statusCode) {
        this.object = object;
        this.statusCode = statusCode;
    }

    public Object getObject() {
        return object;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
