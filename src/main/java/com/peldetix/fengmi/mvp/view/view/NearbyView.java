/*
 * Declares a single view callback that receives the nearby-list data to display.
 */
package com.peldetix.fengmi.mvp.view.view;

import com.peldetix.fengmi.enity.NearbyBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface NearbyView extends IBaseView {
    void showUI(final NearbyBean.DataBean bean);
}
