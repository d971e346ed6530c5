/*
 * The list result and the banner result arrive through separate typed callbacks, and an Object
 * overload remains. An argument whose static type is PeripheryListBean binds to the typed overload
 * at compile time.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.enity.PeripheryBannerBean;
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * @desc: 周边主页的View
 */
public interface PeripheryView extends IBaseView {

    void onSuccessRenderDota(PeripheryListBean bean);

    void onSuccessBannerDota(PeripheryBannerBean mBanner);

    void onSuccessRenderDota(Object object);
}
