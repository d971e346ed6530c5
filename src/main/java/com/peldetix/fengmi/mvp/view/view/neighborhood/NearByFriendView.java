/*
 * Takes NearbyItemBean entries for an adapter and a flag for whether loading has ended.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.NearbyItemBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface NearByFriendView extends IBaseView {
    void setFriendAdapter(ArrayList<NearbyItemBean> dataList);

    void setIsLoadEnd(boolean isEnd);
}
