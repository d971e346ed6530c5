/*
 * Loads hot-list data: banner and tags, ranked shop recommendations, nearby hot shops, a
 * district's hot comments and a shop header. Every result arrives through the single
 * onSuccessRenderDota callback with a different bean type, so the view must dispatch on type.
 * getPeripheryBanner chains into getRankingSortData on success, and getPeripheryHotShop reads
 * stored coordinates from SPUtils. Errors are logged, except in getStoreInfo, which shows them in
 * a Toast, and getRankingSortData, which ignores them.
 */
package com.peldetix.fengmi.mvp.presenter.periphery;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.HotCommentBean;
import com.peldetix.fengmi.enity.HotShopBean;
import com.peldetix.fengmi.enity.PeripheryBannerBean;
import com.peldetix.fengmi.enity.RankingSortBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.view.view.periphery.HotListView;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 同城热门
 *
 */
public class HotListPresenter extends BasePresenter<HotListView> {
    public HotListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 顶部Banner广告及标签
     */
    public void getPeripheryBanner() {
        addDisposable(apiServer.getPeripheryBanner(), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                PeripheryBannerBean peripheryBannerBean = JSONUtils.fromJson(JSONUtils.toJson(response), PeripheryBannerBean.class);
                baseView.onSuccessRenderDota(peripheryBannerBean);
                // The ranking list is requested only after the banner succeeds and has been
                // rendered; if the banner fails, no ranking request is made from here.
                getRankingSortData();
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 热门店铺
     */
    public void getPeripheryHotShop() {
        // Missing coordinates default to "", so an unset location sends an empty longitude and
        // latitude.
        String longitude = (String) SPUtils.get(mContext, Constans.longitude, "");
        String latitude = (String) SPUtils.get(mContext, Constans.latitude, "");
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // limit goes in as the String "50" while page goes in as the Integer 1, so the map holds
        // mixed value types; the first page is always the one requested.
        map.put("limit", "50");
        map.put("page", 1);

        addDisposable(apiServer.getPeripheryHotShop(map), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                HotShopBean hotShopBean = JSONUtils.fromJson(JSONUtils.toJson(response), HotShopBean.class);
                baseView.onSuccessRenderDota(hotShopBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 热点评论
     *
     * @param districtId
     */
    public void getPeripheryHotComment(String districtId) {
        Map<String, Object> map = new HashMap<>();
        map.put("districtId", districtId);
        map.put("limit", "50");
        map.put("page", 1);
        addDisposable(apiServer.getPeripheryHotComment(map), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object response) {
                // Parses response.toString() directly rather than re-serializing with
                // JSONUtils.toJson as getPeripheryHotShop does.
                HotCommentBean hotCommentBean = JSONUtils.fromJson(response.toString(), HotCommentBean.class);
                baseView.onSuccessRenderDota(hotCommentBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }



    /**
     * 获取商家头部数据
     */
    public void getStoreInfo() {
        // The shop id is taken from the view at call time, and the single-argument observer form
        // is used.
        addDisposable(apiServer.getStoreInfoData(baseView.getShopid()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                StoreInfoBean storeInfoBean = JSONUtils.fromJson(response.toString(), StoreInfoBean.class);
                baseView.onSuccessRenderDota(storeInfoBean);
            }

            @Override
            public void onError(String msg) {
                // Unlike the other requests here, a failure is shown to the user as a short Toast
                // carrying the server message.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 店铺推荐列表
     */
    public void getRankingSortData() {
        // Can be called on its own or through getPeripheryBanner; each call starts a new request,
        // so using both paths fetches the list twice.
        addDisposable(apiServer.getRankingSortList(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                RankingSortBean rankingSortBean = JSONUtils.fromJson(response.toString(), RankingSortBean.class);
                baseView.onSuccessRenderDota(rankingSortBean);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
