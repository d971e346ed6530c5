package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the hot-sales view: getters for goods, shop and activity ids, plus one untyped result
 * callback.
 */
public interface CurrentHotSalesView extends IBaseView {
    String getGoodsId();


    String getShopid();


    void onSuccessRenderDota(Object respData);
     String getActivityId();

}
