/*
 * Declares the view callbacks for showing a loaded object and reloading data.
 */
package com.peldetix.fengmi.mvp.view.view;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface CircleView extends IBaseView {
    void showUI(Object object);

    void refreshData();
}
