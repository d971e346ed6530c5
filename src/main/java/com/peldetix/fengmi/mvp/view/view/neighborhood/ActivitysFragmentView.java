/*
 * Gives a screen two lists, banner items and activity records, plus a sort name and a load-end
 * flag; the two lists have separate bean types and setters.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.BannerBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface ActivitysFragmentView extends IBaseView {
    void setBannerAdapter(ArrayList<BannerBean> dataList);

    void setActivitysAdapter(ArrayList<ActivitysDataBean.DataBean.RecordsBean> dataList);

    void setSortName(String sortName);

    void isLoadEnd(boolean isLoadEnd);
}
