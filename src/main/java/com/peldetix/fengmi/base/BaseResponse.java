/*
 * Holds the three fields of a server reply behind plain getters and setters.
 */
package com.peldetix.fengmi.base;

/**
 * The server's reply: its status (BaseRespondStatuscode), its message and the payload.
 */
public class BaseResponse {

    private int status;
    private String msg;
    /**
     * Typed as Object, so the payload's shape is not checked here.
     */
    private Object data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
