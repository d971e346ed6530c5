package com.amap.api.maps.model;

/** Stand-in for AMap's BitmapDescriptor (native map renderer): the resource of a marker icon. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
