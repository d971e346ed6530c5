/*
 * View contract with one untyped success callback, so callers cast the result themselves.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * @desc: 晒物炫迹的View
 */
public interface GoodsPicView extends IBaseView {

    void onSuccessRenderDota(Object object);
}
