/*
 * Takes a CommonTypeBean list for an adapter, a flag to show or hide the chat layout, a background
 * url and a title.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface BuinessCardView extends IBaseView {
    void setAdapter(ArrayList<CommonTypeBean> dataList);

    void isShowChatLayout(boolean isShow);

    void setBgUrl(String bgUrl);

    void setTitle(String title);
}
