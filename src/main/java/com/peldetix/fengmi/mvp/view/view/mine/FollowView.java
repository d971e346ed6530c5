/*
 * One callback carries an untyped result object to the view.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface FollowView extends IBaseView {
    void onSuccessRenderDota(Object o);
}
