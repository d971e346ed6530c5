package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.OptimizationBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the view that supplies a shop id and receives the loaded page data.
 */
public interface OptimizationView extends IBaseView {
    String getShopid();

    void onSuccessRenderDota(OptimizationBean bean);
}
