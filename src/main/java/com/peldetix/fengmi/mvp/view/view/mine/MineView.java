/*
 * An untyped result callback sits beside a deprecated user-info callback.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface MineView extends IBaseView {
    void onSuccessRenderData(Object o);
    /**
     * Using or overriding this draws a deprecation warning.
     */
    @Deprecated
    void onSuccessUserInfo(MineBean bean);
}
