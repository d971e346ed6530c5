package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the order-commit view: nine string getters supply the shop, cart, group, cut, type,
 * goods, sort and activity values, and two callbacks receive store info or an untyped response.
 */
public interface CommitOrderView extends IBaseView {
    String getShopid();
    String getCart();
    String getGroupId();
    String getCutId();
    String getAddType();
    String getType();
    String getGoodsid();
    String getSort();
    String getAcId();

    void onSuccessRenderDota(Object respData);

    void onSuccessStoreInfoDota(StoreInfoBean bean);
}
