/*
 * Takes EaseUser contacts for an adapter and the contact total already formatted as text.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface FriendsFragmentView extends IBaseView {
    void setAllContactNum(String num);

    void setContactAdapter(ArrayList<EaseUser> dataList);
}
