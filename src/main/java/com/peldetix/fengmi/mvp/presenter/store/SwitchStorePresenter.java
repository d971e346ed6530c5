/*
 * Loads the store-switching screen's city list and store list from the server and hands them to
 * the SwitchStoreActivity view. getSwitchStoreData builds one request from the remembered city,
 * the public district and search fields, and the latitude and longitude saved in SPUtils. On
 * success it fills the view's city and store adapters. switchCity opens a city popup that reports
 * back through selectedCity, which clears the district and search filters, resets the view and
 * reloads for the new city.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.SwitchStoreBean;
import com.peldetix.fengmi.mvp.view.activity.store.SwitchStoreActivity;
import com.peldetix.fengmi.popwindow.StoreCityPopupWindow;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 切换门店
 */

public class SwitchStorePresenter extends BasePresenter<SwitchStoreActivity>
        implements StoreCityPopupWindow.SelectedCityListenner {
    /**
     * Reused for every request; it is cleared at the start of getSwitchStoreData so no filter key
     * from an earlier call is sent again.
     */
    private Map<String, String> mRequestMap = new HashMap<>();
    private Context mContext;
    public String mDistrictId, mSearchStoreName;
    private String mCityId;
    /**
     * Passed to BaseObserver to choose whether a loading dialog shows; a non-empty search name
     * turns it off, and only selectedCity turns it back on.
     */
    public boolean mIsShowDialog = true; //是否显示对话框

    private ArrayList<SwitchStoreBean.DataBean.SonBean> list_city = new ArrayList<>();
    private List<ShopBean> list_store = new ArrayList<>();

    private StoreCityPopupWindow mStoreCityPopupWindow;


    public SwitchStorePresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取门店列表
     */
    public void getSwitchStoreData(final String cityId) {
        // An empty or null cityId keeps the remembered city, so getSwitchStoreData("") reloads for
        // the last city chosen.
        if (!TextUtils.isEmpty(cityId)) {
            mCityId = cityId;
        }
        mRequestMap.clear();
        if (!TextUtils.isEmpty(mCityId)) {
            mRequestMap.put(Constans.cityId, mCityId);
        }
        if (!TextUtils.isEmpty(mDistrictId)) {
            mRequestMap.put(Constans.districtId, mDistrictId);
        }
        if (!TextUtils.isEmpty(mSearchStoreName)) {
            mIsShowDialog = false;
            mRequestMap.put(Constans.name, mSearchStoreName);
        }

        //纬度
        String latitude = (String) SPUtils.get(mContext, Constans.latitude, "0");
        //经度
        String longitude = (String) SPUtils.get(mContext, Constans.longitude, "0");

        mRequestMap.put(Constans.latitude, latitude + "");
        mRequestMap.put(Constans.longitude, longitude + "");

        // The cast means the presenter must be built with an activity context that extends
        // BaseActivity, or a ClassCastException is thrown here.
        addDisposable(apiServer.switchStore(mRequestMap), new BaseObserver(mContext, (BaseActivity) mContext, mIsShowDialog) {
            @Override
            public void onSuccess(Object o) {
                SwitchStoreBean switchStoreBean = JSONUtils.fromJson(o.toString(), SwitchStoreBean.class);

                SwitchStoreBean.DataBean data = switchStoreBean.getData();

                baseView.setCurrentCityName(data.getArea_name());

                list_city = (ArrayList<SwitchStoreBean.DataBean.SonBean>) data.getSon();
                list_store = data.getFmShop();

                // The empty view is shown when no stores come back, but both adapters are still
                // set, so the city list refreshes even with no stores.
                if (list_store.size() == 0) {
                    baseView.setEmptyView();
                }

                baseView.setCityAdapter(list_city);
                baseView.setStoreAdapter(list_store);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //切换省市
    public void switchCity() {
        // Built once and then reused, so mCityId reaches the popup only when it is first shown.
        if (null == mStoreCityPopupWindow) {
            mStoreCityPopupWindow = new StoreCityPopupWindow(mContext, mCityId, this, this);

        }
        mStoreCityPopupWindow.showPopupWindow();
    }


    @Override
    public void selectedCity(String cityId) {
        // Choosing a city drops the district and search filters and shows the loading dialog
        // again; the empty search key is pushed to the view so its search box matches the request.
        mIsShowDialog = true;
        mCityId = cityId;
        mDistrictId = "";
        mSearchStoreName = "";
        baseView.setSearchKey(mSearchStoreName);
        baseView.initPosition();//初始化定位

        // An empty argument makes getSwitchStoreData use mCityId, which was just set above.
        getSwitchStoreData("");
    }


}
