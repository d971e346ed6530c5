package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.SeckillBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the seckill list view, which supplies a shop id and receives its list data.
 */
public interface SeckillView extends IBaseView {
    String getShopid();

    void onSuccessRenderDota(SeckillBean bean);
}
