/*
 * One callback passes an untyped result object to the view.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface TalkView extends IBaseView {
    void onSuccessRenderDota(Object o);
}
