package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.FreeTakeDeatilsBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the free-take detail view: it supplies an id and a shop id, and receives detail data
 * and related-goods data separately.
 */
public interface FreeTakeDeatilsView extends IBaseView {
    String getId();

    String getShopid();

    void onSuccessRenderDota(FreeTakeDeatilsBean bean);

    void onSuccessRelatedGoodsDota(RelatedGoodsBean bean);
}
