/*
 * View contract that accepts one untyped success result, which the implementer must cast.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface RankingView extends IBaseView {

    void onSuccessRenderDota(Object object);
}
