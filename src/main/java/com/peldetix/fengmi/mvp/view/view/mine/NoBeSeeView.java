/*
 * Declares one method of its own, which takes a CommonContactBean list for a member adapter.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface NoBeSeeView extends IBaseView {
    void setMemeberAdapter(ArrayList<CommonContactBean> dataList);
}
