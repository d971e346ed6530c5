/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.Locale;

/**
 * Stand-in for AMap's GeocodeSearch (geocoding runs on its maker's server). Answers on the main
 * looper from the configured place (see AMapLocationClient): a point gets that place's province,
 * city and district with the point in the formatted address; a name gets the configured point
 * and the city's adcode (the district's when the name is the district).
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation here = AMapLocationClient.here();
        LatLonPoint point = query.getPoint();
        String formatAddress = String.format(Locale.US, "%s(%.6f,%.6f)", here.getAddress(), point.getLatitude(), point.getLongitude());
        RegeocodeAddress address = new RegeocodeAddress(formatAddress, here.getProvince(), here.getCity(), here.getDistrict(), here.getAdCode());
        handler.post(() -> listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS));
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        AMapLocation here = AMapLocationClient.here();
        String name = query.getLocationName();
        String adcode = name.equals(here.getDistrict()) ? here.getAdCode() : here.getAdCode().substring(0, 4) + "00";
        GeocodeAddress address = new GeocodeAddress(name, adcode, new LatLonPoint(here.getLatitude(), here.getLongitude()));
        handler.post(() -> listener.onGeocodeSearched(new GeocodeResult(query, Collections.singletonList(address)), AMapException.CODE_AMAP_SUCCESS));
    }
}
