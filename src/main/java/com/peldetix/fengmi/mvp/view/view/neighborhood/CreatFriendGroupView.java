/*
 * Takes EaseUser members for an adapter, whether the button is enabled, and whether list items
 * accept long clicks.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface CreatFriendGroupView extends IBaseView {
    void setMemberAdapter(ArrayList<EaseUser> dataList);

    void setIsEnableBtn(boolean isEnable);

    void setListViewLongClick(boolean isCanLongClick);
}
