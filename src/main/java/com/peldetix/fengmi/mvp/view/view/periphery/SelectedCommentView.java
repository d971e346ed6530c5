/*
 * The view supplies an int type and a shop id, receives typed comment results, and is told through
 * isLoadEnd whether loading has ended.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.enity.SelectedCommentBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface SelectedCommentView extends IBaseView {

    void onSuccessRenderDota(SelectedCommentBean bean);

    int getType();
    String getShopid();

    void isLoadEnd(boolean able);
}
