package com.amap.api.location;

/** Stand-in for AMap's location listener (device positioning with its maker's server). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
