/*
 * Drives an order confirmation screen for three order types (single goods, group buy and cart). It
 * loads a priced order from the server and pushes addresses, amounts and coupon text into the
 * view. It builds half-hour delivery or pickup slots for today and tomorrow from the shop's
 * opening hours, then gathers the user's choices into a parameter map for the payment dialog. The
 * caller assigns mIntoSubmitOrderBean, then calls initTypeCode and initOrderInfo. Each server
 * reply fills one info field plus the shop coordinates, phone, coupons and hours that later
 * actions read. The delivery-method and coupon dialog callbacks write back into
 * mIntoSubmitOrderBean and either redraw the screen or reload the order.
 */
package com.peldetix.fengmi.mvp.presenter.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CartSubmitBean;
import com.peldetix.fengmi.enity.CommitOrderBean;
import com.peldetix.fengmi.enity.ContactTelBean;
import com.peldetix.fengmi.enity.CouponBean;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.enity.OrderBuyBean;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.BusinessLocationActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AddRemarkActivity;
import com.peldetix.fengmi.mvp.view.view.order.NewSubmitOrderActivityView;
import com.peldetix.fengmi.utils.date.AppDateMgr;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.splicearrayss.SpliceArrayssUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.CommitOrderCoupoonDialog;
import com.peldetix.fengmi.widget.dialog.DistributionDialog;
import com.peldetix.fengmi.widget.dialog.payTypeDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter also serves as the listener for the delivery-method and coupon dialogs, which
 * initTypeCode creates with this as their callback.
 */
