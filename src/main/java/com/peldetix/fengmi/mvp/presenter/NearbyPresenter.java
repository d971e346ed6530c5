/*
 * Fetches a page of nearby users for the given coordinates and passes the parsed list to the
 * attached NearbyView. The request sends dotaSize as the page value with a fixed count of 10.
 */
package com.peldetix.fengmi.mvp.presenter;

import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.NearbyBean;
import com.peldetix.fengmi.mvp.view.view.NearbyView;
import com.peldetix.fengmi.utils.json.JSONUtils;

public class NearbyPresenter extends BasePresenter<NearbyView> {

    public void getNearUserVos(final int dotaSize,double longitude, double latitude) {
        addDisposable(apiServer.getNearUserVos(dotaSize,10,longitude,latitude), new BaseObserver(mContext, getBaseView()) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess",""+o.toString());
                // Parse and render errors are caught and printed, so one bad reply does not
                // propagate out of the callback.
                try {
                    NearbyBean dotaBean = JSONUtils.fromJson(String.valueOf(o), NearbyBean.class);
                    getBaseView().showUI(dotaBean.getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String msg) {
                Log.e("onError",""+msg);
            }
        });
    }
}
