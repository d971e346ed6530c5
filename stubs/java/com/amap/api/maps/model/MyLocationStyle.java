package com.amap.api.maps.model;

/** Stand-in for AMap's MyLocationStyle (native map renderer): colours of the location dot, kept only. */
public class MyLocationStyle {
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
