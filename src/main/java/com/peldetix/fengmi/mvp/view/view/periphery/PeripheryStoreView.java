/*
 * The view supplies a shop id and takes results through two overloads, and a PeripheryStoreBean
 * argument or a bare null binds to the typed overload.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.enity.PeripheryStoreBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * @desc:周边门店的View
 */
public interface PeripheryStoreView extends IBaseView {

    void onSuccessRenderDota(PeripheryStoreBean bean);

    void onSuccessRenderDota(Object object);

    String getShopid();

}
