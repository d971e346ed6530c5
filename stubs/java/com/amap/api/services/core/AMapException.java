package com.amap.api.services.core;

/** Stand-in for AMap's search result codes (searches run on its maker's server). */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
