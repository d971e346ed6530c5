/*
 * View contract that supplies a shop id, a type and an int page code, then accepts one untyped
 * success result.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface LimitedActivitiesView extends IBaseView {

    void onSuccessRenderDota(Object object);

    String getShopid();
    String getType();
    int getPageCode();
}
