/*
 * Runs the order submission screen. The caller passes an IntoSubmitOrderBean as a serializable
 * extra; initView hands it to the presenter and sets up the goods list, and initData asks the
 * presenter to load the order info. The presenter then drives the screen through the view
 * callbacks, switching between a delivery layout and a self-pickup layout and filling address,
 * time, goods, freight, coupon and total fields. Taps are forwarded to presenter methods, and the
 * consignee getters read back from whichever contact block is visible. Results from the address
 * and remark screens write into the same bean, and an address change reloads the order info.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.GoodsDeatilsListAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.mvp.presenter.order.NewSubmitOrderActivityPresenter;
import com.peldetix.fengmi.mvp.view.view.order.NewSubmitOrderActivityView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;

/**
 * 商品提交订单
 */

public class NewSubmitOrderActivity extends BaseActivity<NewSubmitOrderActivityPresenter> implements NewSubmitOrderActivityView {


    public static void openNewSubmitOrderActivity(Context mContext, IntoSubmitOrderBean bean) {
        Intent intent = new Intent(mContext, NewSubmitOrderActivity.class);
        // The key "parmas" is spelled this way both here and in the reader in initView; changing
        // one without the other leaves the presenter with a null bean.
        intent.putExtra("parmas", bean);
        mContext.startActivity(intent);
    }


    @Override
    protected NewSubmitOrderActivityPresenter createPresenter() {
        // Unlike the detail screen, the presenter is given this activity itself rather than the
        // mContext field.
        return new NewSubmitOrderActivityPresenter(this);
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout; //刷新


    @BindView(R.id.linear_distribution_contact)
    LinearLayout linear_distribution_contact; //配送联系人信息 包含 收货人以及 送货


    @BindView(R.id.relative_freight)
    RelativeLayout relative_freight;//运费和时间

    @BindView(R.id.relative_shop_get_by_self)
    RelativeLayout relative_shop_get_by_self; //到店自提

    @BindView(R.id.linear_get_by_self_contact)
    LinearLayout linear_get_by_self_contact; //提货信息

    @BindView(R.id.tv_distribution_type)
    TextView tv_distribution_type; // 配送类型

    @BindView(R.id.tv_address_title)
    TextView tv_address_title; // 收货地址标题 or 商家地址名称

    @BindView(R.id.tv_address_name_tel)
    TextView tv_address_name_tel; //商家收货 or 收货地址

    @BindView(R.id.tv_call_phone)
    TextView tv_call_phone; //商户收获 拨打电话

    @BindView(R.id.tv_guide_address)
    TextView tv_guide_address; // 到店自提 地址导航


    @BindView(R.id.tv_distribution_people_name)
    TextView tv_distribution_people_name;  //收货人姓名

    @BindView(R.id.tv_distribution_people_tel)
    TextView tv_distribution_people_tel;  //收货人手机号


    @BindView(R.id.edit_take_good_people_name)
    EditText edit_take_good_people_name; //提货人姓名

    @BindView(R.id.edit_take_good_people_tel)
    EditText edit_take_good_people_tel; // 提货人手机号


    @BindView(R.id.tv_distribution_time)
    TextView tv_distribution_time; //配送时间 商家收货 收货时间

    @BindView(R.id.tv_take_good_time)
    TextView tv_take_good_time; //自提时间


    @BindView(R.id.tv_contact_customer)
    TextView tv_contact_customer; //联系客服

    @BindView(R.id.recycler_submit_good)
    RecyclerView recycler_submit_good; //提交数据

    @BindView(R.id.tv_freight)
    TextView tv_freight; // 运费

    @BindView(R.id.tv_coupon_nums)
    TextView tv_coupon_nums; // 优惠券


    @BindView(R.id.tv_order_money)
    TextView tv_order_money; // 订单金额

    @BindView(R.id.tv_order_remark)
    TextView tv_order_remark; //订单备注


    @BindView(R.id.tv_all_num)
    TextView tv_all_num; //商品总件数
    @BindView(R.id.tv_all_money)
    TextView tv_all_money; //合计金额

    @BindView(R.id.tv_commit_order)
    TextView tv_commit_order; //提交订单


    private GoodsDeatilsListAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        // Base-class toolbar setup: hides the extra icons and the search box and clears the store
        // address before the page title is set.
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        setPageTitle("提交订单");

        // Installs the library's Falsify header and footer, which give the screen a pull gesture;
        // no refresh or load-more listener is attached in this class.
        smartRefreshLayout.setRefreshHeader(new FalsifyHeader(this));
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(this));

