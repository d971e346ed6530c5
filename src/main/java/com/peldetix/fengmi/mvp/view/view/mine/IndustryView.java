/*
 * Two callbacks deliver CommonTagBean data for a top level and a child level, and three getters
 * supply parent ids as text.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface IndustryView extends IBaseView {
    void onSuccessRenderDota(CommonTagBean data);

    void onSuccessChildRenderDota(CommonTagBean data);

    String getParentId();

    String getChildParentId();

    String getLastChildParentId();
}
