/*
 * Takes untyped list results and a load-more end flag, and supplies an int page code.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface AddressView extends IBaseView {
    void onSuccessRenderDota(Object o);
    void setLoadMoreEnd(boolean isEnd);

    int getPagerCode();
}
