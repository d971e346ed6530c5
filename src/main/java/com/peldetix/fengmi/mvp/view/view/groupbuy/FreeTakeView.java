package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.FreeTakeBean;
import com.peldetix.fengmi.enity.FreeTakeListBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the free-take list view: it supplies a shop id and receives list data and banner data
 * through separate callbacks.
 */
public interface FreeTakeView extends IBaseView {
    String getShopid();
    void onSuccessRenderDota(FreeTakeListBean bean);

    void onSuccessBannerDota(FreeTakeBean bean);
}
