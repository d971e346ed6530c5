/*
 * View contract that accepts one untyped success result, left for the implementer to cast.
 */
package com.peldetix.fengmi.mvp.view.view.order;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface PushCommonView extends IBaseView {

    void onSuccessRenderDota(Object object);
}
