/*
 * View contract that supplies a shop id and accepts one untyped success result.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface HotListView extends IBaseView {

    void onSuccessRenderDota(Object object);

    String getShopid();
}
