/*
 * Requests a paged zone list for an area and position through the shared API service and hands the
 * parsed result to the attached SelectedAreaView. A second request sends a search with no
 * parameters and only logs the outcome. Each request is registered through addDisposable with a
 * BaseObserver built from the stored context.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.SelectedAreaBean;
import com.peldetix.fengmi.mvp.view.view.mine.SelectedAreaView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectedAreaPresenter extends BasePresenter<SelectedAreaView> {
    public SelectedAreaPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Builds the query from the area id and the coordinates, with a fixed page size of 20 and a
     * hard-coded first page, so callers cannot ask for later pages through this method.
     */
    public void userGetZoneList(String value, double latitude,double longitude) {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("areaId",value);
        hashMap.put("latitude",latitude);
        hashMap.put("longitude",longitude);
        hashMap.put("limit",20);
        hashMap.put("page",1);
        addDisposable(apiServer.userGetZoneList(hashMap), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                // The response is turned back into JSON and parsed into SelectedAreaBean before it
                // reaches onSuccessRenderDota on the view; errors are only logged.
                String s = JSONUtils.toJson(response);
                SelectedAreaBean fromJson = JSONUtils.fromJson(s, SelectedAreaBean.class);
                baseView.onSuccessRenderDota(fromJson);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
    /**
     * Passes null as the request argument, and the success handler only logs the response without
     * touching the view.
     */
    public void userSearchZoneList() {
        addDisposable(apiServer.userSearchZoneList(null), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
