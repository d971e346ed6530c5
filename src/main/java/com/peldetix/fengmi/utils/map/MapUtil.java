package com.peldetix.fengmi.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * Hands navigation to an installed map app: Gaode (AMap) takes the GCJ-02 point as it is, Baidu
 * gets it converted to its BD-09 coordinates.
 */
public class MapUtil {

    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens Gaode's route planning to the point, by car. */
    public static void openGaoDe(Activity activity, double latitude, double longitude, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        activity.startActivity(intent);
    }

    /** Opens Baidu's driving directions to the marker's position, named by its snippet. */
    public static void openBaidu(Activity activity, MarkerOptions markerOptions) {
        LatLng point = markerOptions.getPosition();
        double x = point.longitude;
        double y = point.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000 / 180);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000 / 180);
        double bdLongitude = z * Math.cos(theta) + 0.0065;
        double bdLatitude = z * Math.sin(theta) + 0.006;
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + bdLatitude + "," + bdLongitude
                + "|name:" + Uri.encode(markerOptions.getSnippet()) + "&coord_type=bd09ll&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }
}
