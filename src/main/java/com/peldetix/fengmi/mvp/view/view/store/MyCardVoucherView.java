/*
 * Receives one batch of coupon records, the count of unused coupons as a String, and whether
 * loading has ended.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.enity.MyCouponsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface MyCardVoucherView extends IBaseView {
    void setMyCardVoucherAdapter(ArrayList<MyCouponsBean.DataBean.RecordsBean> records);

    void setNotUseNum(String notUseNum);

    void setLoadEnd(boolean isLoadEnd);
}
