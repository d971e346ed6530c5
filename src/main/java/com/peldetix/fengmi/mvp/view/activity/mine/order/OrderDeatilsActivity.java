/*
 * Shows one order's detail. The order id comes from the "id" extra or, if that is empty, from the
 * "id" query parameter of the launching URI, and initData asks OrderPresenter for it. The reply
 * arrives in onSuccessRenderDota, is kept in orderDeatilsBean and drawn by initRenderDota, which
 * also labels up to three bottom buttons from the order type and the numeric status. onClick picks
 * an action from a button's current label. Most actions confirm in a dialog, send a request
 * through externalRetrofitUtils, toast the server message and refetch the detail. Until the first
 * reply arrives, orderDeatilsBean is null.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.iwgang.countdownview.CountdownView;

import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.GoodsDeatilsListAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.OrderDeatilsBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.presenter.order.OrderPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalesRequestActivity;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalseDetailActivity;
import com.peldetix.fengmi.mvp.view.view.mine.OrderView;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.PendingPayTypeDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * @describe 订单详情
 */
public class OrderDeatilsActivity extends BaseActivity<OrderPresenter> implements OrderView {

    /**
     * The view fields below are filled by ButterKnife binding from the ids in ac_order_deatils, so
     * they are only usable once binding has run.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_phone_txt)
    AppCompatTextView itemPhoneTxt;
    @BindView(R.id.item_user_name)
    AppCompatTextView itemUserName;
    @BindView(R.id.item_goods_recy)
    RecyclerView itemGoodsRecy;
    @BindView(R.id.item_order_info)
    AppCompatTextView itemOrderInfo;
    /**
     * Started in initRenderDota with the milliseconds left until the order's close time. Hidden
     * for the 已取消, 待出库 and 已完成 statuses.
     */
    @BindView(R.id.count_times)
    CountdownView countTimes;
    @BindView(R.id.item_times_txt)
    AppCompatTextView itemTimesTxt;
    @BindView(R.id.item_delivery_txt)
    AppCompatTextView itemDeliveryTxt;
    @BindView(R.id.item_total_money_txt)
    AppCompatTextView itemTotalMoneyTxt;
    @BindView(R.id.item_status_name)
    AppCompatTextView itemStatusName;
    /**
     * Hidden for the 待自提, 已取消, 待出库 and 已完成 statuses, and otherwise left as it was.
     */
    @BindView(R.id.item_times_layout)
    QMUIRelativeLayout itemTimesLayout;
    /**
     * Holds status-specific text. A status label with no case in initRenderDota leaves whatever
     * text it had before.
     */
    @BindView(R.id.item_order_intro)
    AppCompatTextView itemOrderIntro;
    @BindView(R.id.item_address_name)
    AppCompatTextView itemAddressName;
    @BindView(R.id.item_address_txt)
    AppCompatTextView itemAddressTxt;
    /**
     * Hidden only when the status label is 已取消.
     */
    @BindView(R.id.order_deatils_bottom_layout)
    QMUIRelativeLayout orderDeatilsBottomLayout;
    /**
     * The three bottom buttons. The text each one shows, set in initRenderDota, is what onClick
     * matches to pick an action, so a label and its handler must use identical strings.
     */
    @BindView(R.id.item_status_txt)
    AppCompatTextView itemStatusTxt;
    @BindView(R.id.item_status_two_txt)
    AppCompatTextView itemStatusTwoTxt;
    @BindView(R.id.item_status_three_txt)
    AppCompatTextView itemStatusThreeTxt;
    @BindView(R.id.item_order_status_imge)
    AppCompatImageView itemOrderStatusImge;

