/*
 * Declares the group-buy goods detail view: getters supply goods, shop, activity, add-type and
 * group ids, and two callbacks receive results.
 */
package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.AssembleGoodsDeatilsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface AssembleGoodsDeatilsView extends IBaseView {
    String getGoodsid();

    String getShopid();

    String getActivityid();
    String getAddType();
    String getGroupId();

    /**
     * This overload and the Object one are chosen at compile time by the argument's static type.
     */
    void onSuccessRenderDota(AssembleGoodsDeatilsBean bean);

    void onSuccessRenderDota(Object respData);
}
