/*
 * View contract for goods details: the view supplies store and goods ids, and a presenter fills in
 * the banner, goods and store info, coupons, a rule image and a guess-like list.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.GuessLikeDataBean;
import com.peldetix.fengmi.enity.StoreGoodDetailBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface StoreGoodDetailView extends IBaseView {

    /**
     * Five String fields in a fixed order, and the compiler catches no swap between them.
     */
    void setDetailMsg(String sortName, String upTime, String salsesNum, String stockNum, String goodName);

    void setCouponsAdapter(ArrayList<StoreGoodDetailBean.DataBean.CouponInfoBean> couponInfoList);

    void setImageRule(String ruleImageUrl);

    void setGuessLikeAdapter(ArrayList<GuessLikeDataBean.DataBean> guessLikeList);

    /**
     * goodPrice arrives as text, so any formatting is done by the caller before this call.
     */
    void setGoodInfo(String goodImageUrl, String goodName, String goodMaterial, String goodPrice);

    void setImageBannerAdapter(ArrayList<String> bannerList);

    void setStoreInfo(String storeImageUrl, String storeName);

    /**
     * Unlike the other setters, this one takes the whole GoodsInfoBean instead of strings pulled
     * out of it.
     */
    void setDetailInfo(StoreGoodDetailBean.DataBean.GoodsInfoBean goodsInfo);

    String getStoreId();

    String getGoodId();

}
