/*
 * Locates the device once with the AMap location client and shows the resolved address plus its
 * province, city and district. It then asks the presenter for zone records in that district near
 * those coordinates. The user can instead choose a province, city and district from a picker built
 * from region.json in assets, and a full three-level choice sends a new zone query. The presenter
 * hands results to onSuccessRenderDota, which fills the list. Tapping a record returns its details
 * to the caller through setResult and closes the screen. Both paths share the current coordinates,
 * the district name and code, and the last picker positions.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AddressBean;
import com.peldetix.fengmi.enity.SelectedAreaBean;
import com.peldetix.fengmi.mvp.presenter.mine.SelectedAreaPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.SearchAreaAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.SelectedAreaView;
import com.peldetix.fengmi.widget.dialog.AreaPickerView;
import com.peldetix.fengmi.widget.layoutmanager.FullyLinearLayoutManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SelectedAreaActivity extends BaseActivity<SelectedAreaPresenter> implements AMapLocationListener, SelectedAreaView, SearchAreaAdapter.ClickPositionListenner {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.local_address)
    TextView localAddress;
    @BindView(R.id.retry_location)
    TextView retryLocation;
    @BindView(R.id.selected_province)
    TextView selectedProvince;
    @BindView(R.id.selected_city)
    TextView selectedCity;
    @BindView(R.id.selected_area)
    TextView selectedArea;
    @BindView(R.id.search_recy)
    RecyclerView searchRecy;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //声明mlocationClient对象
    public AMapLocationClient mlocationClient = null;

    /**
     * latitude and longitude are the coordinates sent with each zone query. latitude1 and
     * longitude1 keep the last location fix, so choosing the located district again can restore
     * them after onClick has set the query pair to -1.
     */
    private double latitude;
    private double longitude;
    private double latitude1;
    private double longitude1;

    /**
     * Position of the last fix, handed to SearchAreaAdapter when the adapter is first created.
     */
    private LatLng mLatLng;

    private SearchAreaAdapter mAdapter;

    /**
     * Set true by the three area labels and false by the retry label; onClick opens the picker
     * only when it is true.
     */
    private boolean isShow;
    private int typeCode = 0;

    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;

    /**
     * District name from the last fix, compared with the district label chosen in the picker.
     */
    private String distrctStr;
    /**
     * Code of the district now shown, taken from the fix's adcode or from the picker value, and
     * returned to the caller as area_code.
     */
    private String districtCode;


    /**
     * Starts this screen for a result with REQUEST_CODE_XIAOQU_ACTIVITY. When mFragment is null,
     * context is cast to Activity, so it must be one; otherwise the fragment receives the result.
     */
    public static void openSelectedAreaActivity(Context context, Fragment mFragment) {
        Intent intent = new Intent(context, SelectedAreaActivity.class);
        if (mFragment == null) {
            ((Activity) context).startActivityForResult(intent, Constans.REQUEST_CODE_XIAOQU_ACTIVITY);
        } else {
            mFragment.startActivityForResult(intent, Constans.REQUEST_CODE_XIAOQU_ACTIVITY);
        }
    }


    private String provinceCode;
    private String cityCode;
    /**
     * Indices of the last picker choice (province, city and possibly district), passed back to
     * setSelect so the picker reopens where it was left. The value is null until the first choice.
     */
    private int[] selectedPositions;
    @Override
    protected SelectedAreaPresenter createPresenter() {
        return new SelectedAreaPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_selected;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Location starts first but reports asynchronously, while the address tree is parsed
        // synchronously right after. initListener builds the picker from addressBeans, so the list
        // must be loaded before then.
        initLocate();
        initAddress();
    }

    private void initAddress() {
        //通过Gson获取地址Json文件，并转为javabean
        Gson gson = new Gson();
        addressBeans = gson.fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
    }

    //读取assets中的地址json
    private String getCityJson() {
        // Lines are joined with no separators, which leaves the JSON valid. If an IOException
        // occurs, its stack trace is printed and whatever was read so far is returned.
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream on both the success and failure paths.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    private void initLocate() {
        //初始化定位
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // The client is stopped, destroyed and nulled before super.onDestroy, so no more location
        // callbacks reach the closing activity.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The picker works over the whole addressBeans tree, and positions index into it level by
        // level.
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {

            @Override
            public void callback(int... position) {
                typeCode = 1;
                selectedPositions = position;
                // Three indices mean province, city and district. For example, {2,0,5} means child
                // 5 of child 0 of entry 2. With fewer indices, only the labels change and no query
                // is sent.
                if (position.length == 3) {
                    String area = addressBeans.get(position[0]).getChildren().get(position[1]).getChildren().get(position[2]).getLabel();

                    // If the chosen district has the same name as the located one, the fix
                    // coordinates replace the -1 values that onClick set. Otherwise the query is
                    // sent with latitude and longitude of -1.
                    if (area.equals(distrctStr)){
                        latitude = latitude1;
                        longitude = longitude1;
                    }
                    // The 省 and 市 suffixes are added to the province and city labels; the district
                    // label is shown as it is.
                    selectedProvince.setText(addressBeans.get(position[0]).getLabel() + "省");
                    selectedCity.setText(addressBeans.get(position[0]).getChildren().get(position[1]).getLabel()+"市");
                    selectedArea.setText(addressBeans.get(position[0]).getChildren().get(position[1]).getChildren().get(position[2]).getLabel());

                    String areaCode = addressBeans.get(position[0]).getChildren().get(position[1]).getChildren().get(position[2]).getValue();
                    // Keeping the chosen code here means selectorPosition returns the picked
                    // district rather than the located one.
                    districtCode = areaCode;

                    presenter.userGetZoneList(areaCode, latitude,longitude);
                } else {
                    selectedProvince.setText(addressBeans.get(position[0]).getLabel() + "省");
                    selectedCity.setText(addressBeans.get(position[0]).getChildren().get(position[1]).getLabel()+"市");
                    // Shows 未选择 for the district. districtCode and the list keep their earlier
                    // values.
                    selectedArea.setText("未选择");
                }

            }

        });
        // Load-more is turned off from the start. Only pull-to-refresh is active, and it reruns
        // initData, which restarts location and parses region.json again.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Both spinners are ended before the error check, so a failed fix does not leave the
        // refresh animation running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                // The chained assignment writes the fix into both the query pair and the saved
                // pair.
                latitude1 = latitude = amapLocation.getLatitude();//获取纬度
                longitude1 = longitude = amapLocation.getLongitude();//获取经度
                districtCode = amapLocation.getAdCode();//获取区域编码

                mLatLng = new LatLng(latitude, longitude);

                amapLocation.getAccuracy();//获取精度信息
                distrctStr = amapLocation.getDistrict();
                localAddress.setText(amapLocation.getAddress());
                selectedProvince.setText(amapLocation.getProvince());
                selectedCity.setText(amapLocation.getCity());
                selectedArea.setText(amapLocation.getDistrict());

                // The adapter is created by whichever comes first, the first fix or the first
                // result. onSuccessRenderDota repeats the same guard.
                if (mAdapter == null) {
                    mAdapter = new SearchAreaAdapter(mActivity, mLatLng, null,this);
                    FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mActivity);
                    searchRecy.setLayoutManager(linearLayoutManager);
                    searchRecy.setAdapter(mAdapter);
                }

                // Stopping after a successful fix keeps the 2000 ms interval from sending repeated
                // queries. The retry label starts the client again.
                mlocationClient.stopLocation();

                presenter.userGetZoneList(amapLocation.getAdCode(),latitude,longitude);


            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());

            }
        }
    }

    @OnClick({R.id.retry_location, R.id.selected_area, R.id.selected_city, R.id.selected_province})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retry_location:
                // Retry keeps isShow false so the picker stays closed. It uses the client created
                // in initLocate.
                isShow = false;
                typeCode = 1;

                mlocationClient.startLocation();
                break;
            case R.id.selected_province:
                isShow = true;
                break;
            case R.id.selected_city:
                isShow = true;
                break;
            case R.id.selected_area:
                isShow = true;
                break;
        }
        if (isShow) {
            // Opening the picker sets the query coordinates to -1. Only a callback that picks the
            // located district restores the saved fix.
            latitude = -1;
            longitude = -1;
            areaPickerView.setSelect(selectedPositions);
            areaPickerView.show();
        }
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        // Data of any other type is ignored.
        if (data instanceof SelectedAreaBean) {
            SelectedAreaBean bean = (SelectedAreaBean) data;
            if (mAdapter == null) {
                mAdapter = new SearchAreaAdapter(mActivity, mLatLng, null,this);
                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mActivity);
                searchRecy.setLayoutManager(linearLayoutManager);
                searchRecy.setAdapter(mAdapter);
            }
            // Replaces the list contents with the records returned for the latest query.
            mAdapter.setNewData(bean.getData().getRecords());
        }
    }

    @Override
    public void selectorPosition(SelectedAreaBean.DataBean.RecordsBean bean) {
        // The labels are concatenated, so "A省", "B市" and "C" give "A省B市C". The result code is 0,
        // which equals Activity.RESULT_CANCELED, so the caller must accept code 0 to read these
        // extras.
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info",bean);
        mBundle.putString("area_name", bean.getName());
        mBundle.putString("area_address", bean.getZoneAddress());
        mBundle.putString("area_province", selectedProvince.getText().toString().toString() + selectedCity.getText().toString().trim() + selectedArea.getText().toString().trim());
        // The id is turned into a string by concatenating it with an empty string.
        mBundle.putString("area_id", bean.getId()+"");
        mBundle.putString("area_code", districtCode);
        Intent mIntent = new Intent();
        mIntent.putExtras(mBundle);
        int resultCode = 0;
        setResult(resultCode, mIntent);
        finish();
    }
}
