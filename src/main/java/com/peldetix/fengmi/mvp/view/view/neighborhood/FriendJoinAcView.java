/*
 * Holds two list setters, activity records and talk records, each with its own bean type, plus a
 * custom title, a load-end flag and an initAcRecyclerSetting hook for the activity list's setup.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.FriendJoinTalkBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface FriendJoinAcView extends IBaseView {
    void setCustomPageTitle(String title);

    void setFriendJoinAcAdapter(ArrayList<ActivitysDataBean.DataBean.RecordsBean> dataList);

    void setFriendJoinTalkAdapter(ArrayList<FriendJoinTalkBean.DataBean.RecordsBean> dataList);

    void initAcRecyclerSetting();

    void isLoadEnd(boolean isLoadEnd);
}
