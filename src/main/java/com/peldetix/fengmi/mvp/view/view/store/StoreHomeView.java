/*
 * View contract for the store home page: given a store id, a presenter fills banners, categories,
 * hot and recommended goods and four activity slots, and hides sections through boolean isHide
 * setters.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.ActivityItemBean;
import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.enity.StoreHomeBean;
import com.peldetix.fengmi.enity.StoreRecommentGoodBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface StoreHomeView extends IBaseView {

    void setBannerAdapter(ArrayList<String> bannerList);

    /**
     * The popular goods list comes with its section title in the same call.
     */
    void setPeopleHotAdapter(ArrayList<CommonActivityGoodBean> peopleHotGoodList, String actTitle);

    void setLoadMoreEnd(boolean isLoadMoreEnd);

    void setHotSalseAdapter(ArrayList<StoreHomeBean.DataBean.HotGoodsVOSBean> hotGoodList);

    void setSortAdapter(ArrayList<StoreHomeBean.DataBean.FmGoodsTypesBean> sortList);

    void setYouxuanAdapter(ArrayList<StoreRecommentGoodBean.DataBean.RecordsBean> recomGoodList);

    String getStoreId();

    void setActivityTwoImage(String url);

    void setActivityThreeImage(String url);


    void setActivityFourImage(String url);

    /**
     * Slots three and four share one hide switch, while slot two has its own.
     */
    void isHideActivityTwoImage(boolean isHide);

    void isHideActivityThreeFourLayout(boolean isHide);

    void isHidHotPeopleLayout(boolean isHide);

    void isHideActivitysLayout(boolean isHide);

    /**
     * Slot one takes a list of ActivityItemBean banners, while slots two to four take one image
     * URL each.
     */
    void setActivityOneBanner(ArrayList<ActivityItemBean> banners);

}
