/*
 * An untyped result comes with an int code, and the implementer supplies a parent id.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface HobbyView extends IBaseView {
    void onSuccessRenderDota(Object o,int code);
    String getParentId();
}
