/*
 * One callback passes the view an untyped result object.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface SelectedAreaView extends IBaseView {
    void onSuccessRenderDota(Object o);
}
