/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation (device positioning with its maker's server): a fix with the
 * administrative names the app reads.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;
    int errorCode;
    String errorInfo = "success";
    String province;
    String city;
    String district;
    String adCode;
    String address;
    String poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
