/*
 * Declares view callbacks for rendering dynamic-feed data and for a separate untyped response.
 */
package com.peldetix.fengmi.mvp.view.view;

import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface DynamicView extends IBaseView {
    void showUI(DynamicBean.DataBean bean);

    void onSuccessRenderDota(final Object respData);
}
