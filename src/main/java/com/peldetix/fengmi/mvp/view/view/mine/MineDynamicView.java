/*
 * Takes a list of MyDynamicBean records for an adapter, a title string and an end flag for loading
 * more.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.MyDynamicBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface MineDynamicView extends IBaseView {
    void setDynamicAdapter(ArrayList<MyDynamicBean.DataBean.RecordsBean> dataList);

    void setTitle(String title);

    void setIsEnd(boolean isEnd);
}
