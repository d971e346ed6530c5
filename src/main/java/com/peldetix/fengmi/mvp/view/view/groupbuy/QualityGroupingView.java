package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.QualityGroupingBannerBean;
import com.peldetix.fengmi.enity.QualityGroupingBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the quality-grouping page view: it supplies a shop id and receives the list data and
 * banner data through two separate callbacks.
 */
public interface QualityGroupingView extends IBaseView {
    String getShopid();

    void onSuccessRenderDota(QualityGroupingBean qualityGroupingBean);



    void onSuccessBannerDota(QualityGroupingBannerBean qualityGroupingBannerBean);
}
