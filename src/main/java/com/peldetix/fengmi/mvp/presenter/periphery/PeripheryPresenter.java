/*
 * Loads data for a PeripheryView: the top banner, a list of nearby businesses, a keyword search
 * over nearby shops, tier labels and business areas. The banner goes to its own
 * onSuccessBannerDota callback and every other result shares onSuccessRenderDota. Because the
 * business list and search results both arrive as PeripheryListBean, the view cannot tell them
 * apart by type alone. The caller sets mIsLoadeMore to choose the observer flag for the business
 * list, and errors are only logged.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.LableCircleBean;
import com.peldetix.fengmi.enity.PeripheryBannerBean;
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.enity.TierLabelBean;
import com.peldetix.fengmi.mvp.view.view.periphery.PeripheryView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.Map;

/**
 *商圈 View Presenter
 *
 */
public class PeripheryPresenter extends BasePresenter<PeripheryView> {

    /**
     * Read when getPeripheryBusinessList builds its observer, so it must be set before that call;
     * true here sends false as the observer flag.
     */
    public boolean mIsLoadeMore;

    public PeripheryPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 顶部Banner广告及标签
     */
    public void getPeripheryBanner() {
        // The banner always passes false as the third observer argument, whatever mIsLoadeMore
        // holds.
        addDisposable(apiServer.getPeripheryBanner(), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(Object response) {
                PeripheryBannerBean peripheryBannerBean = JSONUtils.fromJson(JSONUtils.toJson(response), PeripheryBannerBean.class);
                baseView.onSuccessBannerDota(peripheryBannerBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 附近商家列表（商圈信息）
     * @param map
     */
    public void getPeripheryBusinessList(Map<String, Object> map) {

        // Passes !mIsLoadeMore, so a first load gives true and a load-more gives false.
        addDisposable(apiServer.getPeripheryBusinessList(map), new BaseObserver(mContext, baseView, !mIsLoadeMore) {
            @Override
            public void onSuccess(Object response) {
                PeripheryListBean peripheryListBean = JSONUtils.fromJson(JSONUtils.toJson(response), PeripheryListBean.class);
                baseView.onSuccessRenderDota(peripheryListBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 搜索附近门店
     */
    public void searchCircumShop(String keyword, int page, Map<String, Object> map) {
        // The caller's map is changed in place: keyword, page and limit overwrite any entries with
        // those keys and stay in the map after the call, so a reused map carries them into later
        // requests.
        map.put("keyword", keyword);
        map.put("page", page);
        // limit is fixed at the Integer 10 for every search.
        map.put("limit", 10);

        addDisposable(apiServer.searchCircumShop(map), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                PeripheryListBean peripheryListBean = JSONUtils.fromJson(JSONUtils.toJson(response), PeripheryListBean.class);
                baseView.onSuccessRenderDota(peripheryListBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    public void getTierLabel() {

        // Takes no input, and the parsed TierLabelBean goes through the shared onSuccessRenderDota
        // callback.
        addDisposable(apiServer.getTierLabel(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                TierLabelBean tierLabelBean = JSONUtils.fromJson(JSONUtils.toJson(response), TierLabelBean.class);
                baseView.onSuccessRenderDota(tierLabelBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 获取商圈列表
     */
    public void getBusinessAreaList() {
        // The argument is always the empty string; unlike getTierLabel, the raw response is also
        // logged before parsing.
        addDisposable(apiServer.getBusinessAreaList(""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                LableCircleBean lableCircleBean = JSONUtils.fromJson(JSONUtils.toJson(response), LableCircleBean.class);
                baseView.onSuccessRenderDota(lableCircleBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
