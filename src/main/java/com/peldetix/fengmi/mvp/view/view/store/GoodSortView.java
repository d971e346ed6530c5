/*
 * View contract for category browsing: the view supplies store and category ids, and receives the
 * category list, the goods in that category, cart totals and the loading-end state.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.peldetix.fengmi.enity.StoreSortBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface GoodSortView extends IBaseView {

    /**
     * Items are MultiItemEntity, so a single list can hold more than one kind of item for a single
     * adapter.
     */
    void setSortAdapter(ArrayList<MultiItemEntity> sortTypeList);

    void setSortGoodAdapter(ArrayList<StoreSortBean.DataBean.GoodsBean> sortGoodList);

    String getStoreId();

    String getSortId();

    /**
     * Four String figures in a fixed order, so swapping two of them still compiles.
     */
    void setCartInfo(String allCartNum, String allFmCoffeeMoney, String percentDeliveryAmount, String discount);

    void setIsLoadEnd(boolean loadEnd);

    /**
     * setJieSuanTv sets one label's text and its enabled flag in a single call.
     */
    void setJieSuanTv(String str, boolean enable);

    void clearSearch();

    void setPriceFlagImage(int priceFlagImage);
}
