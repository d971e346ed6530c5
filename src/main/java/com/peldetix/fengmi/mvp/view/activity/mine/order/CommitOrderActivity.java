/*
 * Runs an order confirmation screen that loads one of three order previews, lets the user choose
 * delivery, coupon and time slot, and then hands the collected order fields to a payment dialog.
 * The order_type extra picks the request: type 1 calls orderBuy with a map from the intent, type 2
 * calls getAuditGroup, and type 3 calls submitOrder. The presenter's result comes back through
 * onSuccessRenderDota into initRenderDota. That method keeps the bean in objects, fills the views
 * according to the bean's class, and sets isDelivery and isDeliverys. The click handlers and the
 * picker later read those fields. Choices made in the distribution and coupon dialogs return
 * through selectDistributionMethod and selectCouponse, which both feed the onChoice callback, so
 * onChoice must be assigned in initListener before either dialog can report. A commit click
 * rebuilds paramsMap from these fields and passes it to payTypeDialog.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.GoodsDeatilsListAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.CartSubmitBean;
import com.peldetix.fengmi.enity.CommitOrderBean;
import com.peldetix.fengmi.enity.CouponBean;
import com.peldetix.fengmi.enity.EventBean;
import com.peldetix.fengmi.enity.OrderBuyBean;
import com.peldetix.fengmi.enity.SerializableMap;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.CommitOrderPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.BusinessLocationActivity;
import com.peldetix.fengmi.mvp.view.view.groupbuy.CommitOrderView;
import com.peldetix.fengmi.utils.date.AppDateMgr;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.splicearrayss.SpliceArrayssUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.CommitOrderCoupoonDialog;
import com.peldetix.fengmi.widget.dialog.DistributionDialog;
import com.peldetix.fengmi.widget.dialog.payTypeDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 提交订单界面
 */
