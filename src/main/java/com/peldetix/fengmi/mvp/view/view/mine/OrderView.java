/*
 * Takes an untyped result callback plus a load-more end flag.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface OrderView extends IBaseView {
    void onSuccessRenderDota(Object o);
    void setLoadMoreEnd(boolean isEnd);
}
