/*
 * A single callback hands the view an untyped result object.
 */
package com.peldetix.fengmi.mvp.view.view.information;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface InformationView extends IBaseView {
    void onSuccessRenderData(Object o);
}
