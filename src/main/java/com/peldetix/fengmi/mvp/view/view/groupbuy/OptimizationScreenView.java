package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the filtered-list view: getters for activity, sort order, sort way, shop and id, plus
 * one untyped result callback.
 */
public interface OptimizationScreenView extends IBaseView {
  String getactivityid();
  String  getIsdesc();
  String getShopid();
    String getSortway();
    String getId();

    void onSuccessRenderDota(Object respData);
}
