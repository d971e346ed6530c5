/*
 * Drives the home screen. It fetches home content by city and coordinates, nearby shops by
 * coordinates and one store's info, parses each reply from JSON and delivers it to the
 * HomeFragment. Switching store also rewrites the saved longitude, latitude and city id in
 * SPUtils, so the stored location follows the chosen store.
 */
package com.peldetix.fengmi.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.HomeBean;
import com.peldetix.fengmi.enity.NearShopBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.view.fragment.home.HomeFragment;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

public class HomePresenter extends BasePresenter<HomeFragment> {

    public HomePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void requestHome( String city_id, double lat, double lon) {
        // Only this request passes true to the observer; the two shop requests pass false.
        addDisposable(apiServer.getHome(city_id, lat, lon), new BaseObserver(mContext, getBaseView(),true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o.toString());
                HomeBean dotaBean = JSONUtils.fromJson(String.valueOf(o), HomeBean.class);
                getBaseView().showUI(dotaBean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onSuccess",""+msg);

            }
        });
    }

    /**
     * Argument order is longitude then latitude, the reverse of requestHome, which takes lat
     * before lon.
     */
    public void getNearbyShop(double longitude,double latitude){
        addDisposable(apiServer.getNearShop(longitude,latitude), new BaseObserver(mContext,getBaseView(),false) {
            @Override
            public void onSuccess(Object o) {
                NearShopBean nearShopBean = JSONUtils.fromJson(String.valueOf(o),NearShopBean.class);
                getBaseView().onNearShopSuccess(nearShopBean);
            }
            @Override
            public void onError(String msg) {
                Log.e("onSuccess",""+msg);
            }
        });
    }

    public void getStoreInfo(String shopId) {
        addDisposable(apiServer.getStoreInfoData(shopId), new BaseObserver(mContext,getBaseView(),false) {
            @Override
            public void onSuccess(Object o) {
                StoreInfoBean storeInfoBean = JSONUtils.fromJson(o.toString(),StoreInfoBean.class);
                // Each key is removed and then written again from the store data. Coordinates are
                // saved as strings by appending an empty string, so 113.2 becomes "113.2".
                SPUtils.remove(mContext, Constans.longitude);
                SPUtils.remove(mContext, Constans.latitude);
                SPUtils.remove(mContext, Constans.city_id);
                SPUtils.put(mContext, Constans.longitude, storeInfoBean.getData().getLongitude() + "");
                SPUtils.put(mContext, Constans.latitude, storeInfoBean.getData().getLatitude() + "");
                SPUtils.put(mContext, Constans.city_id, storeInfoBean.getData().getCityId());

                // The view is notified only after all three preferences have been updated.
                getBaseView().switchStoreOnSuccess(storeInfoBean);
            }
            @Override
            public void onError(String msg) {
                // Failures here are shown to the user as a short toast, not only logged.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
