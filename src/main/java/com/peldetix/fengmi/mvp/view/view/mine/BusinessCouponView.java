/*
 * Supplies a shop id as text and takes an untyped result.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface BusinessCouponView extends IBaseView{
    void onSuccessRenderDota(Object o);
    String getShopId();
}