        // The cast assumes the extra was stored as an IntoSubmitOrderBean; if the screen is opened
        // without it, the presenter gets null here.
        presenter.mIntoSubmitOrderBean = (IntoSubmitOrderBean) getIntent().getSerializableExtra("parmas");

        // Runs before the adapter is built, because the adapter constructor takes
        // presenter.mTypeCode as it is at that moment.
        presenter.initTypeCode();

        initRecyclerViewAdapter();




    }

    private void initRecyclerViewAdapter() {
        // Guarded so repeated calls keep the first adapter; setOrderGoodAdapter calls
        // mAdapter.setNewData directly, so this must have run before the presenter delivers the
        // goods list.
        if(mAdapter == null){
            mAdapter = new GoodsDeatilsListAdapter(0, null, presenter.mTypeCode);
            recycler_submit_good.setLayoutManager(new LinearLayoutManager(mActivity));
            recycler_submit_good.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // The same call is made again from onActivityResult after a new address is picked.
        presenter.initOrderInfo();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this,getResources().getColor(R.color.white),false);
    }

    @Override
    public void showDistributionLayout() {

        // Delivery mode shows the delivery contact block and the freight row; getConsignee and
        // getConsigneePhone key off linear_distribution_contact's visibility, so these switches
        // also decide where the name and phone are read from.
        linear_distribution_contact.setVisibility(View.VISIBLE);
        relative_freight.setVisibility(View.VISIBLE);

        relative_shop_get_by_self.setVisibility(View.GONE);
        linear_get_by_self_contact.setVisibility(View.GONE);
        setDistributionName("门店配送");
        setAddressTitle("收货地址");
        // The right arrow on the address title appears only in this mode, marking the title as the
        // entry to switchAddress.
        isHideRightIcon(false);



    }

    @Override
    public void showGetBySelfLayout() {

        // Self-pickup mode is the mirror image: the pickup rows are visible and the delivery
        // contact and freight are hidden, so the consignee getters read the editable pickup
        // fields.
        relative_shop_get_by_self.setVisibility(View.VISIBLE);
        linear_get_by_self_contact.setVisibility(View.VISIBLE);

        linear_distribution_contact.setVisibility(View.GONE);
        relative_freight.setVisibility(View.GONE);

        setDistributionName("到店自提");
        setAddressTitle("商家地址");
        isHideRightIcon(true);

    }

    @Override
    public void setDistributionName(String name) {
        tv_distribution_type.setText(name);
    }

    @Override
    public void setAddressTitle(String title) {
        tv_address_title.setText(title);
    }

    @Override
    public void isHideRightIcon(boolean isHide) {
        // A new drawable is fetched on every call; setCompoundDrawables draws a drawable only
        // within its bounds, which is why the bounds are set next from its minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_store_right);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The left, top and bottom slots are always passed as null, so this call also removes any
        // other compound drawable on the title.
        tv_address_title.setCompoundDrawables(null,null,isHide ? null : drawable,null);
    }

    @Override
    public void setDetailAddress(String address) {
        tv_address_name_tel.setText(address);
    }

    @Override
    public void setReceiveUserNamePhone(String name, String phone) {
        tv_distribution_people_name.setText(name);
        tv_distribution_people_tel.setText(phone);
    }

    @Override
    public void setSendTime(String time) {
        tv_distribution_time.setText(time);
    }

    @Override
    public void setTakeTime(String time) {
        tv_take_good_time.setText(time);
    }

    @Override
    public void setOrderGoodAdapter(ArrayList<GoodsBean> list) {
        // Hands the list to the adapter created in initRecyclerViewAdapter.
        mAdapter.setNewData(list);
    }

    @Override
    public void setFreight(String freight) {
        tv_freight.setText(freight);
    }

    @Override
    public void setCouponsMoney(String money) {
        tv_coupon_nums.setText(money);
    }

    @Override
    public void setOrderMoney(String money) {
        tv_order_money.setText(money);
    }

    @Override
    public void setRemark(String remark) {
        tv_order_remark.setText(remark);
    }

    @Override
    public void setAllGoodNum(int size) {
        // For example, a size of 3 shows 共3件.
        tv_all_num.setText("共" + size + "件");
    }

    @Override
    public void setAllPayMoney(double money) {

        // Builds two spans: the label at 14sp in color_333333 and the amount at 12sp in
        // color_FA5740. The double is concatenated with Java's default formatting, so 12.5 shows
        // as ￥12.5 and 12 as ￥12.0.
        tv_all_money.setText(SpannableBuilder.create(mContext)
                .append("合计",R.dimen.sp_14, R.color.color_333333, true, false)
                .append(" ￥" + money,R.dimen.sp_12, R.color.color_FA5740, true, false)
                .build());

    }

    @Override
    public String getConsignee() {
        // The source follows the visible block: in delivery mode it is the name shown by
        // setReceiveUserNamePhone, otherwise the text typed into the pickup field; spaces at
        // either end are trimmed, so a blank field yields an empty string.
        return (linear_distribution_contact.getVisibility() == View.VISIBLE ? tv_distribution_people_name
                : edit_take_good_people_name).getText().toString().trim();
    }

    @Override
    public String getConsigneePhone() {
        // Makes the same choice as getConsignee for the phone fields, so the name and phone always
        // come from the same block.
        return (linear_distribution_contact.getVisibility() == View.VISIBLE ? tv_distribution_people_tel
                : edit_take_good_people_tel).getText().toString().trim();
    }

    @OnClick(value = {R.id.tv_address_title,
    R.id.tv_distribution_time,
    R.id.tv_take_good_time,
    R.id.tv_call_phone,
    R.id.tv_guide_address,
    R.id.tv_contact_customer,
    R.id.tv_coupon_nums,
    R.id.tv_order_remark,
    R.id.tv_commit_order,
    R.id.tv_distribution_type
    })
    public void onClick(View v) {
        // Each branch only forwards to the presenter; an id listed in @OnClick but missing from
        // this switch would do nothing.
        switch (v.getId()) {
            case R.id.tv_distribution_time:
                //配送时间
                presenter.sendTime();
                break;
            case R.id.tv_take_good_time:
                //自提时间
                presenter.takeGoodTime();
                break;
            case R.id.tv_call_phone:
                //拨打电话
                presenter.callPhone();
                break;
            case R.id.tv_guide_address:
                //导航地址
                presenter.guideAddress();
                break;
            case R.id.tv_contact_customer:
                //联系客服
                presenter.callCustomer();
                break;
            case R.id.tv_coupon_nums:
                //选择优惠券
                presenter.choiceConpouse();
                break;
            case R.id.tv_order_remark:
                //备注
                presenter.orderRemark();
                break;
            case R.id.tv_commit_order:
                //点击提交订单
                presenter.commitOrder();
                break;
            case R.id.tv_distribution_type:
                //选择配送类型
                presenter.switchSendType();
                break;
            case R.id.tv_address_title:
                //选择收货地址
                presenter.switchAddress();
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked: any return on this request that carries data counts as a
        // choice, and a return without data leaves the bean unchanged.
        if (requestCode == Constans.REQUEST_CODE_ADDRESS_ACTIVITY) {

            if (data != null) {

                // The picked id replaces the bean's address id, and the whole order info is loaded
                // again with it.
                presenter.mIntoSubmitOrderBean.setAddressId(data.getStringExtra("address_id"));
                presenter.initOrderInfo();
            }
        } else if(requestCode == Constans.REQUEST_CODE_OPEN_REMARK){

             // The remark is stored in the bean and shown directly; unlike an address change, it
             // triggers no reload.
             if(data != null){
                 presenter.mIntoSubmitOrderBean.setRemark(data.getStringExtra(Constans.remark));
                 tv_order_remark.setText(presenter.mIntoSubmitOrderBean.getRemark());
             }



        }


    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every id bound above with the declared view types.
        return R.layout.activity_new_submit_order;
    }
}
