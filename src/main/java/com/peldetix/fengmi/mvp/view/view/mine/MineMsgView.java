/*
 * Supplies a type string and takes an untyped result object.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface MineMsgView extends IBaseView {
    void onSuccessRenderDota(Object o);
    String getType();
}
