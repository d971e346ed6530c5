package com.peldetix.fengmi.mvp.view.view.groupbuy;

import com.peldetix.fengmi.enity.FreeTakeGoodsDeatilsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * Declares the free-take goods detail view: an id getter plus typed and untyped result callbacks.
 */
public interface FreeTakeGoodsDeatilsView extends IBaseView {
    String getId();

    void onSuccessRenderDota(FreeTakeGoodsDeatilsBean bean);

    void onSuccessRenderDota(Object respData);
}
