/*
 * Lets the user search places by keyword near their current position and hands the chosen place
 * back to the calling screen. initView starts a location client; the first successful fix stores
 * the city and a center point, then stops the client. Submitting the search box stores the keyword
 * and starts an asynchronous place search limited to that city, but only once a fix has been
 * stored. Results for the latest query fill the list, and tapping a row calls selectorPosition,
 * which returns the item and the keyword with result code 2 and closes the screen.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MapSelectionpointSearchAdapter;
import com.peldetix.fengmi.utils.keyboard.AppKeyBoardMgr;

import java.util.List;

/**
 * 搜索地址
 */
public class MapSelectionpointSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMapLocationListener, MapSelectionpointSearchAdapter.ClickPositionListenner {

    @BindView(R.id.search_address_recy)
    RecyclerView searchAddressRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Created once in initView with this activity as its click listener, so row taps arrive in
     * selectorPosition.
     */
    private MapSelectionpointSearchAdapter mapSelectionAddressAdapter;

    /**
     * City name from the last successful location fix; used as the search city. It stays null
     * until a fix arrives.
     */
    private String cityStr;
    /**
     * Most recently submitted query; onPoiSearched compares incoming results against it.
     */
    private PoiSearch.Query query;
    /**
     * Non-null only after a successful fix, and doSearchQuery searches only when it is set, so a
     * submit before the first fix does nothing.
     */
    private LatLonPoint searchLatlonPoint;
    private PoiSearch poiSearch;
    private int currentPage = 0;
    private List<PoiItem> poiItems;
    /**
     * Last submitted keyword; also returned to the caller under the "search" extra.
     */
    private String searchKey = "";
    /**
     * Released in onDestroy: it is stopped first and then destroyed.
     */
    private AMapLocationClient mlocationClient;
    private PoiItem firstItem;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true);
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        super.initView();

        // The search box is wired before location starts, so a quick submit is not lost; it simply
        // finds no point yet and is skipped.
        initSearchView();
        initLocate();

        // The null check keeps a second initView call from stacking another adapter and another
        // divider decoration.
        if (mapSelectionAddressAdapter == null) {
            mapSelectionAddressAdapter = new MapSelectionpointSearchAdapter(0, null, this);

            searchAddressRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            searchAddressRecy.setAdapter(mapSelectionAddressAdapter);
            // Draws 1 dp dividers, including above the first row and below the last row.
            searchAddressRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.color_EEEEEE))
                    .firstLineVisible(true)
                    .thickness((int) ScreenUtils.dp2Px(this, 1))
                    .lastLineVisible(true)
                    .create());
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    private void initSearchView() {
        // Keeps the text field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        TextView textView = searchView.findViewById(R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        View searchPlate = searchView.findViewById(R.id.search_plate);
        // Clears the background of the inner text area so it blends with the screen's own styling.
        searchPlate.setBackgroundColor(Color.TRANSPARENT);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.e("onQueryTextSubmit", "onQueryTextSubmit");
                searchKey = s;
                doSearchQuery();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone triggers nothing; only submitting the text starts a search.
                return true;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_map_selectionpoint_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The client is stopped before it is destroyed, and both happen before super.onDestroy.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only result code 1000 is handled; any other code shows no message.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Drops results from an older query when the user has submitted again since, so
                // stale results never overwrite newer ones.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条

                    // The list is shown only if it has at least one item; a null or empty list
                    // shows the "no results" toast.
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {

                        updateListview(poiItems);
                    } else {
                        Toast.makeText(mActivity, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Reached when the result or its query is null.
                Toast.makeText(mActivity, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Each submit restarts at page 0, and only that first page of up to 20 items is ever
        // requested.
        currentPage = 0;
        // Empty category string with the located city; until a fix arrives cityStr is null, but
        // the point check below blocks the search in that case anyway.
        query = new PoiSearch.Query(searchKey, "", cityStr);

        query.setCityLimit(true);// 只在当前城市内搜索
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        if (searchLatlonPoint != null) {
            // A new PoiSearch is created for every submit, and its listener routes the results to
            // onPoiSearched.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this); // 设置异步搜索监听器
            poiSearch.searchPOIAsyn();// 开始搜索
        }
    }

    private void initLocate() {

        //初始化client
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With setOnceLocationLatest, the client returns a single recent fix. The 2000 ms interval
        // only matters until onLocationChanged stops the client.
        locationOption.setInterval(2000);
        locationOption.setOnceLocationLatest(true);
        mlocationClient.setLocationOption(locationOption);
        mlocationClient.startLocation();
    }

    private void updateListview(List<PoiItem> poiItems) {

        // Replaces the whole list with the new page instead of appending to it.
        mapSelectionAddressAdapter.setNewData(poiItems);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {

            // Error code 0 means success; on any other code the city and point keep their earlier
            // values, which are null if no fix has succeeded.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();// 获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitu = aMapLocation.getLatitude();// 获取纬度
                double longit = aMapLocation.getLongitude();// 获取经度

                aMapLocation.getAccuracy();// 获取精度信息

                // 城市名
                cityStr = aMapLocation.getCity();

                searchLatlonPoint = new LatLonPoint(latitu, longit);//中心点

                // Stopping after the first good fix means the city and center point are fixed for
                // the life of the screen.
                mlocationClient.stopLocation();

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void selectorPosition(String nickName, int postion, PoiItem entity) {
        // The caller receives the picked item under "poi" and the keyword under "search", with
        // result code 2.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poi", entity);
        bundle.putString("search", searchKey);
        intent.putExtras(bundle);
        setResult(2, intent);

        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        AppKeyBoardMgr.hideSoftKeyboard((Activity) mActivity);
        finish();

    }

}