public class CommitOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderView, DistributionDialog.OnSelectMethodListenner, CommitOrderCoupoonDialog.OnSelectCouponseListenner {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.commit_bottom_layout)
    QMUIRelativeLayout commitBottomLayout;
    @BindView(R.id.commit_txt)
    AppCompatTextView commitTxt;
    @BindView(R.id.commit_order_imge)
    SimpleDraweeView commitOrderImge;
    @BindView(R.id.goods_list_layout)
    RecyclerView goodsListLayout;
    @BindView(R.id.item_single_goods_layout)
    RelativeLayout itemSingleGoodsLayout;
    @BindView(R.id.item_goods_name)
    AppCompatTextView itemGoodsName;
    @BindView(R.id.item_goods_attr)
    AppCompatTextView itemGoodsAttr;
    @BindView(R.id.item_goods_price)
    AppCompatTextView itemGoodsPrice;
    @BindView(R.id.item_goods_nums)
    AppCompatTextView itemGoodsNums;
    @BindView(R.id.item_get_goods_time)
    AppCompatTextView itemGetGoodsTime;
    @BindView(R.id.item_total_goods_nums)
    AppCompatTextView itemTotalGoodsNums;
    @BindView(R.id.item_total_money)
    AppCompatTextView itemTotalMoney;
    @BindView(R.id.item_coupon_nums)
    AppCompatTextView itemCouponNums;
    @BindView(R.id.item_coupon_layout)
    RelativeLayout itemCouponLayout;
    @BindView(R.id.item_distribution_layout)
    QMUIRelativeLayout itemDistributionLayout;
    @BindView(R.id.distribution_type_txt)
    AppCompatTextView distributionTypeTxt;
    @BindView(R.id.item_store_name_txt)
    AppCompatTextView itemStoreNameTxt;
    @BindView(R.id.item_phone_txt)
    AppCompatTextView itemPhoneTxt;
    @BindView(R.id.item_store_address_tag_txt)
    AppCompatTextView itemStoreAddressTagTxt;
    @BindView(R.id.item_store_address_txt)
    AppCompatTextView itemStoreAddressTxt;
    @BindView(R.id.item_choose_address_txt)
    AppCompatTextView itemChooseAddressTxt;
    @BindView(R.id.item_operation_layout)
    QMUILinearLayout itemOperationLayout;
    @BindView(R.id.item_input_user_name)
    AppCompatEditText itemInputUserName;
    @BindView(R.id.item_input_user_phone)
    AppCompatEditText itemInputUserPhone;
    @BindView(R.id.item_input_user_remarks)
    AppCompatTextView itemInputUserRemarks;
    @BindView(R.id.item_status_layout)
    AppCompatTextView itemStatusLayout;
    @BindView(R.id.item_content_layout)
    QMUIRelativeLayout itemContentLayout;
    private AppCompatTextView paymentTxt;
    private QMUIBottomSheet bottomSheet;
    private AppCompatImageView dimsssClose;
    /**
     * A new distribution dialog is created on each click of the distribution row; onChoice
     * dismisses whichever one is current.
     */
    private DistributionDialog customerDialog;
    private GoodsDeatilsListAdapter mAdapter;
    private payTypeDialog payTypeDialog;
    /**
     * Cleared and refilled on every commit click, so keys from an earlier attempt never reach the
     * next payment dialog.
     */
    private Map<String, Object> paramsMap = new HashMap<>();
    /**
     * The ids come from the intent extras or, for order type 1, from params_map. couponId is set
     * only by onChoice. cartId is read only for order type 3.
     */
    private String intputName, inputPhone, inputRemarks, shopId, latitude, longitude, goodsId, activityId, cutId, routeType,couponId,cartId;
    /**
     * isDelivery is 1 after choosing 门店配送 and 2 after choosing 到店自提; otherwise it comes from the
     * delivery extra (default -1) or from the server bean during rendering. goodsNum is filled by
     * initRenderDota and sent on type 1 commits.
     */
    private int mType, goodsNum, orderType, isDelivery, mSort;
    private SerializableMap serializableMap;
    /**
     * Shared scratch calendar that initTimes overwrites field by field for every slot; hours and
     * minutes are recomputed there from now.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private int hours = selectedDate.get(Calendar.HOUR_OF_DAY);
    private int minutes = selectedDate.get(Calendar.MINUTE);
    private CommitOrderCoupoonDialog commitOrderCoupoonDialog;
    /**
     * Replaced from the current bean on coupon or phone clicks; selectCouponse looks up the
     * reported id in whatever list it holds at that moment.
     */
    private List<CouponBean> couponBeanList=new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Day labels for the first picker column; index 0 is today and index 1 is tomorrow, matching
     * the order of scoroll_time_list.
     */
    private List<String> today_day_list = new ArrayList<>();
    private List<String> today_time_list = new ArrayList<>();
    private List<String> tomorrow_time_list = new ArrayList<>();
    /**
     * Second picker column: element 0 holds today's slot labels and element 1 holds tomorrow's,
     * each built by initTimes.
     */
    private List<List<String>> scoroll_time_list = new ArrayList<>();
    private List<String> totalList = new ArrayList<>();
    /**
     * Captured once when the activity is constructed, so both the 30‑minute ASAP window and
     * initTimes use this instant, even after a pull-to-refresh.
     */
    long now = System.currentTimeMillis();
    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    long during_times = 30 * 60 * 1000;//步长（30分钟）
    long hours_during_times = 30 * 60 * 1000;//步长（30分钟）
    /**
     * Whole hours taken from the cart bean's shop info; initTimes counts slots as (close_time -
     * start hour) * 2.
     */
    int close_time;//闭店时间
    int open_time;//开店时间
    /**
     * Minute counters that grow by 30 per generated slot; Calendar's lenient MINUTE rolls values
     * past 59 into later hours.
     */
    int during_tow_times = 30;
    int during_three_times = 0;
    /**
     * Sent with the order only when greater than zero, so 0 means no window is chosen. The ASAP
     * path stores seconds (milliseconds / 1000); the other paths store whatever
     * AppDateMgr.dateTimeToTimeStamp2 returns.
     */
    private long distributStartTime, distributEndTime;
    /**
     * isDeliverys becomes true once a render sees isDelivery == 1, and nothing here sets it back
     * to false; it gates both the distribution dialog and the time picker.
     */
    private boolean isDeliveryAddress, isDeliverys;
    /**
     * addressStr is passed to BusinessLocationActivity; phoneNums is recomputed on every phone
     * click before the confirm dialog uses it.
     */
    private String addressStr, phoneNums,endTimes,startTimes;
    /**
     * 1 for order type 3, otherwise 2; handed to the goods list adapter at creation.
     */
    public int mTypeCode;
    //拨打电话所需权限
    static final String[] PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Last cart-type result; its shop hours feed close_time and open_time for initTimes.
     */
    private CartSubmitBean cartSubmitBean;
    /**
     * Last result passed to initRenderDota; its runtime class decides which getters the coupon and
     * phone handlers use. It stays null until the first response arrives.
     */
    private Object objects;
    /**
     * The RxBus handling of initListener. The distribution and coupon dialogs hand their choice
     * to it too.
     */
    private RxBus.Callback<EventBean> onChoice;
    @Override
    protected CommitOrderPresenter createPresenter() {
        // The presenter receives this activity as its CommitOrderView, so it reads ids through the
        // getters below and replies through the onSuccess methods.
        return new CommitOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_commit_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only pull-to-refresh is wanted; the page never loads further data.
        refreshLayout.setEnableLoadMore(false);
        // These DialogSettings members are static, so the blur and theme choices apply to every
        // dialog that library shows in the process, not just this screen's.
        DialogSettings.use_blur = true;//设置使用模糊效果（不使用可以提高效率）
        DialogSettings.style = 2;//设置主题样式
        DialogSettings.tip_theme = 1;//设置提示框的主题样式（白色主题和黑色主题可选）
        DialogSettings.dialog_theme = 0;
        // A missing extra gives -1, which matches no branch in initData, so no data request is
        // made.
        orderType = getIntent().getIntExtra("order_type", -1);
        if (orderType == 3) {
            mTypeCode = 1;
        } else {
            mTypeCode = 2;
        }

        // The null checks keep an existing adapter and coupon dialog if initView runs again. The
        // adapter starts with no data and is filled by setNewData in initRenderDota.
        if (mAdapter == null) {
            mAdapter = new GoodsDeatilsListAdapter(0, null, mTypeCode);
            //纵向列表
            goodsListLayout.setLayoutManager(new LinearLayoutManager(mActivity));
            goodsListLayout.setAdapter(mAdapter);
        }
        if (commitOrderCoupoonDialog == null) {
            commitOrderCoupoonDialog = new CommitOrderCoupoonDialog(mActivity, this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        today_day_list.add("今天");
        today_day_list.add("明天");
        // Order type 1 needs params_map in the intent, because getMap is called on it without a
        // check. The same map drives the request and supplies the ids used later on commit.
        if (orderType == 1) {
            itemTimesLayout.setVisibility(View.GONE);
            serializableMap = (SerializableMap) getIntent().getSerializableExtra("params_map");
            presenter.orderBuy(serializableMap.getMap());
            activityId = (String) serializableMap.getMap().get("activityId");
            goodsId = (String) serializableMap.getMap().get("goodsId");
            shopId = (String) serializableMap.getMap().get("shopId");
            cutId = (String) serializableMap.getMap().get("cutId");
            routeType = (String) serializableMap.getMap().get("routeType");
        } else if (orderType == 2) {
            itemTimesLayout.setVisibility(View.GONE);
            goodsId = getIntent().getStringExtra("goods_id");
            activityId = getIntent().getStringExtra("activity_id");
            shopId = getIntent().getStringExtra("shop_id");
            mType = getIntent().getIntExtra("type", -1);
            mSort = getIntent().getIntExtra("sort", -1);
            presenter.getAuditGroup();
        } else if (orderType == 3) {
            itemTimesLayout.setVisibility(View.VISIBLE);
            goodsId = getIntent().getStringExtra("goods_id");
            shopId = getIntent().getStringExtra("shop_id");
            cartId = getIntent().getStringExtra("cart_id");
            isDelivery = getIntent().getIntExtra("delivery", -1);
            presenter.submitOrder();
        }
        // Saves shopId in shared preferences under "shopid", which may be null if the chosen
        // branch found none.
        SPUtils.put(mActivity, "shopid", shopId);
        // A refresh repeats the same request as the initial load; its result again lands in
        // initRenderDota, which also stops the spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (orderType == 1) {
                    presenter.orderBuy(serializableMap.getMap());
                } else if (orderType == 2) {
                    presenter.getAuditGroup();
                } else if (orderType == 3) {
                    presenter.submitOrder();
                }
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        //监听配送方式、库存和优惠券的选择事件
        RxBus.getDefault().subscribe(this, onChoice = new RxBus.Callback<EventBean>() {

            @Override
            public void onEvent(EventBean s) {
                // The event is dispatched by its name string; only these two exact names count as
                // a delivery choice.
                if (s.getName().equals("到店自提") || s.getName().equals("门店配送")) {
                    Log.e("onEvent", "onEvent");
                    distributionTypeTxt.setText(s.getName());
                    if (!isFinishing() && customerDialog != null) {
                        customerDialog.dismiss();
                    }
                    // Pickup needs no new order data, only the store's details, which
                    // onSuccessStoreInfoDota writes into the name and address views.
                    if (s.getName().equals("到店自提")) {
                        isDelivery = 2;
                        //请求门店信息
                        presenter.getStoreInfo();
                        itemOperationLayout.setVisibility(View.GONE);
                    } else {
                        // Delivery reloads the order so initRenderDota can fill the delivery
                        // address branch. For OrderBuyBean and CommitOrderBean results, the
                        // server's own flag then replaces the 1 set here.
                        isDelivery = 1;
                        if (orderType == 1) {
                            presenter.orderBuy(serializableMap.getMap());
                        } else if (orderType == 2) {
                            presenter.getAuditGroup();
                        } else if (orderType == 3) {
                            presenter.submitOrder();
                        }
                        itemOperationLayout.setVisibility(View.VISIBLE);
                    }
                } else if (s.getName().equals("库存") ) {
                    itemContentLayout.setVisibility(View.GONE);
                    itemStatusLayout.setVisibility(View.VISIBLE);

                } else {
                    couponId=s.getId();
                    itemCouponNums.setTextColor(getResources().getColor(R.color.color_FF6450));
                    itemCouponNums.setText(s.getName());
                }

            }
        });

    }

    @OnClick({R.id.commit_txt, R.id.item_choose_address_txt, R.id.item_coupon_layout, R.id.item_distribution_layout, R.id.item_phone_txt, R.id.item_store_address_tag_txt, R.id.item_times_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Inputs are read at click time, so edits made after the dialog opens are not
            // included. paramsMap.clear() makes each commit start from an empty map.
            case R.id.commit_txt://提交订单
                if (!isFinishing()) {
                    intputName = itemInputUserName.getText().toString().trim();
                    inputPhone = itemInputUserPhone.getText().toString().trim();
                    inputRemarks = itemInputUserRemarks.getText().toString().trim();
                    paramsMap.clear();
                    // Type 1 sends only the optional ids that are non-empty, plus goodsNum from
                    // the last render.
                    if (orderType == 1) {
                        if (!StringUtils.isNullOrEmpty(activityId)) {
                            paramsMap.put("activityId", activityId);
                        }
                        if (!StringUtils.isNullOrEmpty(cutId)) {
                            paramsMap.put("cutId", cutId);
                        }
                        if (!StringUtils.isNullOrEmpty(routeType)) {
                            paramsMap.put("routeType", routeType);
                        }
                        paramsMap.put("goodsNum", goodsNum);
                        paramsMap.put("selfType", "1");
                    } else if (orderType == 2) {
                        if (!StringUtils.isNullOrEmpty(activityId)) {
                            paramsMap.put("activityId", activityId);
                        }
                        paramsMap.put("addType", "1");
                        paramsMap.put("radio", "1");
                        paramsMap.put("checkId", shopId);
                        paramsMap.put("sort", 1);
                        paramsMap.put("type", mType);
                    }else if (orderType == 3){
                        paramsMap.put("selfType", "1");
                        paramsMap.put("cartId", cartId);
                    }
                    if (!StringUtils.isNullOrEmpty(couponId)){
                        paramsMap.put("couponId",couponId );
                    }
                    // Zero times are left out. For example, a type 3 delivery order with an
                    // address carries distributStartTime and distributEndTime from the ASAP window
                    // set in initRenderDota.
                    if (distributStartTime>0){
                        paramsMap.put("distributStartTime",distributStartTime);
                    }
                    if (distributEndTime>0){
                        paramsMap.put("distributEndTime",distributEndTime );
                    }
                    // These keys are sent for every type; when no extra or render has set
                    // isDelivery, distributionType is sent as -1.
                    paramsMap.put("distributionType",isDelivery );
                    paramsMap.put("goodsId", goodsId);
                    paramsMap.put("shopId", shopId);
                    paramsMap.put("consignee", intputName);
                    paramsMap.put("consigneePhone", inputPhone);
                    paramsMap.put("userNote", inputRemarks);
                    // A new payment dialog is built around the filled map on each commit;
                    // onDestroy releases only the last one.
                    payTypeDialog = new payTypeDialog(mActivity, paramsMap,orderType);
                    payTypeDialog.showPopupWindow();
                }

                break;
            case R.id.item_choose_address_txt://选择地址
                // Opens the address page with no extras; a newly set address appears only after
                // this screen reloads its data.
                JumpUtils.startForwardActivity(mContext, AddressActivity.class, null, false);
                break;
            case R.id.item_coupon_layout://选择优惠券
                // Takes the coupon list from whichever bean was rendered last. Before any
                // response, objects is null and the dialog shows the list already held, which
                // starts empty.
                if (objects instanceof CommitOrderBean) {
                     couponBeanList = ((CommitOrderBean) objects).getData().getCoupon();
                } else if (objects instanceof OrderBuyBean) {
                    couponBeanList = ((OrderBuyBean) objects).getData().getCouponList();
                }else if (objects instanceof CartSubmitBean) {
                    couponBeanList = ((CartSubmitBean) objects).getData().getCouponList();
                }
                commitOrderCoupoonDialog.setDota(couponBeanList);
                commitOrderCoupoonDialog.show();
                break;
            case R.id.item_distribution_layout://配送方式
                // Until some render has seen isDelivery == 1, the distribution dialog cannot open.
                // Its choice comes back through selectDistributionMethod.
                if (!isDeliverys) {
                    showtoast("此次购买的商品不支持配送");
                    return;
                }
                if (!isFinishing()) {
                    customerDialog = new DistributionDialog(this, this);
                    customerDialog.show();
                }

                break;
            case R.id.item_phone_txt://咨询店主
                // When delivering and an address exists, CommitOrderBean and CartSubmitBean use
                // the address phone; otherwise they use the shop's phone. For OrderBuyBean both
                // branches use the shop's phone. The + "" turns a null tel into the text "null".
                if (objects instanceof CommitOrderBean) {
                    CommitOrderBean commitOrderBean=(CommitOrderBean)objects;
                    couponBeanList = commitOrderBean.getData().getCoupon();
                    if (isDelivery == 1 && commitOrderBean.getData().getUserMsg() != null) {
                        phoneNums = commitOrderBean.getData().getUserMsg().getTel() + "";
                    } else {
                        phoneNums = commitOrderBean.getData().getShopInfo().getTel() + "";
                    }
                } else if (objects instanceof OrderBuyBean) {
                    OrderBuyBean orderBuyBean=(OrderBuyBean) objects;
                    couponBeanList = orderBuyBean.getData().getCouponList();
                    if (isDelivery == 1) {
                        phoneNums = orderBuyBean.getData().getShopInfo().getTel() + "";
                    } else {
                        phoneNums = orderBuyBean.getData().getShopInfo().getTel() + "";
                    }
                }else if (objects instanceof CartSubmitBean) {
                    CartSubmitBean cartSubmitBean=(CartSubmitBean) objects;
                    couponBeanList = cartSubmitBean.getData().getCouponList();
                    if (isDelivery == 1 && cartSubmitBean.getData().getAddress() != null) {
                        phoneNums = cartSubmitBean.getData().getAddress().getTel() + "";
                    } else {
                        phoneNums = cartSubmitBean.getData().getShopInfo().getTel() + "";
                    }
                }
                // Only the confirm button starts the permission request and call; cancel just
                // closes the dialog.
                if (!isFinishing()) {
                    SelectDialog.show(mActivity, "联系店主", "是否拨打店主电话", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPression(phoneNums);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setCanCancel(true);
                }
                break;
            case R.id.item_store_address_tag_txt://店铺位置

                // Passes the coordinates and address from the last render, as strings, to the map
                // page. Before any render they are null.
                Bundle bundle = new Bundle();
                bundle.putString("business_la", latitude);
                bundle.putString("business_lo", longitude);
                bundle.putString("business_address", addressStr);
                JumpUtils.startForwardActivity(mContext, BusinessLocationActivity.class, bundle, false);
                break;
            case R.id.item_times_layout://提货时间
                // The slot lists are rebuilt from the current shop hours on every open, before the
                // picker is shown.
                if (isDeliverys) {
                    initTimes(cartSubmitBean);
                    showPickerView();
                }
                break;
        }
    }

    @Override
    public void selectDistributionMethod(int distributionModel) {
        // The dialog reports 1 for 到店自提 and 0 for 门店配送.
        EventBean eventBean = new EventBean();
        // Converts the dialog's code into the names onChoice checks, so the choice follows the
        // same path as an RxBus event.
        eventBean.setName(distributionModel == 1 ? "到店自提" : "门店配送");
        // Requires initListener to have assigned onChoice first; otherwise this call throws a
        // NullPointerException.
        onChoice.onEvent(eventBean);
    }

    @Override
    public void selectCouponse(String couponId) {
        // The dialog reports the id of a coupon from couponBeanList, the list it was shown.
        for (CouponBean coupon : couponBeanList) {
            // The id is concatenated with "" so a non-string id still compares as text. Every
            // matching coupon fires one event; an id with no match changes nothing.
            if (couponId.equals(coupon.getId() + "")) {
                EventBean eventBean = new EventBean();
                eventBean.setId(couponId);
                eventBean.setName(coupon.getName());
                onChoice.onEvent(eventBean);
            }
        }
    }

    @Override
    public String getShopid() {
        return shopId;
    }

    @Override
    public String getGoodsid() {
        return goodsId;
    }

    @Override
    public String getAddType() {
        return "1";
    }

    @Override
    public String getSort() {
        return "1";
    }

    @Override
    public String getGroupId() {
        // Group id is always the empty string.
        return "";
    }

    @Override
    public String getAcId() {
        return activityId;
    }

    @Override
    public String getType() {
        // Sends "-1" when the type extra was missing.
        return mType + "";
    }

    @Override
    public String getCutId() {
        return cutId;
    }

    @Override
    public String getCart() {
        return cartId;
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        // Accepts any of the three preview bean classes; initRenderDota tells them apart with
        // instanceof.
        initRenderDota(data);

    }

    @Override
    public void onSuccessStoreInfoDota(StoreInfoBean bean) {
        // The linkman is shown in brackets after the store name.
        itemStoreNameTxt.setText(bean.getData().getName() + "(姓名/" + bean.getData().getLinkman() + ")");
        // When telCode is empty, only the address and phone are shown; otherwise they appear as
        // address, newline, telCode/tel.
        if (bean.getData().getTelCode().equals("")) {
            itemStoreAddressTxt.setText(bean.getData().getAddress() + "\n" + bean.getData().getTel());
        } else {
            itemStoreAddressTxt.setText(bean.getData().getAddress() + "\n" + bean.getData().getTelCode() + "/" + bean.getData().getTel());
        }

    }


    private void initRenderDota(Object objects) {
        // The first steps stop the refresh spinner and undo any 库存 status view before new content
        // is drawn.
        refreshLayout.finishRefresh();
        itemStatusLayout.setVisibility(View.GONE);
        itemContentLayout.setVisibility(View.VISIBLE);
        // Stored so the click handlers can later read coupons, phones and shop data from the same
        // response.
        this.objects=objects;
        if (objects instanceof CommitOrderBean) {
            CommitOrderBean commitOrderBean = (CommitOrderBean) objects;
            // In delivery mode, a saved user address fills the name and address views. Without
            // one, a two-size prompt goes into the choose-address view instead.
            if (isDelivery == 1) {
                isDeliverys = true;
                if (commitOrderBean.getData().getUserMsg() != null) {
                    latitude = commitOrderBean.getData().getUserMsg().getLatitude() + "";
                    longitude = commitOrderBean.getData().getUserMsg().getLongitude() + "";
                    addressStr = commitOrderBean.getData().getUserMsg().getAddress() + commitOrderBean.getData().getUserMsg().getDetailAddress();
                    itemStoreNameTxt.setText(commitOrderBean.getData().getUserMsg().getLinkman());
                    itemStoreAddressTxt.setText(commitOrderBean.getData().getUserMsg().getAddress() + "\n" + commitOrderBean.getData().getUserMsg().getDetailAddress() + commitOrderBean.getData().getUserMsg().getTel());
                    isDeliveryAddress = true;
                } else {
                    itemChooseAddressTxt.setText(SpannableBuilder.create(mContext)
                            .append("暂未设置配送地址\n", R.dimen.sp_14, R.color.color_333333, true, false)
                            .append("(点击前往设置配送地址或切换配送方式)", R.dimen.sp_12, R.color.color_999999, true, false).build());
                    isDeliveryAddress = false;
                }
            } else {
                // In pickup mode the server's delivery flag replaces the local one, and the first
                // shop address is shown, so getShopUserAddress must not be empty.
                isDelivery = commitOrderBean.getData().getIsDelivery();
                latitude = commitOrderBean.getData().getShopUserAddress().get(0).getLatitude() + "";
                longitude = commitOrderBean.getData().getShopUserAddress().get(0).getLongitude() + "";
                addressStr = commitOrderBean.getData().getShopUserAddress().get(0).getAddress();
                itemStoreNameTxt.setText(commitOrderBean.getData().getShopUserAddress().get(0).getName());
                itemStoreAddressTxt.setText(commitOrderBean.getData().getShopUserAddress().get(0).getAddress() + "\n" + commitOrderBean.getData().getShopUserAddress().get(0).getTel());

            }
        } else if (objects instanceof OrderBuyBean) {
            itemSingleGoodsLayout.setVisibility(View.GONE);
            OrderBuyBean orderBuyBean = (OrderBuyBean) objects;
            // The server's dispatching flag always replaces isDelivery for this bean, including a
            // value chosen earlier in the dialog.
            isDelivery = orderBuyBean.getData().getIsDispatching();
            mAdapter.setNewData(orderBuyBean.getData().getGoods());
            // For example, 3 coupons show "3张", and an empty list shows "暂无优惠券".
            itemCouponNums.setText(orderBuyBean.getData().getCouponList().size() != 0 ? orderBuyBean.getData().getCouponList().size() + "张" : "暂无优惠券");
            itemTotalMoney.setText("¥" + orderBuyBean.getData().getSubtotal());
            // goodsNum is taken from the first goods entry, so the goods list must not be empty;
            // the count label is fixed at one item.
            goodsNum = orderBuyBean.getData().getGoods().get(0).getGoodsNum();
            itemTotalGoodsNums.setText("共1件合计 ¥ " + orderBuyBean.getData().getSubtotal());
            if (isDelivery == 1) {
                isDeliverys = true;
                if (orderBuyBean.getData().getAddress() != null) {
                    latitude = orderBuyBean.getData().getAddress().getLatitude() + "";
                    longitude = orderBuyBean.getData().getAddress().getLongitude() + "";
                    addressStr = orderBuyBean.getData().getAddress().getAddress() + orderBuyBean.getData().getAddress().getDetailAddress();
                    itemStoreNameTxt.setText(orderBuyBean.getData().getAddress().getLinkman());
                    itemStoreAddressTxt.setText(orderBuyBean.getData().getAddress().getAddress() + "\n" + orderBuyBean.getData().getAddress().getDetailAddress() + orderBuyBean.getData().getAddress().getTel());
                    isDeliveryAddress = true;
                } else {
                    itemChooseAddressTxt.setText(SpannableBuilder.create(mContext)
                            .append("暂未设置配送地址\n", R.dimen.sp_14, R.color.color_333333, true, false)
                            .append("(点击前往设置配送地址或切换配送方式)", R.dimen.sp_12, R.color.color_999999, true, false).build());
                    isDeliveryAddress = false;
                }
            } else {
                latitude = orderBuyBean.getData().getShopInfo().getLatitude() + "";
                longitude = orderBuyBean.getData().getShopInfo().getLongitude() + "";
                addressStr = orderBuyBean.getData().getShopInfo().getAddress();
                itemStoreNameTxt.setText(orderBuyBean.getData().getShopInfo().getName());
                itemStoreAddressTxt.setText(orderBuyBean.getData().getShopInfo().getAddress() + "\n" + orderBuyBean.getData().getShopInfo().getTel());
            }
        }else if (objects instanceof CartSubmitBean) {
            itemSingleGoodsLayout.setVisibility(View.GONE);
            // Keeps the bean and the shop's opening and closing hours for initTimes, which builds
            // the picker slots.
            cartSubmitBean = (CartSubmitBean) objects;
            close_time=cartSubmitBean.getData().getShopInfo().getCloseTime();
            open_time=cartSubmitBean.getData().getShopInfo().getOpenTime();
            mAdapter.setNewData(cartSubmitBean.getData().getGoods());
            itemCouponNums.setText(cartSubmitBean.getData().getCouponList().size() != 0 ? cartSubmitBean.getData().getCouponList().size() + "张" : "暂无优惠券");
            itemTotalMoney.setText("¥" + cartSubmitBean.getData().getOriginalTotal());
            routeType=cartSubmitBean.getData().getCartType()+"";
            itemTotalGoodsNums.setText("共" + cartSubmitBean.getData().getTotalNum() + "件合计 ¥ " + cartSubmitBean.getData().getSubtotal());
            if (isDelivery == 1) {
                isDeliverys = true;
                if (cartSubmitBean.getData().getAddress() != null) {
                    latitude = cartSubmitBean.getData().getAddress().getLatitude() + "";
                    longitude = cartSubmitBean.getData().getAddress().getLongitude() + "";
                    addressStr = cartSubmitBean.getData().getAddress().getAddress() + cartSubmitBean.getData().getAddress().getDetailAddress();
                    itemStoreNameTxt.setText(cartSubmitBean.getData().getAddress().getLinkman());
                    itemStoreAddressTxt.setText(cartSubmitBean.getData().getAddress().getAddress() + "\n" + cartSubmitBean.getData().getAddress().getDetailAddress() + cartSubmitBean.getData().getAddress().getTel());
                    // Default delivery window is 30 to 60 minutes after now. For example, now at
                    // 14:10 gives "14:40-15:10", and the stored times are those instants divided
                    // by 1000.
                    itemGetGoodsTime.setText("尽快送出  今天（"+DateUtils.longTime2StringDate13(now + during_times, "HH:mm")+"-"+DateUtils.longTime2StringDate13(now + during_times*2, "HH:mm")+")");
                    distributStartTime=(now + during_times)/1000;
                    distributEndTime=(now + during_times*2)/1000;
                    isDeliveryAddress = true;
                } else {
                    itemChooseAddressTxt.setText(SpannableBuilder.create(mContext)
                            .append("暂未设置配送地址\n", R.dimen.sp_14, R.color.color_333333, true, false)
                            .append("(点击前往设置配送地址或切换配送方式)", R.dimen.sp_12, R.color.color_999999, true, false).build());
                    isDeliveryAddress = false;
                }
            } else {
                latitude = cartSubmitBean.getData().getShopInfo().getLatitude() + "";
                longitude = cartSubmitBean.getData().getShopInfo().getLongitude() + "";
                addressStr = cartSubmitBean.getData().getShopInfo().getAddress();
                itemStoreNameTxt.setText(cartSubmitBean.getData().getShopInfo().getName());
                itemStoreAddressTxt.setText(cartSubmitBean.getData().getShopInfo().getAddress() + "\n" + cartSubmitBean.getData().getShopInfo().getTel());
                Calendar outPut = Calendar.getInstance();
                outPut.getTimeInMillis();
              String nows=  DateUtils.longTime2StringDate13(outPut.getTimeInMillis(), "yyyy-MM-dd");
                startTimes=nows+":"+cartSubmitBean.getData().getShopInfo().getScbtime()+":00";
                endTimes=nows+":"+cartSubmitBean.getData().getShopInfo().getOcbtime()+":00";
                // Logs the previous window values before they are overwritten.
                Log.e("distributEndTime",distributStartTime+"<=====>"+distributEndTime);
                distributStartTime=AppDateMgr.dateTimeToTimeStamp2(startTimes);
                distributEndTime=AppDateMgr.dateTimeToTimeStamp2(endTimes);
                itemGetGoodsTime.setText("尽快送出  今天（" + cartSubmitBean.getData().getShopInfo().getScbtime() + ":00-" +
                        cartSubmitBean.getData().getShopInfo().getOcbtime() + ":00)");

            }
            // For cart orders goodsNum becomes the bean's total count rather than the first item's
            // count.
            goodsNum=cartSubmitBean.getData().getTotalNum();
        }
        // Runs after every branch: delivery orders show 门店配送, and all others show 门店自提 and hide
        // the operation layout.
        if (isDelivery == 1) {
            distributionTypeTxt.setText("门店配送");
        } else {
            distributionTypeTxt.setText("门店自提");
            itemOperationLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every RxBus subscription held by this activity, so onChoice no longer receives bus
        // events.
        RxBus.getDefault().unregister(this);
        if (payTypeDialog!=null){
            payTypeDialog.OnDestry();
        }
    }
    /**
     * Bound by ButterKnife like the fields above; initData shows it only for order type 3.
     */
    @BindView(R.id.item_times_layout)
    com.peldetix.fengmi.widget.layout.QMUILinearLayout itemTimesLayout;
    //生成今天和明天可选的时间段（每档30分钟）
    public void initTimes(CartSubmitBean cartSubmitBean) {
        // Times are taken from now, the instant this activity was constructed, not from the
        // current clock.
        Calendar created = Calendar.getInstance();
        created.setTimeInMillis(now);
        hours = created.get(Calendar.HOUR_OF_DAY);
        minutes = created.get(Calendar.MINUTE);
        // Resetting the counters and clearing the lists lets repeated openings produce the same
        // slots. The lists are emptied in place, so the objects given to setPicker on the first
        // show are the ones refilled.
        during_tow_times = 30;
        during_three_times = 0;
        totalList.clear();
        today_time_list.clear();
        tomorrow_time_list.clear();
        scoroll_time_list.clear();
        // Once the current hour is past the opening hour, slots start at the next half-hour mark
        // and run (close_time - start hour) * 2 times.
        if (hours > open_time) {
            // For example, at 20:30 with close_time 22: a = 2, and MINUTE 30, 60, 90, 120 gives
            // 20:30, 21:00, 21:30, 22:00.
            if (minutes == 30) {
                int  a=close_time-hours;
                for (int i = 0; i < a*2; i++) {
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
                int a=close_time-(hours+1);
                for (int i = 0; i < a*2; i++) {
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
                int a=close_time-(hours+1);
                for (int i = 0; i < a*2; i++) {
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
            hours=open_time;
            int a=close_time-hours;
            for (int i = 0; i < a*2; i++) {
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

        // spliceArrays(totalList, 2) is recomputed on each pass and each of its groups becomes one
        // label. The picker handler later splits a label on "-" into start and end.
        for (int i = 0; i < SpliceArrayssUtils.spliceArrays(totalList, 2).size(); i++) {
            today_time_list.add(StringUtils.listToString(SpliceArrayssUtils.spliceArrays(totalList, 2).get(i), 3));
        }
        scoroll_time_list.add(today_time_list);
        totalList.clear();
        // Tomorrow always covers the full day from open to close. The first slot here is already
        // open_time:30, because the counter is incremented before use.
        int  a=close_time-open_time;
        hours=open_time;
        during_three_times=0;
        for (int i = 0; i < a*2; i++) {
            // The date moves one day on every pass, but only HH:mm is formatted, so the labels
            // depend only on hour and minute. For example, open 9 and close 22 give 9:30 through
            // 22:00.
            selectedDate.add(Calendar.DATE,1);
            selectedDate.set(Calendar.HOUR_OF_DAY, hours);
            selectedDate.set(Calendar.SECOND, 0);
            selectedDate.set(Calendar.MINUTE, during_three_times += 30);
            selectedDate.set(Calendar.MILLISECOND, 0);
            totalList.add(DateUtils.longTime2StringDate13(selectedDate.getTimeInMillis(), "HH:mm"));
        }
        for (int i = 0; i < SpliceArrayssUtils.spliceArrays(totalList, 2).size(); i++) {
            tomorrow_time_list.add(StringUtils.listToString(SpliceArrayssUtils.spliceArrays(totalList, 2).get(i), 3));
        }
        scoroll_time_list.add(tomorrow_time_list);

    }
    private void showPickerView() {//弹出时间选择器
        // Built and given its lists only once; later shows reuse the same list objects, which
        // initTimes refills.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // options1 picks the day, and option2 indexes that day's label list in
                    // scoroll_time_list.
                    String today_day = today_day_list.get(options1);
                    String today_time = scoroll_time_list.get(options1).get(option2);
                    String[] todaytimes = today_time.split("-");
                    // Today's date is joined to the slot's start and end as date + ":" + HH:mm,
                    // then turned into stored timestamps and a 今天 label.
                    if (today_day.equals("今天")) {
                        Calendar outPut = Calendar.getInstance();
                        outPut.getTimeInMillis();
                   String nows=     DateUtils.longTime2StringDate13(outPut.getTimeInMillis(), "yyyy-MM-dd");
                        startTimes=nows+":"+todaytimes[0];
                       endTimes= nows+":"+todaytimes[1];
                        itemGetGoodsTime.setText("尽快送出  今天（" + todaytimes[0] + "-" + todaytimes[1] + ")");
                        distributStartTime=AppDateMgr.dateTimeToTimeStamp2(startTimes);
                        distributEndTime=AppDateMgr.dateTimeToTimeStamp2(endTimes);
                    } else {
                        // The same conversion, using tomorrow's date; the zeroed time fields do
                        // not matter, since only yyyy-MM-dd is formatted.
                        Calendar outPut = Calendar.getInstance();
                        outPut.add(Calendar.DATE, 1);
                        outPut.set(Calendar.HOUR_OF_DAY, 0);
                        outPut.set(Calendar.MINUTE, 0);
                        outPut.set(Calendar.SECOND, 0);
                        outPut.set(Calendar.MILLISECOND, 0);
                        String nows =  DateUtils.longTime2StringDate13(outPut.getTimeInMillis(), "yyyy-MM-dd");
                        startTimes=nows+":"+todaytimes[0];
                        endTimes= nows+":"+todaytimes[1];
                        itemGetGoodsTime.setText("尽快送出  明天（" + todaytimes[0] + "-" + todaytimes[1] + ")");
                        distributStartTime=AppDateMgr.dateTimeToTimeStamp2(startTimes);
                        distributEndTime=AppDateMgr.dateTimeToTimeStamp2(endTimes);
                    }

                }
            })
                    .setTitleText("选择提货时间")
                    .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                    .setContentTextSize(20)//滚轮文字大小
                    .setBgColor(Color.parseColor("#F6F7F6"))//设置背景颜色
                    .setTitleSize(getResources().getColor(R.color.main_colors))//标题文字尺寸

                    .setSubmitColor(getResources().getColor(R.color.font_colors2))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.font_colors2))//取消按钮文字颜色

                    .build();
            // Two linked columns: the chosen day index selects which inner list the second column
            // shows.
            pvOptions.setPicker(today_day_list, scoroll_time_list);
        }
        pvOptions.show();
    }

    @SuppressLint("CheckResult")
    private void requestPression(final String phone) {
        RxPermissions fragmentActivity = new RxPermissions(this);
        // requestEach emits one Permission per requested name; only a grant leads to the call, and
        // any denial does nothing.
        fragmentActivity.requestEach(PERMISSIONS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //成功（已授权）
                            call(phone);
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                //失败,仍可以请求(未选择：不在提示，拒绝)
                            } else {
                                //禁止(拒绝-不在提示)
                            }
                        }
                    }
                });

    }


    @SuppressLint("MissingPermission")
    private void call(String phoneNumber) {
        // ACTION_CALL dials immediately without a dialer screen, which is why it runs only after
        // CALL_PHONE has been granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        //直接拨打电话
        startActivity(intent);
    }
}
