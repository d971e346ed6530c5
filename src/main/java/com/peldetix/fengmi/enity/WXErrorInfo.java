/*
 * Holds an error code and message as two public fields, nothing else.
 */
package com.peldetix.fengmi.enity;

public class WXErrorInfo {
    public int errcode;
    public String errmsg;
}
