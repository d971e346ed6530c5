/*
 * Has the same title, right-list and load-end methods as the find-circle contract, without its
 * sort adapter.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface SearchCircleTopicAcView extends IBaseView {
    void setPageTitle(String name);

    void setRightAdapter(ArrayList<Object> dataList);

    void isLoadEnd(boolean isLoadEnd);
}
