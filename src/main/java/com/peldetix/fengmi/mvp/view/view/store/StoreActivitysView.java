/*
 * The view supplies an activity id, then receives a banner image URL, the goods for that activity
 * and whether loading has ended.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface StoreActivitysView extends IBaseView {

    void setImageBannerUrl(String url);

    void setActivitysGoodAdapter(ArrayList<CommonActivityGoodBean> activityGoodList);

    void setLoadEnd(boolean isLoadEnd);

    String getActivityId();
}
