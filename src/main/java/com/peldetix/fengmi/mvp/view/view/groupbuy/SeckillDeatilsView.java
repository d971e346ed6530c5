package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.SeckillGoodsDeatilsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the seckill detail view: getters for activity, goods and shop ids, plus typed and
 * untyped result callbacks.
 */
public interface SeckillDeatilsView extends IBaseView {
    String getActivityid();

    String getGoodsid();

    String getShopid();

    void onSuccessRenderDota(SeckillGoodsDeatilsBean bean);

    void onSuccessRenderDota(final Object respData);
}
