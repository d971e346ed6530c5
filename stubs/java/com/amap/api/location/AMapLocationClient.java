/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's AMapLocationClient (device positioning with its maker's server). Each
 * startLocation delivers one fix on the main looper. The place comes from system properties:
 * location.lat and location.lng (default 24.527371, 118.155413, the app's own default) and
 * location.province, location.city, location.district, location.adcode (default Xiamen, Huli).
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = () -> {
        if (AMapLocationClient.this.listener != null) {
            AMapLocationClient.this.listener.onLocationChanged(here());
        }
    };
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The configured place, shared with the map and search stand-ins. */
    public static AMapLocation here() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("location.lat", "24.527371")));
        location.setLongitude(Double.parseDouble(System.getProperty("location.lng", "118.155413")));
        location.setAccuracy(30);
        location.province = System.getProperty("location.province", "福建省");
        location.city = System.getProperty("location.city", "厦门市");
        location.district = System.getProperty("location.district", "湖里区");
        location.adCode = System.getProperty("location.adcode", "350206");
        location.address = location.province + location.city + location.district;
        location.poiName = location.district;
        return location;
    }
}
