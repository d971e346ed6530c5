/*
 * Shows the detail of one order. A static helper starts the screen with the order id as an intent
 * extra. initView copies that id onto the presenter, or takes the id query parameter of the
 * intent's data URI when the extra is empty. initData then asks the presenter to load the detail.
 * The view fields are filled by NewOrderDetailActivity_ViewBinding from the
 * activity_new_order_detail layout.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.presenter.order.NewOrderDetailActivityPresenter;
import com.peldetix.fengmi.mvp.view.view.order.NewOrderDetailActivityView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.string.StringUtils;

/**
 * 订单详情
 */

public class NewOrderDetailActivity extends BaseActivity<NewOrderDetailActivityPresenter> implements NewOrderDetailActivityView {


    /**
     * 跳转
     *
     * @param mContext
     * @param orderId
     */
    public static void openNewOrderDetailActivity(Context mContext, String orderId) {
        // The extra is keyed by Constans.orderId, the same key initView reads back, so both sides
        // must keep using that constant; if the id stored here counts as empty for
        // StringUtils.isEmpty, initView falls back to the data URI.
        Intent intent = new Intent(mContext, NewOrderDetailActivity.class);
        intent.putExtra(Constans.orderId, orderId);
        mContext.startActivity(intent);
    }


    @Override
    protected NewOrderDetailActivityPresenter createPresenter() {
        // The presenter is built with the base class's context and gets the order id later, in
        // initView, not through its constructor.
        return new NewOrderDetailActivityPresenter(mContext);
    }


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout; // 刷新Layout


    @BindView(R.id.item_status_name)
    TextView tv_status_name; // 订单状态

    @BindView(R.id.item_times_layout)
    RelativeLayout relative_times_layout; // 倒计时的Layout

    @BindView(R.id.count_times)
    CountdownView count_times; // 倒计时

    @BindView(R.id.item_order_intro)
    TextView tv_order_intro; // 订单描述

    @BindView(R.id.item_order_status_imge)
    ImageView image_state_icon; // 订单状态图标


    @BindView(R.id.recycler_groub_buy)
    RecyclerView recycler_groub_buy; //拼团信息

    //商家接单地址
    @BindView(R.id.relative_shop_address_layout)
    RelativeLayout relative_shop_address_layout;

    @BindView(R.id.tv_address_name_tel)
    TextView tv_address_name_tel; // 名字 + 手机号

    @BindView(R.id.tv_call_phone)
    TextView tv_call_phone; // 拨打电话

    @BindView(R.id.tv_guide_address)
    TextView tv_guide_address; //导航地址


    @BindView(R.id.tv_take_good_people_name)
    TextView tv_take_good_people_name; //提货人姓名

    @BindView(R.id.tv_take_good_people_tel)
    TextView tv_take_good_people_tel; // 提货人电话

    @BindView(R.id.tv_take_good_time)
    TextView tv_take_good_time; // 提货人时间

    @BindView(R.id.relative_user_address_layout)
    RelativeLayout relative_user_address_layout; // 收货地址

    @BindView(R.id.tv_user_info)
    TextView tv_user_info; // 收货地址信息


    @BindView(R.id.item_distribution_layout)
    RelativeLayout relative_distribution_layout; // 配送详情

    @BindView(R.id.tv_distribution_type)
    TextView tv_distribution_type; //配送类型


    //物流信息
    @BindView(R.id.linear_logistics_info_layout)
    LinearLayout linear_logistics_info_layout; // 物流信息Layout

    @BindView(R.id.tv_logistics_state)
    TextView tv_logistics_state; //物流信息


    @BindView(R.id.tv_logistics_number)
    TextView tv_logistics_number; // 运单

    @BindView(R.id.tv_copy_logistics_number)
    TextView tv_copy_logistics_number; //复制运单号

    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name; //商家名称

    @BindView(R.id.recycler_submit_good)
    RecyclerView recycler_submit_good; //提交数据

    //价格信息
    @BindView(R.id.tv_freight)
    TextView tv_freight; // 金额信息

    @BindView(R.id.tv_coupon_nums)
    TextView tv_coupon_nums; //使用优惠券

    @BindView(R.id.tv_order_info)
    TextView tv_order_info; // 订单信息

    @BindView(R.id.linear_bottom_operate_layout)
    LinearLayout linear_bottom_operate_layout; //右下角操作编辑区

    @BindView(R.id.tv_operate_white_bg_left)
    TextView tv_operate_white_bg_left; //左边白色背景

    @BindView(R.id.tv_operate_white_bg_center)
    TextView tv_operate_white_bg_center; //中间白色背景

    @BindView(R.id.tv_operate_red_bg)
    TextView tv_operate_red_bg; //右边 右边红色背景


    @BindView(R.id.tv_order_remark)
    TextView tv_order_remark; // 订单备注

    @BindView(R.id.tv_order_invoice)
    TextView tv_order_invoice; // 订单发票信息


    @Override
    protected void initView() {
        super.initView();
        // The explicit extra wins: the URI is read only when the extra is empty and the intent
        // carries data, e.g. a data URI whose query is id=42, with no extra, sets mOrderId to 42.
        presenter.mOrderId = this.getIntent().getStringExtra(Constans.orderId);
        Uri uri = getIntent().getData();
        if (StringUtils.isEmpty(presenter.mOrderId) && uri != null) {
            // If the link has no id parameter, the order id is left null.
            presenter.mOrderId = uri.getQueryParameter("id");
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // The detail is loaded with the id that initView placed on the presenter; this method
        // passes nothing else.
        presenter.initOrderDetail();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base immersion setup so the white status bar color set here is the one
        // that stays.
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);

    }

    @Override
    protected int getLayoutId() {
        // Every id named in the @BindView annotations must exist in this layout with a matching
        // view type, or binding fails.
        return R.layout.activity_new_order_detail;
    }
}
