/*
 * Untyped results arrive with an int code the implementer can switch on, next to a MineBean
 * user-info callback.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface DataView extends IBaseView {
    void onSuccessRenderDota(Object o,int code);
    void onSuccessUserInfo(MineBean bean);
}
