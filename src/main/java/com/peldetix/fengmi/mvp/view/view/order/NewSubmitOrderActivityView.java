/*
 * View contract for the order submission screen: a presenter pushes the goods list, money figures,
 * item count and delivery or pickup details into it, and reads back the consignee name and phone
 * when it needs them.
 */
package com.peldetix.fengmi.mvp.view.view.order;

import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface NewSubmitOrderActivityView extends IBaseView {

    void setOrderGoodAdapter(ArrayList<GoodsBean> goodList);

    void setCouponsMoney(String couponsMoney);

    void setOrderMoney(String orderMoney);

    void setFreight(String freight);

    void setAllGoodNum(int num);

    /**
     * The total pay amount comes in as a double, while the coupon, order and freight amounts come
     * in as ready-made Strings.
     */
    void setAllPayMoney(double money);


    /**
     * The delivery layout and the self-pickup layout each have their own show call, and nothing
     * here hides the other one.
     */
    void showDistributionLayout();

    void showGetBySelfLayout();

    void setDistributionName(String name);

    void setSendTime(String time);

    void setDetailAddress(String address);

    void setTakeTime(String time);
    void setAddressTitle(String title);

    void setReceiveUserNamePhone(String name,String phone);

    void setRemark(String remark);

    void isHideRightIcon(boolean isHide);

    /**
     * The receiver of the address when delivering, the pick-up contact typed when picking up.
     */
    String getConsignee();

    /**
     * Read together with getConsignee, so both values follow the same delivery or pickup choice.
     */
    String getConsigneePhone();
}
