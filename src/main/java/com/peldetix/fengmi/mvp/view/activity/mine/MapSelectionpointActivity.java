/*
 * Location picker on an AMap map. initData starts one high-accuracy fix, and onLocationChanged
 * centres the map, marks the spot and searches for places within 1000 m in that city.
 * onPoiSearched then lists the located point first, followed by up to 20 results. A tapped row, or
 * the place returned by the search page, goes through pick, which reverse-geocodes it.
 * onRegeocodeSearched then builds the address Bundle, sets it as the result, posts it on RxBus and
 * finishes. pickedItem carries the place between pick and the geocode answer, and query ties
 * search answers to the latest search.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.rxbus.RxBus;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MapSelectionpointAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点: locates the user, lists the places around that point and hands the tapped one (or
 * the one picked on the search page) back to the caller, both as the RESULT_OK extras and as the
 * Bundle posted on RxBus under "addressLocation", then finishes.
 */
public class MapSelectionpointActivity extends BaseActivity implements AMapLocationListener,
        PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener,
        MapSelectionpointAdapter.ClickPositionListenner {
    /**
     * Request code for the search page.
     */
    private static final int REQUEST_SEARCH = 1;

    private MapView mapView;
    private AMap aMap;
    private MapSelectionpointAdapter mAdapter;
    private AMapLocationClient mLocationClient;
    private GeocodeSearch geocodeSearch;
    /** The located point itself, first row of the list. */
    private PoiItem firstItem;
    /**
     * The latest search; onPoiSearched compares by reference, so an answer to an older query adds
     * no places.
     */
    private PoiSearch.Query query;
    /** The place waiting for its reverse geocode before it is handed back. */
    private PoiItem pickedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_map_selectionpoint;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("选择位置");
        mapView = findViewById(R.id.map);
        // The map must get onCreate with the saved state before getMap; onResume, onPause,
        // onSaveInstanceState and onDestroy below keep it in step with the activity.
        mapView.onCreate(mSavedInstanceState);
        aMap = mapView.getMap();
        // Zoom level 16 applies until the fix arrives and recentres the map.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        RecyclerView recyclerView = findViewById(R.id.address_recy);
        // The list starts empty; rows arrive in onPoiSearched, and taps come back through
        // selectorPosition.
        mAdapter = new MapSelectionpointAdapter(0, null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix only, so onLocationChanged runs once and the map is not recentred or searched
        // again.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    protected void initListener() {
        super.initListener();
        TextView searchTxt = findViewById(R.id.tv_search);
        searchTxt.setOnClickListener(v -> startActivityForResult(new Intent(mContext, MapSelectionpointSearchActivity.class), REQUEST_SEARCH));
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // On failure the list stays empty and no search runs; only the log line and the toast
        // result.
        if (location == null || location.getErrorCode() != 0) {
            Log.e("AmapError", "location Error: " + (location == null ? null : location.getErrorInfo()));
            showtoast("定位失败");
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        aMap.addMarker(new MarkerOptions().position(latLng).title("我的位置")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mine_location_tag)));
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // The adapter shows only the title of a first row whose poi id is "regeo".
        firstItem = new PoiItem("regeo", point, location.getAddress(), "");
        // Empty keyword, four place categories joined by "|", limited to the located city;
        // setBound below narrows the search to a 1000 m radius around the point.
        query = new PoiSearch.Query("", "商务住宅|餐饮服务|生活服务|地名地址信息", location.getCity());
        // Only the first page of 20 is ever requested.
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The located point is always the first row, even when the search fails or finds nothing;
        // with 20 results the list has 21 rows.
        List<PoiItem> items = new ArrayList<>();
        items.add(firstItem);
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getQuery() == query && result.getPois() != null) {
            items.addAll(result.getPois());
        }
        mAdapter.setNewData(items);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public void selectorPosition(String lat, int position, PoiItem item) {
        pick(item);
    }

    /** Names the place's province, city and district by reverse geocoding, then hands it back. */
    private void pick(PoiItem item) {
        // Holds the place until onRegeocodeSearched reads it; a later pick replaces it.
        pickedItem = item;
        // Looks within 200 m of the place, in AMap coordinates.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(item.getLatLonPoint(), 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any failure keeps the screen open with a toast, so the user can pick again.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null || pickedItem == null) {
            showtoast("获取地址失败");
            return;
        }
        RegeocodeAddress regeo = result.getRegeocodeAddress();
        PoiItem item = pickedItem;
        String adCode = regeo.getAdCode();
        Bundle bundle = new Bundle();
        bundle.putString("province", regeo.getProvince());
        bundle.putString("city", regeo.getCity());
        bundle.putString("title", item.getTitle());
        // The located row's title is already the full address from the fix; for other places the
        // address joins city, district and snippet, for example "A市" + "B区" + "C路1号" gives
        // "A市B区C路1号".
        bundle.putString("address", "regeo".equals(item.getPoiId()) ? item.getTitle()
                : item.getCityName() + item.getAdName() + item.getSnippet());
        bundle.putString("latitude", String.valueOf(item.getLatLonPoint().getLatitude()));
        bundle.putString("longitude", String.valueOf(item.getLatLonPoint().getLongitude()));
        // Administrative codes: the district's adcode, its city's and province's by zeroing digits.
        bundle.putString("provinceId", adCode.substring(0, 2) + "0000");
        // For an adCode of "123456" the ids are province "120000", city "123400" and district
        // "123456".
        bundle.putString("cityId", adCode.substring(0, 4) + "00");
        bundle.putString("districtId", adCode);
        // The same Bundle reaches the caller's onActivityResult through the result intent and any
        // RxBus subscriber on the "addressLocation" tag.
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        RxBus.getDefault().post(bundle, "addressLocation");
        finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search page answers with result code 2 and the picked place under "poi".
        if (requestCode == REQUEST_SEARCH && resultCode == 2 && data != null) {
            PoiItem poi = data.getParcelableExtra("poi");
            if (poi != null) {
                // A place from the search page goes through the same reverse geocode as a tapped
                // row.
                pick(poi);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initData.
        mLocationClient.onDestroy();
        mapView.onDestroy();
    }
}
