/*
 * View contract with one untyped success callback, so whoever implements it must cast the result
 * itself.
 */
package com.peldetix.fengmi.mvp.view.view.order;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface DeliveryCodeView extends IBaseView {

    void onSuccessRenderDota(Object object);
}