public class NewSubmitOrderActivityPresenter extends BasePresenter<NewSubmitOrderActivityView>
        implements DistributionDialog.OnSelectMethodListenner, CommitOrderCoupoonDialog.OnSelectCouponseListenner {
    /**
     * callPhone and callCustomer cast this context to FragmentActivity to request the call
     * permission, so it must be one.
     */
    private Context mContext;
    /**
     * 选择配送方式
     */
    private DistributionDialog mDistributionDialog;
    /**
     * The labels for the first picker column. Index 0 is today and 1 is tomorrow, which matches
     * the order in which initTimes adds the day lists to scoroll_time_list.
     */
    private List<String> today_day_list = new ArrayList<>();
    /**
     * Today's picker entries, rebuilt by initTimes from the half-hour slots left before closing.
     */
    private List<String> today_time_list = new ArrayList<>();
    /**
     * Tomorrow's picker entries, covering the full span from open_time to close_time.
     */
    private List<String> tomorrow_time_list = new ArrayList<>();
    /**
     * The second picker column, with one entry list per day: today at index 0 and tomorrow at
     * index 1.
     */
    private List<List<String>> scoroll_time_list = new ArrayList<>();
    /**
     * Whole hours taken from the loaded shop info and used both as HOUR_OF_DAY values and as
     * slot-count bounds. They stay 0 until a load succeeds.
     */
    int close_time;
    int open_time;
    /**
     * A scratch list of single HH:mm slot times, cleared and reused for each day inside initTimes.
     */
    private List<String> totalList = new ArrayList<>();
    /**
     * Captured once when the presenter is built. The default time labels, the default distribution
     * window and today's slots are all measured from this instant, not from the time of each call.
     */
    long now = System.currentTimeMillis();
    /**
     * Half an hour. For example, with now at 10:10 the default window runs from 10:40 to 11:10.
     */
    long during_times = 1000 * 60 * 30;//间隔时间 毫秒
    /**
     * A minute counter used only when the current minute is past 30. initTimes resets it to 30 so
     * the second slot lands on minute 60.
     */
    int during_tow_times = 30;
    /**
     * The minute counter for the other slot branches and for tomorrow. Calendar is lenient by
     * default, so values above 59 roll over into later hours, for example hour 11 with minute 90
     * becomes 12:30.
     */
    int during_three_times = 0;
    /**
     * The hour and minute come from the construction instant. initTimes may later replace hours with
     * open_time.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private int hours = selectedDate.get(Calendar.HOUR_OF_DAY);
    private int minutes = selectedDate.get(Calendar.MINUTE);
    /**
     * One request map shared by the three load requests. Each request clears it first, so keys
     * from an earlier request are not carried over.
     */
    private Map<String, Object> mHashMap = new HashMap<>();
    /**
     * Filled only by the single-goods load. selectDistributionMethod redraws from whichever info
     * field is non-null.
     */
    private OrderBuyBean.DataBean mStoreGoodDetailInfo;
    /**
     * Filled only by the cart load.
     */
    private CartSubmitBean.DataBean mCartSubmitInfo;
    /**
     * Filled only by the group-buy load.
     */
    private CommitOrderBean.DataBean mGroupBuyInfo;

    public NewSubmitOrderActivityPresenter(Context mContext) {
        this.mContext = mContext;
        // Configures the dialogs and adds the two day labels. The constructor runs once, so
        // today_day_list always holds exactly two labels.
        initDialogSetting();
    }

    /**
     * DialogSettings holds static fields of the dialog library, so these values apply to every
     * dialog it shows afterwards anywhere in the process.
     */
    private void initDialogSetting() {
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        today_day_list.add("今天");
        today_day_list.add("明天");
    }

    /**
     * Set by initTypeCode: 1 for order type 3, 2 for any other type.
     */
    public int mTypeCode;

    /**
     * 1 从购物车来的，2 其他方式来的
     */
    public void initTypeCode() {
        // Reads mIntoSubmitOrderBean, so that field must be assigned before this call or a
        // NullPointerException follows.
        if (mIntoSubmitOrderBean.getOrder_type() == 3) {
            mTypeCode = 1;
        } else {
            mTypeCode = 2;
        }
        // Both dialogs are created once and reused. switchSendType and choiceConpouse call show on
        // them without a null check, so this method must run before either of those.
        if (commitOrderCoupoonDialog == null)
            commitOrderCoupoonDialog = new CommitOrderCoupoonDialog(mContext, this);

        if (mDistributionDialog == null) {
            mDistributionDialog = new DistributionDialog(mContext, this);
        }
    }

    /**
     * 接口初始化
     */
    public void initOrderInfo() {
        int order_type = mIntoSubmitOrderBean.getOrder_type();
        // The shop id is saved to shared preferences under Constans.shopid before any request goes
        // out.
        SPUtils.put(mContext, Constans.shopid, mIntoSubmitOrderBean.getShop_id());
        // Any order type other than 1, 2 or 3 sends no request, and the screen stays unfilled.
        switch (order_type) {
            case 1:
                storeGoodDetailBuy();
                break;
            case 2:
                groupBuy();
                break;
            case 3:
                storeCartBuy();
                break;
        }
    }

    private void storeGoodDetailBuy() {
        mHashMap.clear();
        mHashMap.put(Constans.goodsId, mIntoSubmitOrderBean.getGoods_id());
        mHashMap.put(Constans.routeType, mIntoSubmitOrderBean.getRouteType());
        mHashMap.put(Constans.shopId, mIntoSubmitOrderBean.getShop_id());
        // Optional ids are sent only when non-empty. A null and an empty string both leave the key
        // out.
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getActivity_id()))
            mHashMap.put(Constans.activityId, mIntoSubmitOrderBean.getActivity_id());
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getAddressId()))
            mHashMap.put(Constans.addressId, mIntoSubmitOrderBean.getAddressId());
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getCouponId()))
            mHashMap.put(Constans.couponId, mIntoSubmitOrderBean.getCouponId());
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getCutId()))
            mHashMap.put(Constans.cutId, mIntoSubmitOrderBean.getCutId());
        addDisposable(apiServer.orderBuy(mHashMap), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(Object o) {
                // The reply arrives as a generic object. Serializing it to JSON and parsing it
                // again turns it into an OrderBuyBean.
                OrderBuyBean orderBuyBean = JSONUtils.fromJson(JSONUtils.toJson(o), OrderBuyBean.class);
                mStoreGoodDetailInfo = orderBuyBean.getData();
                // This must come after the assignment above because the redraw reads
                // mStoreGoodDetailInfo. It does not depend on the opening hours set below.
                dealWithStoreGoodDetailInfo();
                close_time = mStoreGoodDetailInfo.getShopInfo().getCloseTime();
                open_time = mStoreGoodDetailInfo.getShopInfo().getOpenTime();
                ArrayList<GoodsBean> goodsBeans = (ArrayList<GoodsBean>) mStoreGoodDetailInfo.getGoods();
                baseView.setOrderGoodAdapter(goodsBeans);
                // This runs only after open_time and close_time are set, because the slot lists
                // are computed from them.
                initTimes();
                latitude = "" + mStoreGoodDetailInfo.getShopInfo().getLatitude();
                longitude = "" + mStoreGoodDetailInfo.getShopInfo().getLongitude();
                addressStr = mStoreGoodDetailInfo.getShopInfo().getAddress();
                mStorePhone = mStoreGoodDetailInfo.getShopInfo().getTel();
                // The coupon list is replaced on every load, so the coupon dialog always shows the
                // latest reply.
                couponBeanList = orderBuyBean.getData().getCouponList();
                // Runs last and writes the default distribution window again, so every reload
                // returns the window to now + 30 to now + 60 minutes.
                initStartEndTime(mStoreGoodDetailInfo.getShopInfo().getScbtime(),mStoreGoodDetailInfo.getShopInfo().getOcbtime());

            }

            @Override
            public void onError(String errMsg) {

            }
        });


    }

    private String startTimes;
    private String endTimes;

    //默认第一个
    private void initStartEndTime(int orderstarttime, int orderendtime) {
        Calendar calendar = Calendar.getInstance();
        calendar.getTimeInMillis();
        String currentTime = DateUtils.longTime2StringDate13(calendar.getTimeInMillis(), "yyyy-MM-dd");
        // Joins the date and a whole hour with ":". For example, orderstarttime 9 gives
        // "<today>:9:00". The default window sent is the one the labels show, now + 30 min to
        // now + 60 min, in seconds, until the picker overrides it.
        startTimes = currentTime + ":" + orderstarttime + ":00";
        endTimes = currentTime + ":" + orderendtime + ":00";
        distributStartTime = (now + during_times) / 1000;
        distributEndTime = (now + during_times * 2) / 1000;
    }

    private void groupBuy() {
        mHashMap.clear();
        // The delivery value goes to the server under Constans.sort, the same key commitOrder uses
        // for group buys.
        mHashMap.put(Constans.sort, mIntoSubmitOrderBean.getDelivery());
        mHashMap.put(Constans.type, mIntoSubmitOrderBean.getType());
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getActivity_id()))
            mHashMap.put(Constans.activityId, mIntoSubmitOrderBean.getActivity_id());
        mHashMap.put(Constans.addType, mIntoSubmitOrderBean.getAddType());

        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getGoods_id()))
            mHashMap.put(Constans.goodsId, mIntoSubmitOrderBean.getGoods_id());
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getGroupId()))
            mHashMap.put(Constans.groupId, mIntoSubmitOrderBean.getGroupId());
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getShop_id()))
            mHashMap.put(Constans.shopId, mIntoSubmitOrderBean.getShop_id());
        addDisposable(apiServer.getAuditGroup(mHashMap), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(Object o) {
                // The same JSON round trip as the single-goods load, this time into a
                // CommitOrderBean.
                CommitOrderBean groupOrderBean = JSONUtils.fromJson(JSONUtils.toJson(o), CommitOrderBean.class);
                mGroupBuyInfo = groupOrderBean.getData();
                close_time = mGroupBuyInfo.getShopInfo().getCloseTime();
                open_time = mGroupBuyInfo.getShopInfo().getOpenTime();
                ArrayList<GoodsBean> goodsBeans = (ArrayList<GoodsBean>) mGroupBuyInfo.getGoods();
                baseView.setOrderGoodAdapter(goodsBeans);
                dealWithGroupBuyInfo();
                initTimes();
                latitude = "" + mGroupBuyInfo.getShopInfo().getLatitude();
                longitude = "" + mGroupBuyInfo.getShopInfo().getLongitude();
                // For group buys the navigation address is the shop address followed directly by
                // the shop name, with no separator.
                addressStr = mGroupBuyInfo.getShopInfo().getAddress() + mGroupBuyInfo.getShopInfo().getName();
                mStorePhone = mGroupBuyInfo.getShopInfo().getTel();
                couponBeanList = groupOrderBean.getData().getCoupon();
                initStartEndTime(mGroupBuyInfo.getShopInfo().getScbtime(),mGroupBuyInfo.getShopInfo().getOcbtime());
            }

            @Override
            public void onError(String errMsg) {

            }
        });

    }

    private void storeCartBuy() {
        mHashMap.clear();
        mHashMap.put(Constans.cartId, mIntoSubmitOrderBean.getCart_id());
        mHashMap.put(Constans.goodsIds, mIntoSubmitOrderBean.getGoods_id());
        mHashMap.put(Constans.shopId, mIntoSubmitOrderBean.getShop_id());

        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getAddressId())) {
            mHashMap.put(Constans.addressId, mIntoSubmitOrderBean.getAddressId());
        }
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getCouponId()))
            mHashMap.put(Constans.couponId, mIntoSubmitOrderBean.getCouponId());
        addDisposable(apiServer.submitOrder(mHashMap), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(Object o) {
                // Unlike the other two loads, the cart reply is parsed straight from o.toString().
                CartSubmitBean cartSubmitBean = JSONUtils.fromJson(o.toString(), CartSubmitBean.class);
                mCartSubmitInfo = cartSubmitBean.getData();
                close_time = cartSubmitBean.getData().getShopInfo().getCloseTime();
                open_time = cartSubmitBean.getData().getShopInfo().getOpenTime();
                ArrayList<GoodsBean> goodsBeans = (ArrayList<GoodsBean>) mCartSubmitInfo.getGoods();
                baseView.setOrderGoodAdapter(goodsBeans);
                dealWithShoppingCartInfo();
                initTimes();
                latitude = "" + mCartSubmitInfo.getShopInfo().getLatitude();
                longitude = "" + mCartSubmitInfo.getShopInfo().getLongitude();
                addressStr = mCartSubmitInfo.getShopInfo().getAddress();
                mStorePhone = mCartSubmitInfo.getShopInfo().getTel();
                couponBeanList = cartSubmitBean.getData().getCouponList();
                initStartEndTime(mCartSubmitInfo.getShopInfo().getScbtime(),mCartSubmitInfo.getShopInfo().getOcbtime());
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * 处理立即购买接口数据
     */
    private void dealWithStoreGoodDetailInfo() {
        // A delivery value of 0 means delivery to an address. Any other value is treated as self
        // pickup.
        if (mIntoSubmitOrderBean.getDelivery() == 0) {
            baseView.showDistributionLayout();
            OrderBuyBean.DataBean.AddressBean addressBean = mStoreGoodDetailInfo.getAddress();
            // With no saved address the fields are set to empty strings, so an address from an
            // earlier draw is not left on screen.
            if (addressBean != null) {
                baseView.setDetailAddress(addressBean.getAddress());
                baseView.setReceiveUserNamePhone(addressBean.getLinkman(), addressBean.getTel());
            } else {
                baseView.setDetailAddress("");
                baseView.setReceiveUserNamePhone("", "");
            }
            baseView.setFreight("￥" + mStoreGoodDetailInfo.getDeliveryCost());
        } else {
            baseView.showGetBySelfLayout();
            OrderBuyBean.DataBean.ShopInfoBean shopInfoBean = mStoreGoodDetailInfo.getShopInfo();
            // The pickup layout shows the shop address and phone number on two lines.
            baseView.setDetailAddress(shopInfoBean.getAddress() + "\n" + shopInfoBean.getTel());
        }

        // Picks one of three coupon labels. An empty coupon list gives a blank label. A list of 3
        // coupons with couponId 0 gives "可用优惠券3张". A non-zero couponId gives the discount amount
        // with a minus sign.
        if (mStoreGoodDetailInfo.getCouponList().size() == 0) {
            baseView.setCouponsMoney("");
        } else if (mStoreGoodDetailInfo.getCouponId() == 0) {
            baseView.setCouponsMoney("可用优惠券" + mStoreGoodDetailInfo.getCouponList().size() + "张");
        } else {
            baseView.setCouponsMoney("—￥" + mStoreGoodDetailInfo.getCouponAmount());
        }

        baseView.setOrderMoney("￥" + mStoreGoodDetailInfo.getSubtotal());
        baseView.setAllGoodNum(mStoreGoodDetailInfo.getTotalNum());
        // The amount due adds the delivery cost only for delivery orders. For example, a
        // couponSubtotal of 50.0 plus a delivery cost of 5 gives 55.0, while pickup gives 50.0.
        baseView.setAllPayMoney(mIntoSubmitOrderBean.getDelivery() == 0 ?
                mStoreGoodDetailInfo.getCouponSubtotal() + Double.valueOf(mStoreGoodDetailInfo.getDeliveryCost())
                : mStoreGoodDetailInfo.getCouponSubtotal());

        // Both labels get the default window because the visible layout switches with the delivery
        // method. For example, with now at 10:10 both read "今天（10:40:11:10)".
        baseView.setSendTime("今天（" + DateUtils.longTime2StringDate13(now + during_times, "HH:mm") + ":"
                + DateUtils.longTime2StringDate13(now + during_times * 2, "HH:mm") + ")");
        baseView.setTakeTime("今天（" + DateUtils.longTime2StringDate13(now + during_times, "HH:mm") + ":"
                + DateUtils.longTime2StringDate13(now + during_times * 2, "HH:mm") + ")");
    }

    /**
     * 处理拼团下单接口数据
     */
    private void dealWithGroupBuyInfo() {
        if (mIntoSubmitOrderBean.getDelivery() == 0) {
            baseView.showDistributionLayout();
            CommitOrderBean.DataBean.UserMsgBean userMsgBean = mGroupBuyInfo.getUserMsg();
            if (userMsgBean != null) {
                baseView.setDetailAddress(userMsgBean.getAddress());
                baseView.setReceiveUserNamePhone(userMsgBean.getLinkman(), userMsgBean.getTel());
            } else {
                baseView.setDetailAddress("");
                baseView.setReceiveUserNamePhone("", "");
            }
            baseView.setFreight("￥" + mGroupBuyInfo.getDeliveryCost());
        } else {
            baseView.showGetBySelfLayout();
            CommitOrderBean.DataBean.ShopInfoBean shopInfoBean = mGroupBuyInfo.getShopInfo();
            baseView.setDetailAddress(shopInfoBean.getAddress() + shopInfoBean.getName() + "\n" + shopInfoBean.getTel());
        }
        // Group-buy replies hold their coupons in getCoupon rather than getCouponList, and the
        // same three label cases apply.
        if (mGroupBuyInfo.getCoupon().size() == 0) {
            baseView.setCouponsMoney("");
        } else if (mGroupBuyInfo.getCouponId() == 0) {
            baseView.setCouponsMoney("可用优惠券" + mGroupBuyInfo.getCoupon().size() + "张");
        } else {
            baseView.setCouponsMoney("—￥" + mGroupBuyInfo.getCouponAmount());
        }

        baseView.setOrderMoney("￥" + mGroupBuyInfo.getSubtotal());
        baseView.setAllGoodNum(mGroupBuyInfo.getTotalNum());
        // The group-buy amount due starts from getSubtotal, not a coupon subtotal.
        baseView.setAllPayMoney(mIntoSubmitOrderBean.getDelivery() == 0 ? mGroupBuyInfo.getSubtotal()
                + Double.valueOf(mGroupBuyInfo.getDeliveryCost()) : mGroupBuyInfo.getSubtotal());

        baseView.setSendTime("今天（" + DateUtils.longTime2StringDate13(now + during_times, "HH:mm") + ":"
                + DateUtils.longTime2StringDate13(now + during_times * 2, "HH:mm") + ")");
        baseView.setTakeTime("今天（" + DateUtils.longTime2StringDate13(now + during_times, "HH:mm") + ":"
                + DateUtils.longTime2StringDate13(now + during_times * 2, "HH:mm") + ")");
    }

    /**
     * 处理购物车结算数据
     */
    private void dealWithShoppingCartInfo() {
        if (mIntoSubmitOrderBean.getDelivery() == 0) {
            baseView.showDistributionLayout();
            CartSubmitBean.DataBean.AddressBean addressBean = mCartSubmitInfo.getAddress();
            if (addressBean != null) {
                baseView.setDetailAddress(addressBean.getAddress());
                baseView.setReceiveUserNamePhone(addressBean.getLinkman(), addressBean.getTel());
            } else {
                baseView.setDetailAddress("");
                baseView.setReceiveUserNamePhone("", "");
            }
            // For the cart the freight comes from the shop info rather than from the top-level
            // data.
            baseView.setFreight("￥" + mCartSubmitInfo.getShopInfo().getDeliveryCost());
        } else {
            baseView.showGetBySelfLayout();
            CartSubmitBean.DataBean.ShopInfoBean shopInfoBean = mCartSubmitInfo.getShopInfo();
            baseView.setDetailAddress(shopInfoBean.getAddress() + "\n" + shopInfoBean.getTel());
        }

        if (mCartSubmitInfo.getCouponList().size() == 0) {
            baseView.setCouponsMoney("");
        } else if (mCartSubmitInfo.getCouponId() == 0) {
            baseView.setCouponsMoney("可用优惠券" + mCartSubmitInfo.getCouponList().size() + "张");
        } else {
            baseView.setCouponsMoney("—￥" + mCartSubmitInfo.getCouponAmount());
        }


        // The cart shows the original total as the order money, while the amount due below starts
        // from getSubtotal.
        baseView.setOrderMoney("￥" + mCartSubmitInfo.getOriginalTotal());
        baseView.setAllGoodNum(mCartSubmitInfo.getTotalNum());
        baseView.setAllPayMoney(mIntoSubmitOrderBean.getDelivery() == 0 ? mCartSubmitInfo.getSubtotal()
                + Double.valueOf(mCartSubmitInfo.getShopInfo().getDeliveryCost()) : mCartSubmitInfo.getSubtotal());

        baseView.setSendTime("今天（" + DateUtils.longTime2StringDate13(now + during_times, "HH:mm") + ":"
                + DateUtils.longTime2StringDate13(now + during_times * 2, "HH:mm") + ")");
        baseView.setTakeTime("今天（" + DateUtils.longTime2StringDate13(now + during_times, "HH:mm") + ":"
                + DateUtils.longTime2StringDate13(now + during_times * 2, "HH:mm") + ")");
    }

    /**
     * 门店信息
     */
    public void getStoreInfo() {
        addDisposable(apiServer.getStoreInfoData(mIntoSubmitOrderBean.getShop_id()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                StoreInfoBean storeInfoBean = JSONUtils.fromJson(o.toString(), StoreInfoBean.class);
            }

            @Override
            public void onError(String errMsg) {
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 切换配送方式
     */
    public void switchSendType() {
        // This depends on initTypeCode having created the dialog.
        mDistributionDialog.show();
    }

    /**
     * 切换收获地址
     */
    public void switchAddress() {
        // Only delivery orders have a receiving address. With pickup the tap is ignored.
        if (mIntoSubmitOrderBean.getDelivery() == 0)
            AddressActivity.openAddressActivity(mContext, 1);
    }

    /**
     * 修改送达时间
     */
    public void sendTime() {

        // Delivery and pickup share one picker, and its callback decides which label to update.
        showPickerView();
    }

    /**
     * 联系店主
     */
    public void callPhone() {
        // First asks for confirmation, then requests the permission, then dials. Cancelling or
        // refusing the permission does nothing. mStorePhone is set only by a successful load.
        SelectDialog.show(mContext, "联系店主", "是否拨打店主电话", "确定", (dialog, which) -> {
            // The cast requires the presenter's context to be a FragmentActivity, otherwise it
            // throws ClassCastException.
            new RxPermissions((FragmentActivity) mContext).requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
                if (permission.granted) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mStorePhone));
                    mContext.startActivity(intent);
                }
            });
        }, "取消", (dialog1, which1) -> {
            // do nothing...
        }).setCanCancel(true);

    }

    /**
     * These four values are written by every successful load and stay null until one succeeds.
     */
    private String latitude;
    private String longitude;
    private String addressStr;
    private String mStorePhone;

    /**
     * 前往地址指路
     */
    public void guideAddress() {
        // The coordinates are passed as the strings built by concatenation in the load callbacks.
        Bundle bundle = new Bundle();
        bundle.putString("business_la", latitude);
        bundle.putString("business_lo", longitude);
        bundle.putString("business_address", addressStr);
        JumpUtils.startForwardActivity(mContext, BusinessLocationActivity.class, bundle, Boolean.valueOf(false));
    }

    /**
     * 商家自取时间
     */
    public void takeGoodTime() {
        showPickerView();
    }

    //优惠券列表
    private List<CouponBean> couponBeanList = new ArrayList<>();
    private CommitOrderCoupoonDialog commitOrderCoupoonDialog;

    /**
     * 选择优惠券
     */
    public void choiceConpouse() {
        // With no coupons from the last load the tap is ignored.
        if (couponBeanList.size() == 0) return;
        commitOrderCoupoonDialog.setDota(couponBeanList);
        commitOrderCoupoonDialog.show();
    }

    /**
     * 订单备注
     */
    public void orderRemark() {
        // Passes the current remark along to the remark screen.
        AddRemarkActivity.openAddRemarkActivity(mContext, mIntoSubmitOrderBean.getRemark());
    }

    /**
     * 选择配送方式回调
     *
     * @param deliveryMethod
     */
    @Override
    public void selectDistributionMethod(int deliveryMethod) {
        // Redraws only from data already loaded, without a new request. Labels, freight and the
        // amount due are recomputed from the new delivery value.
        mIntoSubmitOrderBean.setDelivery(deliveryMethod);
        if (mCartSubmitInfo != null) dealWithShoppingCartInfo();
        if (mStoreGoodDetailInfo != null) dealWithStoreGoodDetailInfo();
        if (mGroupBuyInfo != null) dealWithGroupBuyInfo();
    }

    /**
     * 选择优惠券回调
     */
    @Override
    public void selectCouponse(String couponId) {
        // Reloads the whole order so the server recomputes the amounts with this coupon. The reply
        // also reruns initTimes and initStartEndTime, which sets the distribution window back to
        // the default.
        mIntoSubmitOrderBean.setCouponId(couponId);
        initOrderInfo();
    }

    /**
     * 提交订单
     */
    public void commitOrder() {
        // The same keys that CommitOrderActivity sends for this order type. A new map each time,
        // since the pay dialog keeps it and adds payType.
        Map<String, Object> paramsMap = new HashMap<>();
        int order_type = mIntoSubmitOrderBean.getOrder_type();
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getActivity_id()))
            paramsMap.put(Constans.activityId, mIntoSubmitOrderBean.getActivity_id());
        // Type-specific keys: 1 is single goods, 2 is group buy, 3 is cart.
        if (order_type == 1) {
            if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getCutId()))
                paramsMap.put(Constans.cutId, mIntoSubmitOrderBean.getCutId());
            paramsMap.put(Constans.routeType, mIntoSubmitOrderBean.getRouteType());
            // The goods count comes from the first goods entry. This branch needs
            // mStoreGoodDetailInfo to have been loaded.
            paramsMap.put("goodsNum", mStoreGoodDetailInfo.getGoods().get(0).getGoodsNum());
            paramsMap.put("selfType", "1");
        } else if (order_type == 2) {
            paramsMap.put(Constans.addType, mIntoSubmitOrderBean.getAddType());
            paramsMap.put("radio", "1");
            paramsMap.put("checkId", mIntoSubmitOrderBean.getShop_id());
            paramsMap.put(Constans.sort, mIntoSubmitOrderBean.getDelivery());
            paramsMap.put(Constans.type, mIntoSubmitOrderBean.getType());
        } else if (order_type == 3) {
            paramsMap.put("selfType", "1");
            paramsMap.put(Constans.cartId, mIntoSubmitOrderBean.getCart_id());
        }
        if (!TextUtils.isEmpty(mIntoSubmitOrderBean.getCouponId()))
            paramsMap.put(Constans.couponId, mIntoSubmitOrderBean.getCouponId());
        // These fields are zero until a load has succeeded, and while zero they are left out of
        // the map.
        if (distributStartTime > 0)
            paramsMap.put("distributStartTime", distributStartTime);
        if (distributEndTime > 0)
            paramsMap.put("distributEndTime", distributEndTime);
        // Delivery 0 here is distributionType 1 there, self-pickup 2.
        paramsMap.put("distributionType", mIntoSubmitOrderBean.getDelivery() == 0 ? 1 : 2);
        paramsMap.put(Constans.goodsId, mIntoSubmitOrderBean.getGoods_id());
        paramsMap.put(Constans.shopId, mIntoSubmitOrderBean.getShop_id());
        // Consignee details are read from the view at submit time, so edits made after loading are
        // included.
        paramsMap.put("consignee", baseView.getConsignee());
        paramsMap.put("consigneePhone", baseView.getConsigneePhone());
        paramsMap.put("userNote", TextUtils.isEmpty(mIntoSubmitOrderBean.getRemark()) ? "" : mIntoSubmitOrderBean.getRemark());
        // Submission and payment happen in this dialog, which receives the map and the order type.
        new payTypeDialog(mContext, paramsMap, order_type).showPopupWindow();
    }

    /**
     * Must be assigned before initTypeCode and initOrderInfo, since both read it without a null
     * check.
     */
    public IntoSubmitOrderBean mIntoSubmitOrderBean;

    /**
     * 联系客服
     */
    public void callCustomer() {
        // The service number and the call as MineSetActivity's 客服电话 has them: asked from the
        // server, dialled once CALL_PHONE is granted.
        addDisposable(apiServer.getContactTel("0"), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                ContactTelBean bean = JSONUtils.fromJson(o.toString(), ContactTelBean.class);
                // The number is dialled only after CALL_PHONE is granted. Refusal silently does
                // nothing.
                new RxPermissions((FragmentActivity) mContext).requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
                    if (permission.granted) {
                        mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.getData().getPlatformTel())));
                    }
                });
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * 初始化时间
     */
    public void initTimes() {
        // Clears every list and both minute counters so that repeat calls after a reload rebuild
        // the slots instead of appending to them.
        today_time_list.clear();
        tomorrow_time_list.clear();
        scoroll_time_list.clear();
        totalList.clear();
        during_tow_times = 30;
        during_three_times = 0;
        Calendar startDate = Calendar.getInstance();
        // Slots are measured from the captured now field, not from the current clock.
        startDate.setTimeInMillis(now);
        hours = startDate.get(Calendar.HOUR_OF_DAY);
        minutes = startDate.get(Calendar.MINUTE);
        // If the current hour is after opening, today's slots start from the next half hour.
        // Otherwise they start at the opening hour.
        if (hours > open_time) {
            // At exactly half past, the first slot is the current hour's :30. For example, at
            // 10:30 with close 22 this gives 24 slots from 10:30 through 22:00.
            if (minutes == 30) {
                // If close_time is at or before the current hour the loop runs zero times and
                // today's list stays empty, which the picker callback then ignores.
                int total_anchor_day = close_time - hours;
                for (int i = 0; i < total_anchor_day * 2; i++) {
                    if (i == 0) {
                        selectedDate.set(Calendar.HOUR_OF_DAY, hours);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MINUTE, during_three_times += 30);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                    } else {
                        selectedDate.set(Calendar.HOUR_OF_DAY, hours);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MINUTE, during_three_times += 30);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                    }
                }
            } else if (minutes < 30) {
                // Before half past, the slots start at the next whole hour. For example, at 10:15
                // with close 22 this gives 22 slots from 11:00 through 21:30.
                int total_anchor_day = close_time - (hours + 1);
                for (int i = 0; i < total_anchor_day * 2; i++) {
                    if (i == 0) {
                        selectedDate.set(Calendar.HOUR_OF_DAY, hours + 1);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MINUTE, 0);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                    } else {
                        selectedDate.set(Calendar.HOUR_OF_DAY, hours + 1);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MINUTE, during_three_times += 30);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                    }
                }
            } else {
                // After half past, the slots start at the next hour's :30. For example, at 10:45
                // with close 22 this gives 22 slots from 11:30 through 22:00, with
                // during_tow_times carrying the minutes.
                int total_anchor_day = close_time - (hours + 1);
                for (int i = 0; i < total_anchor_day * 2; i++) {
                    if (i == 0) {
                        selectedDate.set(Calendar.HOUR_OF_DAY, hours + 1);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MINUTE, 30);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                    } else {
                        selectedDate.set(Calendar.HOUR_OF_DAY, hours + 1);
                        selectedDate.set(Calendar.SECOND, 0);
                        selectedDate.set(Calendar.MINUTE, during_tow_times += 30);
                        selectedDate.set(Calendar.MILLISECOND, 0);
                        totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                    }
                }
            }
        } else {
            // This branch also covers the opening hour itself. For example, at 9:40 with open 9
            // and close 22 this gives 26 slots from 9:00 through 21:30.
            hours = open_time;
            int total_anchor_day = close_time - (hours);
            for (int i = 0; i < total_anchor_day * 2; i++) {
                if (i == 0) {
                    selectedDate.set(Calendar.HOUR_OF_DAY, hours);
                    selectedDate.set(Calendar.SECOND, 0);
                    selectedDate.set(Calendar.MINUTE, 0);
                    selectedDate.set(Calendar.MILLISECOND, 0);
                    totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                } else {
                    selectedDate.set(Calendar.HOUR_OF_DAY, hours);
                    selectedDate.set(Calendar.SECOND, 0);
                    selectedDate.set(Calendar.MINUTE, during_three_times += 30);
                    selectedDate.set(Calendar.MILLISECOND, 0);
                    totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
                }
            }
        }

        // The slot list is cut by spliceArrays with size 2, and each group becomes one picker
        // entry through listToString.
        for (int i = 0; i < SpliceArrayssUtils.spliceArrays(totalList, 2).size(); i++) {
            today_time_list.add(StringUtils.listToString(SpliceArrayssUtils.spliceArrays(totalList, 2).get(i), 3));
        }
        //-----------明天
        scoroll_time_list.add(today_time_list);
        totalList.clear();
        int total_anchor_day = close_time - (open_time);
        hours = open_time;
        during_three_times = 0;
        // Tomorrow always spans the full opening hours. For example, open 9 and close 22 gives 26
        // slots from 9:00 through 21:30.
        for (int i = 0; i < total_anchor_day * 2; i++) {
            // Each pass moves selectedDate one more day ahead. Only HH:mm is formatted, so just
            // the time of day reaches the list.
            selectedDate.add(Calendar.DATE, 1);
            selectedDate.set(Calendar.HOUR_OF_DAY, hours);
            selectedDate.set(Calendar.SECOND, 0);
            // The first slot is on the hour, and each later one adds 30 minutes to the counter.
            selectedDate.set(Calendar.MINUTE, i == 0 ? during_three_times : (during_three_times += 30));
            selectedDate.set(Calendar.MILLISECOND, 0);
            totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
        }
        for (int i = 0; i < SpliceArrayssUtils.spliceArrays(totalList, 2).size(); i++) {
            tomorrow_time_list.add(StringUtils.listToString(SpliceArrayssUtils.spliceArrays(totalList, 2).get(i), 3));
        }
        // Tomorrow's list goes in at index 1.
        scoroll_time_list.add(tomorrow_time_list);
    }

    /***************************选择时间***********************************/
    private OptionsPickerView pvOptions;

    public void showPickerView() {
        // The picker is built once and bound to the same list objects that initTimes clears and
        // refills.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {

                // options1 indexes the day column and options2 the entry within that day's list.
                String today = today_day_list.get(options1);
                // An empty list for the chosen day leaves the times and labels unchanged.
                if (scoroll_time_list.get(options1).isEmpty()) return;
                String time = scoroll_time_list.get(options1).get(options2);
                // Each entry is expected to hold a start and an end separated by "-". Index 0 is
                // the start and index 1 the end.
                String[] timeSplit = time.split("-");

                if (today.equals("今天")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.getTimeInMillis();
                    String currentTime = DateUtils.longTime2StringDate13(calendar.getTimeInMillis(), "yyyy-MM-dd");

                    // For example, the entry "11:00-11:30" gives startTimes "<today's date>:11:00"
                    // and endTimes "<today's date>:11:30".
                    startTimes = currentTime + ":" + timeSplit[0];

                    endTimes = currentTime + ":" + timeSplit[1];

                    // Only the label matching the current delivery method is updated.
                    if (mIntoSubmitOrderBean.getDelivery() == 0)
                        baseView.setSendTime("今天（" + timeSplit[0] + "-" + timeSplit[1] + ")");
                    else
                        baseView.setTakeTime("今天（" + timeSplit[0] + "-" + timeSplit[1] + ")");

                    // Converted by AppDateMgr, these replace the default window that commitOrder
                    // sends.
                    distributStartTime = AppDateMgr.dateTimeToTimeStamp2(startTimes);
                    distributEndTime = AppDateMgr.dateTimeToTimeStamp2(endTimes);

                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Tomorrow's date is worked out at the moment of selection, and only its
                    // yyyy-MM-dd part is used.
                    calendar.add(Calendar.DATE, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    String currentTime = DateUtils.longTime2StringDate13(calendar.getTimeInMillis(), "yyyy-MM-dd");

                    startTimes = currentTime + ":" + timeSplit[0];

                    endTimes = currentTime + ":" + timeSplit[1];

                    if (mIntoSubmitOrderBean.getDelivery() == 0)
                        baseView.setSendTime("明天（" + timeSplit[0] + "-" + timeSplit[1] + ")");
                    else
                        baseView.setTakeTime("明天（" + timeSplit[0] + "-" + timeSplit[1] + ")");

                    distributStartTime = AppDateMgr.dateTimeToTimeStamp2(startTimes);
                    distributEndTime = AppDateMgr.dateTimeToTimeStamp2(endTimes);
                }

            }).setTitleText("选择时间").setTextColorCenter(Color.BLACK).setContentTextSize(20)
                    .setBgColor(Color.parseColor("#F6F7F6"))
                    .setTitleColor(mContext.getResources().getColor(R.color.main_colors))
                    .setSubmitColor(mContext.getResources().getColor(R.color.font_colors2))
                    .setCancelColor(mContext.getResources().getColor(R.color.font_colors2))
                    .build();
            // Day labels feed the first column and the per-day entry lists feed the second, paired
            // by index.
            pvOptions.setPicker(today_day_list, scoroll_time_list);
        }
        pvOptions.show();
    }

    //配送时间或者自提时间开始结束
    private long distributStartTime;
    /**
     * The default values set by initStartEndTime are in seconds, while picker choices take
     * whatever AppDateMgr returns. Both fields are zero until one of them is set.
     */
    private long distributEndTime;

}
