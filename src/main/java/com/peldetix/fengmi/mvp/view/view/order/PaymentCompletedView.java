/*
 * View contract with one untyped success callback, which the implementer must cast to its real
 * type.
 */
package com.peldetix.fengmi.mvp.view.view.order;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface PaymentCompletedView extends IBaseView {

    void onSuccessRenderDota(Object object);
}
