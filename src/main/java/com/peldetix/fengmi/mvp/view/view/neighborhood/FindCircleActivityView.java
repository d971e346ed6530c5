/*
 * The right list takes ArrayList of Object, so the contract fixes no item type; beside it sit a
 * typed sort list, a page title and a load-end flag.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.CreatTopicSortBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface FindCircleActivityView extends IBaseView {
    void setSortAdapter(ArrayList<CreatTopicSortBean.DataBean> dataList);

    void setPageTitle(String name);

    void setRightAdapter(ArrayList<Object> dataList);

    void isLoadEnd(boolean isLoadEnd);
}
