/*
 * Declares what a home screen implements: one callback each for home data, a nearby-shop result
 * and a store-switch result, each with its own bean type.
 */
package com.peldetix.fengmi.mvp.view.view.home;

import com.peldetix.fengmi.enity.HomeBean;
import com.peldetix.fengmi.enity.NearShopBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface HomeView extends IBaseView {
    void showUI(HomeBean data);
    void onNearShopSuccess(NearShopBean data);
    void switchStoreOnSuccess(StoreInfoBean data);
}
