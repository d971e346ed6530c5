/*
 * Shows a business's position and the user's own location on a map, and offers navigation to the
 * business in an installed map app. The business latitude, longitude and address come from intent
 * extras read in initView. The activity is the map's location source: setUpMap enables the
 * location layer, the map then calls activate, and activate starts a single high-accuracy fix.
 * onLocationChanged then places one marker for the business and one for the user and fits the
 * camera to both. Map lifecycle calls are forwarded to the MapView, and onPause stops location
 * through deactivate.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiSearch;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MapSelectionpointAdapter;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.map.MapUtil;

import java.util.List;

/**
 * FileName: BusinessLocationActivity
 * Description: 商家位置
 */
public class BusinessLocationActivity extends BaseActivity implements LocationSource,
        AMapLocationListener,
        MapSelectionpointAdapter.ClickPositionListenner {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.map)
    MapView map;
    /**
     * Taken from the MapView once in initMap; every later map call goes through it.
     */
    private AMap aMap;
    /**
     * Set in activate and cleared in deactivate; while it is null, onLocationChanged ignores
     * incoming fixes.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created in activate only when null, then stopped, destroyed and nulled in deactivate, so
     * each activation after a pause builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Built anew on each successful fix for the business marker; the second navigation branch
     * reuses it when present.
     */
    private MarkerOptions markerOption;
    private MarkerOptions markerOption2;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Replaced on each successful fix; geoAddress only queries when it is set.
     */
    private LatLonPoint searchLatlonPoint;//安坐标查询
    private PoiItem firstItem;//首地址
    private List<PoiItem> poiItems;
    private String searchKey = "";
    private List<PoiItem> resultData;
    private int currentPage = 0;
    /**
     * Replaced on each fix with the business marker. The centre-marker and jump-animation helpers
     * also use this field.
     */
    private Marker locationMarker;//选择的点
    private Marker locationMarker2;//我的位置
    private GeocodeSearch geocoderSearch;
    private boolean isItemClickAction;
    private boolean isInputKeySearch;
    /**
     * Parsed with Double.parseDouble on each fix and on navigation, so a missing or non-numeric
     * coordinate extra throws at those points.
     */
    private String business_latitude, business_longitude,
            business_address;

    @Override
    protected void initView() {
        super.initView();
        // These are static library settings, so they stay in effect for later dialogs of the same
        // library in this process.
        DialogSettings.use_blur=true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme=1;
        DialogSettings.dialog_theme=0;
        // The MapView must receive onCreate before initMap asks it for its AMap.
        map.onCreate(mSavedInstanceState);
        business_latitude = getIntent().getStringExtra("business_la");//纬度
        business_longitude = getIntent().getStringExtra("business_lo");//经度
        business_address = getIntent().getStringExtra("business_address");//地址
        initMap();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // The guard ensures the map is fetched and configured only once.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
    }

    /**
     * 在屏幕中心添加marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Converts the camera target to screen pixels and pins the marker at those pixels, so it
        // stays at that screen spot while the map pans underneath.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .draggable(false)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_bussiness_location_tag)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);


        locationMarker.setZIndex(1);
    }
    /**
     * 屏幕中心marker 跳动
     */
    public void startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // Subtracting 125 dp in pixels from y moves the target point upward on screen; it is
            // then converted back to a map coordinate for the animation.
            point.y -= UIUtils.dip2px(125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve rises from 0 at input 0 to 0.375 at 0.25 and 0.5 at 0.5, then
                        // falls to about 0.067 at 0.75 and back to 0 at 1. For example, input 1
                        // gives 0.5 minus the square root of (0.5 × 0.5), which is 0. The marker
                        // therefore moves toward the target and returns to its start.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });

            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            Log.e("ama", "screenMarker is null");
        }
    }

    /**
     * 根据当前的点进行逆地理编码
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            // Reverse-geocodes within a 200 m radius of the last fix, using AMap coordinates, and
            // runs asynchronously.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }

    }
    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        //缩放比例（在地图上显示的大小）
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
        // 隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);
        // 设置地图类型为标准地图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
        // Stops and destroys the location client on every pause; fixes arriving after this are
        // dropped because the listener is null.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Both the map's listener and a fix are required. An error code of 0 means success; any
        // other code is only logged.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                searchLatlonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // Centres on the user right away; the animated bounds fit below then replaces this
                // view.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                isInputKeySearch = false;
//商家位置
                markerOption = new MarkerOptions();
                LatLng clinicLatLng = new LatLng(Double.parseDouble(business_latitude), Double.parseDouble(business_longitude));
                markerOption.position(clinicLatLng);
                markerOption.anchor(0.5f, 0.5f);
                markerOption.title("商家位置");
                markerOption.snippet(business_address);
                markerOption.setFlat(false);
                markerOption.draggable(false);
                markerOption.icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_bussiness_location_tag));
                // Removing the old markers first keeps repeated fixes from stacking duplicates on
                // the map.
                if (locationMarker != null) {
                    locationMarker.remove();
                }
                locationMarker = aMap.addMarker(markerOption);
                // Opens the callout with the "商家位置" title and the address snippet.
                locationMarker.showInfoWindow();
//            定位位置
                markerOption2 = new MarkerOptions();
                LatLng locationLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                markerOption2.position(locationLatLng);
                markerOption2.anchor(0.5f, 0.5f);
                markerOption2.title("我的位置");
                markerOption2.snippet(amapLocation.getAddress());
                markerOption2.setFlat(false);
                markerOption2.draggable(false);
                markerOption2.icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.ic_mine_location_tag));
                if (locationMarker2 != null) {
                    locationMarker2.remove();
                }
                locationMarker2 = aMap.addMarker(markerOption2);
                LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                bounds.include(clinicLatLng).include(locationLatLng);
                // Animates the camera to the smallest view containing both markers, with a
                // 15-pixel margin at the edges.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 15));

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // Runs only when no client exists. With single-fix mode the client reports one location
        // per activation.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The listener is nulled first, so a late callback from the stopping client is dropped by
        // the check in onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Nulling the client lets the next activate build a new one.
        mlocationClient = null;
    }
    /**
     * 根据两点创建范围
     */

    public static LatLngBounds createBounds(Double latA, Double lngA, Double latB, Double lngB) {
        // After the two swaps, latA and lngA hold the larger values. For (30,120) and (31,121) the
        // point named northeast becomes (30,120) and is passed first, and the point named
        // southwest becomes (31,121). Null arguments throw when unboxed in these comparisons.
        if (latA < latB) {
            Double temp = latA;
            latA = latB;
            latB = temp;
        }

        if (lngA < lngB) {
            Double temp = lngA;
            lngA = lngB;
            lngB = temp;

        }

        LatLng southwest = new LatLng(latA, lngA);

        LatLng northeast = new LatLng(latB, lngB);
        return new LatLngBounds(northeast, southwest);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ac_businesslocation;
    }

    @OnClick({R.id.navigation_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigation_txt:
                // The first map app package is checked first. The second is tried only if the
                // first is missing, and a toast appears if neither is installed.
                if (MapUtil.checkMapAppsIsExist(mActivity, "com.autonavi.minimap")) {
                    // The isFinishing check stops a dialog from opening on an activity that is
                    // closing.
                    if (!isFinishing()) {
                        SelectDialog.show(this, "打开地图", "是否打开高德地图进行导航？", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Passes the raw extras, not the marker, so this path works even
                                // before any location fix.
                                MapUtil.openGaoDe(mActivity, Double.parseDouble(business_latitude), Double.parseDouble(business_longitude), business_address);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setCanCancel(true);
                    }
                } else {
                    if (MapUtil.checkMapAppsIsExist(mActivity, "com.baidu.BaiduMap")) {
                        if (!isFinishing()) {
                            SelectDialog.show(this, "打开地图", "是否打开百度地图进行导航？", "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Passes the business marker options built on the location
                                    // fix, or options built from the extras when there is no fix.
                                    MarkerOptions options = markerOption != null ? markerOption : new MarkerOptions()
                                            .position(new LatLng(Double.parseDouble(business_latitude), Double.parseDouble(business_longitude)))
                                            .title("商家位置").snippet(business_address);
                                    MapUtil.openBaidu(mActivity, options);
                                }
                            }, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setCanCancel(true);
                        }
                    } else {
                        showtoast("请安装地图");
                    }
                }
                break;
        }
    }

    /**
     * Required by the adapter's listener interface; nothing in this screen reacts to it.
     */
    @Override
    public void selectorPosition(String id, int address_type,PoiItem poiItem) {
    }
}