    /**
     * Null until the presenter's first successful reply. It is replaced on every reload and read
     * by every click action.
     */
    private OrderDeatilsBean orderDeatilsBean;
    private GoodsDeatilsListAdapter mAdapter;
    /**
     * Sent to the presenter in initData. It may stay null or empty if the intent carries neither
     * the extra nor a URI.
     */
    private String id;
    /**
     * orderType comes from the "order_type" extra and defaults to 0. A value of 2 selects the
     * first button table, and any other value selects the second. It is also passed on to the
     * payment dialog and to the confirm-receipt request. mTypeCode keeps its default of 0 and is
     * handed to the adapter once, at construction.
     */
    private int orderType, mTypeCode;
    /**
     * Created together with the adapter in initView and used by every action request to register
     * its subscription.
     */
    private ExternalRetrofitUtils externalRetrofitUtils;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_deatils;
    }

    @Override
    protected void initView() {
        super.initView();
        // The explicit extra wins. The URI is only consulted when this comes back empty.
        id = getIntent().getStringExtra("id");
        Uri uri = getIntent().getData();
        // Deep-link fallback. requireNonNull throws NullPointerException when the URI has no "id"
        // parameter, so a malformed link crashes here rather than requesting an empty id.
        if (StringUtils.isEmpty(id) && uri != null) {
            id = Objects.requireNonNull(uri.getQueryParameter("id"));
        }
        orderType = getIntent().getIntExtra("order_type", 0);
        // The null check keeps the adapter, its layout manager and the request helper created only
        // once, even if initView runs again.
        if (mAdapter == null) {
            // Starts with no data. initRenderDota fills it through setNewData.
            mAdapter = new GoodsDeatilsListAdapter(0, null, mTypeCode);
            itemGoodsRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            itemGoodsRecy.setAdapter(mAdapter);
            externalRetrofitUtils = new ExternalRetrofitUtils();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the id resolved in initView, so initView must have run first. The result comes back
        // through onSuccessRenderDota.
        presenter.getOrderDetail(id);
    }

    @Override
    public void setLoadMoreEnd(boolean status) {

    }

    @Override
    public void onSuccessRenderDota(Object t) {
        // Any payload that is not an OrderDeatilsBean is ignored, leaving the screen as it was.
        if (t instanceof OrderDeatilsBean) {
            orderDeatilsBean = (OrderDeatilsBean) t;
            initRenderDota();
        }
    }

    /**
     * Fills every section from orderDeatilsBean. It assumes getData() and getShopAddress() are
     * non-null, and a null status label makes the String switch throw NullPointerException.
     * Because it only sets views and never resets them, visibility hidden by one render stays
     * hidden on the next.
     */
    private void initRenderDota() {
        // The shop address and its phone number share one view, on two lines. The same number is
        // dialled from the phone text.
        itemAddressName.setText(orderDeatilsBean.getData().getShopAddress().getAddress() + "\n" + orderDeatilsBean.getData().getShopAddress().getTel());
        mAdapter.setNewData(orderDeatilsBean.getData().getGoods());
        // Amounts are shown as returned, with only the ¥ sign prefixed, so any formatting must
        // come from the server value.
        itemDeliveryTxt.setText("¥" + orderDeatilsBean.getData().getDistributFee());
        itemTotalMoneyTxt.setText("¥" + orderDeatilsBean.getData().getTotalCount());
        // Two lines: the order time formatted by DateUtils, then the order number.
        itemOrderInfo.setText("下单时间：" + DateUtils.timestampToDate(orderDeatilsBean.getData().getUnixTime(), "yyyy-MM-dd HH:mm:ss") + "\n订单编号：" + orderDeatilsBean.getData().getOrderSn());
        itemStatusName.setText(orderDeatilsBean.getData().getStatusZh());
        // Picks the status image and intro by the Chinese status label, not the numeric status
        // used for the buttons below. A label with no case keeps the previous image and intro.
        switch (orderDeatilsBean.getData().getStatusZh()) {
            case "待付款":
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_pending_payment);
                break;
            case "待自提":
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_pending_zt);
                itemTimesLayout.setVisibility(View.GONE);
                // Two styled lines: the pickup code in larger, darker text, then the pickup window
                // formatted as HH:mm-HH:mm from the start and end times.
                itemOrderIntro.setText(SpannableBuilder.create(mActivity)
                        .append("提货码  " + orderDeatilsBean.getData().getDeliveryCode() + "\n", R.dimen.sp_14, R.color.color_454545, true, false)
                        .append("自提时间  " + DateUtils.timestampToDate(orderDeatilsBean.getData().getDistributStartTime(), "HH:mm")
                                + "-" + DateUtils.timestampToDate(orderDeatilsBean.getData().getDistributEndTime(), "HH:mm"), R.dimen.sp_12, R.color.color_8F8F8F, true, false).build());
                break;
            case "待配送":
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_pending_deliver_goods);
                break;
            case "待成团":
                // Shows the close time as a date and time. The append call below must come after
                // setText, so the warning becomes the second line instead of being overwritten.
                itemOrderIntro.setText("成团剩余时间  " + DateUtils.timestampToDate(orderDeatilsBean.getData().getCloseTime(), "yyyy-MM-dd HH:mm"));
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_pending_ct);
                itemOrderIntro.append("\n逾期未成团，订单将自动取消");
                break;
            case "已取消":
                // A cancelled order hides the whole bottom bar, the countdown and the times block,
                // so no button action can be reached.
                orderDeatilsBottomLayout.setVisibility(View.GONE);
                countTimes.setVisibility(View.GONE);
                itemTimesLayout.setVisibility(View.GONE);
                itemOrderIntro.setText("取消时间  " + DateUtils.timestampToDate(orderDeatilsBean.getData().getCloseTime(), "yyyy-MM-dd HH:mm"));
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_status_cancle);
                break;
            case "待出库":
                countTimes.setVisibility(View.GONE);
                itemTimesLayout.setVisibility(View.GONE);
                itemOrderIntro.setText("商品出库中，请耐心等待");
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_pending_ck);
                break;
            case "已完成":
                countTimes.setVisibility(View.GONE);
                itemTimesLayout.setVisibility(View.GONE);
                itemOrderIntro.setText("订单已完成");
                itemOrderStatusImge.setImageResource(R.mipmap.ic_order_status_complete);
                break;
        }
        // 关闭时间未到时开始倒计时
        if ((orderDeatilsBean.getData().getCloseTime() - (System.currentTimeMillis()) / 1000) * 1000 > 0) {
            // The close time is treated as whole seconds. With closeTime 1000 and the clock at
            // 400500 ms, 400500 / 1000 truncates to 400, giving (1000 - 400) * 1000 = 600000 ms, a
            // ten-minute countdown. A past close time gives zero or a negative value, so no
            // countdown starts. The difference is computed once for the test and again for the
            // start.
            countTimes.start((orderDeatilsBean.getData().getCloseTime() - (System.currentTimeMillis()) / 1000) * 1000);
        }
        // 按订单类型和状态设置底部按钮
        itemStatusTxt.setVisibility(View.VISIBLE);
        itemStatusTwoTxt.setVisibility(View.VISIBLE);
        itemStatusThreeTxt.setVisibility(View.VISIBLE);
        // Order type 2 uses this table, and every other type, including the default 0, uses the
        // one below. The same code can differ between them. For example, status 3 offers 取消订单 here
        // but 申请退款 there.
        if (orderType == 2) {
            // All three buttons are made visible above, and each status then hides the ones it
            // does not use. A status code with no case leaves all three buttons visible with
            // their current text.
            switch (orderDeatilsBean.getData().getStatusX()) {
                case 1:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去支付");
                    itemStatusTwoTxt.setText("取消订单");
                    break;
                case 2:
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去分享");
                    break;
                case 3:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("催单");
                    itemStatusTwoTxt.setText("取消订单");
                    break;
                // The only status in this table besides 11 and 14 that keeps all three buttons.
                // The third button's 申请退款 maps to applyReturnMoney.
                case 4:
                    itemStatusTxt.setText("提货码");
                    itemStatusTwoTxt.setText("确认收货");
                    itemStatusThreeTxt.setText("申请退款");
                    break;
                case 5:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去评价");
                    itemStatusTwoTxt.setText("申请售后");
                    break;
                // Codes 6, 7 and 8 hide all three buttons. The bottom layout itself stays visible
                // unless the status label was 已取消.
                case 6:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 7:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 8:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 9:
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("删除订单");
                    break;
                case 10:
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("删除订单");
                    break;
                // The second and third buttons here are 联系门店 then 联系客服, the reverse of the other
                // table's case 11. Both orders work because both labels are handled on each
                // button.
                case 11:
                    itemStatusTxt.setText("删除订单");
                    itemStatusTwoTxt.setText("联系门店");
                    itemStatusThreeTxt.setText("联系客服");
                    break;
                case 12:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("提货码");
                    itemStatusTwoTxt.setText("申请退款");
                    break;
                case 13:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("撤销退款");
                    itemStatusTwoTxt.setText("查看详情");
                    break;
                case 14:
                    itemStatusTxt.setText("提货码");
                    itemStatusTwoTxt.setText("联系门店");
                    itemStatusThreeTxt.setText("联系客服");
                    break;
                case 15:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("申请退款");
                    break;
                case 16:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("删除订单");
                    itemStatusTwoTxt.setText("联系客服");
                    break;
                case 17:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("申请退款");
                    itemStatusTwoTxt.setText("联系客服");
                    break;
                // Same labels as case 13: 撤销退款 on the first button and 查看详情 on the second.
                case 100:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("撤销退款");
                    itemStatusTwoTxt.setText("查看详情");
                    break;
                case 101:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
                case 102:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 103:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 104:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("撤销退款");
                    break;
                case 105:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
                case 106:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
            }
        } else {
            // This table has no case for codes 2 or 16, so those keep all three buttons with their
            // previous text. It adds code 18.
            switch (orderDeatilsBean.getData().getStatusX()) {
                case 1:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去支付");
                    itemStatusTwoTxt.setText("取消订单");
                    break;
                case 3:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("催单");
                    itemStatusTwoTxt.setText("申请退款");
                    break;
                case 4:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("确认收货");
                    itemStatusTwoTxt.setText("申请售后");
                    break;
                case 5:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去评价");
                    itemStatusTwoTxt.setText("申请退款");
                    break;
                case 6:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 7:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                case 8:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setVisibility(View.GONE);
                    break;
                // Unlike type 2, which shows only 删除订单, this shows 去评价 first and 删除订单 second.
                case 9:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去评价");
                    itemStatusTwoTxt.setText("删除订单");
                    break;
                case 10:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("删除订单");
                    break;
                case 11:
                    itemStatusTxt.setText("删除订单");
                    itemStatusTwoTxt.setText("联系客服");
                    itemStatusThreeTxt.setText("联系门店");
                    break;
                case 12:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("提货码");
                    itemStatusTwoTxt.setText("申请退款");
                    break;
                case 13:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去评价");
                    break;
                // All three buttons stay. The third button's 催单 maps to reminder, which only the
                // third-button switch handles for that label.
                case 14:
                    itemStatusTxt.setText("确认收货");
                    itemStatusTwoTxt.setText("申请退款");
                    itemStatusThreeTxt.setText("催单");
                    break;
                case 15:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("去评价");
                    itemStatusTwoTxt.setText("删除订单");
                    break;
                case 17:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("申请退款");
                    itemStatusTwoTxt.setText("联系客服");
                    break;
                // Only this table uses 联系商家, which the second-button switch sends to
                // contactBusiness along with 联系门店.
                case 18:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    itemStatusTwoTxt.setText("联系商家");
                    break;
                // The label order is swapped compared with type 2. 查看详情 and 撤销退款 are handled on
                // both the first and second buttons, so either order works.
                case 100:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    itemStatusTwoTxt.setText("撤销退款");
                    break;
                case 101:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
                case 102:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
                case 103:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
                case 104:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    itemStatusTwoTxt.setText("撤销退款");
                    break;
                case 105:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
                case 106:
                    itemStatusThreeTxt.setVisibility(View.GONE);
                    itemStatusTwoTxt.setVisibility(View.GONE);
                    itemStatusTxt.setText("查看详情");
                    break;
            }
        }
    }

    // 需要申请的权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE
    };

    /**
     * Button actions are chosen by the label now on the button, not by the status code. A label
     * set in initRenderDota only does something if a case with the same text exists here. For
     * example, "去分享" on the first button matches no case and does nothing. Every branch
     * reads orderDeatilsBean, so a click before the detail has loaded throws NullPointerException.
     */
    @OnClick({R.id.item_phone_txt, R.id.item_status_txt, R.id.item_status_two_txt, R.id.item_status_three_txt})
    public void onClick(View view) {
        // The phone text asks for confirmation before any permission request. The three status
        // buttons each switch on their own visible label.
        switch (view.getId()) {
            // 拨打电话
            case R.id.item_phone_txt:
                // The confirm handler requests CALL_PHONE and then dials. The cancel handler does
                // nothing beyond closing the dialog.
                SelectDialog.show(mActivity, "联系团长", "是否拨打团长电话", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dials the shop address phone, the same number shown in itemAddressName.
                        requestPression(orderDeatilsBean.getData().getShopAddress().getTel());
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCanCancel(true);
                break;
            case R.id.item_status_txt:
                // The label is trimmed before matching, so surrounding whitespace in the text does
                // not stop a case from matching.
                switch (itemStatusTxt.getText().toString().trim()) {
                    case "提货码":
                        // The numeric order id is turned into a String by concatenation. Only
                        // toPay takes the raw int.
                        toDeliverCode(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "去支付":
                        toPay(orderDeatilsBean.getData().getId());
                        break;
                    case "催单":
                        reminder(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "删除订单":
                        deletOrder(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "撤销退款":
                        repealRefund(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "查看详情":
                        AfterSalseDetailActivity.openAfterSalseDetailActivity(mContext, orderDeatilsBean.getData().getId() + "");
                        break;
                    case "确认收货":
                        confirmReceipt(orderDeatilsBean.getData().getId() + "", orderType);
                        break;
                    case "去评价":
                        toComment(orderDeatilsBean.getData().getId() + "");
                        break;
                }
                break;
            case R.id.item_status_two_txt:
                // 申请退款 and 申请售后 both open the after-sales request. 联系门店 and 联系商家 share
                // contactBusiness.
                switch (itemStatusTwoTxt.getText().toString().trim()) {
                    case "申请退款":
                        applyReturnMoney(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "确认收货":
                        confirmReceipt(orderDeatilsBean.getData().getId() + "", orderType);
                        break;
                    case "申请售后":
                        applyReturnMoney(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "联系客服":
                        contactServic();
                        break;
                    case "联系门店":
                    case "联系商家":
                        contactBusiness();
                        break;
                    case "查看详情":
                        AfterSalseDetailActivity.openAfterSalseDetailActivity(mContext, orderDeatilsBean.getData().getId() + "");
                        break;
                    case "取消订单":
                        cancle(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "撤销退款":
                        repealRefund(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "删除订单":
                        deletOrder(orderDeatilsBean.getData().getId() + "");
                        break;
                }
                break;
            case R.id.item_status_three_txt:
                // The third button handles only four labels. Any other text shown on it does
                // nothing when tapped.
                switch (itemStatusThreeTxt.getText().toString().trim()) {
                    case "催单":
                        reminder(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "申请退款":
                        applyReturnMoney(orderDeatilsBean.getData().getId() + "");
                        break;
                    case "联系客服":
                        contactServic();
                        break;
                    case "联系门店":
                        contactBusiness();
                        break;
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void requestPression(String data) {
        // requestEach emits one Permission per requested name. With PERMISSIONS holding only
        // CALL_PHONE, call runs at most once per request.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(PERMISSIONS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Only a granted result dials. Both denial branches are empty, so a
                        // refusal ends silently with no message.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            call(data);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    }
                });
    }

    /**
     * 拨号
     *
     * @param phone
     */
    @SuppressLint("MissingPermission")
    private void call(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is requested first. The number is appended to "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    // 获取提货码
    private void toDeliverCode(String id) {
        // Passes the order id under "id" to DeliveryCodeActivity.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        JumpUtils.startForwardActivity(mContext, DeliveryCodeActivity.class, bundle, false);
    }

    // 取消订单
    private void cancle(String id) {
        // The confirm button runs the cancel request. The other button only closes the dialog.
        String title = "取消订单", message = "是否确认取消当前订单", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
            // The confirm click runs the request. The cast needs mContext to be a BaseActivity and
            // throws ClassCastException otherwise. The reply's message is shown as a toast, and
            // success reloads the order.
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().cancelOrder(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object o) {
                    ToastManage.s(mContext, JSONUtils.fromJson(o.toString(), BaseBean.class).getMsg());
                    // Reloads with the id passed in, which is the loaded order's own id, not the
                    // id field taken from the intent.
                    presenter.getOrderDetail(id);
                }

                @Override
                public void onError(String msg) {
                    ToastManage.s(mContext, msg);
                }
            });
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }

    // 支付
    private void toPay(int id) {
        // The payment dialog receives the id as an int under "orderId", plus the order type, which
        // it gets separately.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        new PendingPayTypeDialog(mContext, map, orderType).showPopupWindow();
    }

    // 联系商家
    private void contactBusiness() {
        String title = "联系门店", message = "是否拨打商家电话", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }

    // 联系客服
    private void contactServic() {
        String title = "联系客服", message = "是否确认跳转客服页面", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
            ToastUtil.getInstance()._short(mContext, "暂未开发");
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }

    // 状态为13时跳转售后详情
    private void toOrderDeatils(int status, String id) {
        if (status == 13) {
            AfterSalseDetailActivity.openAfterSalseDetailActivity(mContext, id);
        }
    }

    // 去评价
    private void toComment(String id) {
        // The shop id is the one the order list opened this screen with.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", id);
        bundle.putString("shop_id", getIntent().getStringExtra("shop_id"));
        JumpUtils.startForwardActivity(mContext, OrderCommentActivity.class, bundle, false);
    }

    // 催单
    private void reminder(String id) {
        // Same flow as cancle: confirm, send the request, toast the reply's message, then refetch
        // the order.
        String title = "催单", message = "是否确认催单", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().reminder(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object o) {
                    // The reply is re-serialized with toString and parsed as BaseBean only to read
                    // its message, so it must be JSON in that shape.
                    ToastManage.s(mContext, JSONUtils.fromJson(o.toString(), BaseBean.class).getMsg());
                    presenter.getOrderDetail(id);
                }

                @Override
                public void onError(String msg) {
                    ToastManage.s(mContext, msg);
                }
            });
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }

    // 确认收货
    private void confirmReceipt(String id, int modeType) {
        // Sends the order type as a String alongside the id. Callers pass the screen's orderType.
        String title = "确认收货", message = "是否确认收货", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
            // 确认收货
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().confirmReceipt(id, modeType + ""), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object o) {
                    ToastManage.s(mContext, JSONUtils.fromJson(o.toString(), BaseBean.class).getMsg());
                    presenter.getOrderDetail(id);
                }

                @Override
                public void onError(String msg) {
                    ToastManage.s(mContext, msg);
                }
            });
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }

    // 申请退款
    private void applyReturnMoney(String id) {
        // Reached for both 申请退款 and 申请售后. Either way it opens the after-sales request screen for
        // this order id.
        AfterSalesRequestActivity.openAfterSalesRequestActivity(mContext, id);
    }

    // 删除订单
    private void deletOrder(String id) {
        String title = "确认删除", message = "是否确认删除当前订单", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
            // Deleting is sent only after the confirm button. Success closes the screen.
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().orderDel(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object o) {
                    ToastManage.s(mContext, JSONUtils.fromJson(o.toString(), BaseBean.class).getMsg());
                    // Closes the screen instead of reloading, since the order has just been
                    // deleted.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    ToastManage.s(mContext, msg);
                }
            });
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }

    // 撤销退款
    private void repealRefund(String id) {
        // Same confirm, request, toast and refetch flow as cancle, using the repealRefund
        // endpoint.
        String title = "确认撤销", message = "是否确认撤销当前订单退款申请", right = "确定", left = "取消";
        SelectDialog.show(mContext, title, message, right, (dialog, which) -> {
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().repealRefund(id), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object o) {
                    ToastManage.s(mContext, JSONUtils.fromJson(o.toString(), BaseBean.class).getMsg());
                    presenter.getOrderDetail(id);
                }

                @Override
                public void onError(String msg) {
                    ToastManage.s(mContext, msg);
                }
            });
        }, left, (dialog, which) -> {
        }).setCanCancel(true);
    }
}
