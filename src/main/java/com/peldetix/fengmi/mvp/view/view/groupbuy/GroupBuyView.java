package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.GroupBuyBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the group-buy page view, which supplies a shop id and receives group-buy data and
 * related-goods data through two separate callbacks.
 */
public interface GroupBuyView extends IBaseView {
    String getShopid();

    void onSuccessRenderDota(GroupBuyBean bean);

    void onSuccessRenderRelatedGoods(RelatedGoodsBean relatedGoodsBean);
}
