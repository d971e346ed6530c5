/*
 * Shows the status of one after-sales return: a header with state and time, a horizontal row of
 * progress steps, the returned goods and a block of refund details. It also offers buttons to
 * withdraw the request or contact the shop or customer service. The order id from the intent is
 * stored on the presenter. Both initData and pull-to-refresh call getRetruenDetailData. The
 * AfterSalseDetailView callbacks fill the screen, and onClick routes the three buttons to
 * presenter methods.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.enity.ReturnStepBean;
import com.peldetix.fengmi.mvp.presenter.store.AfterSalseDetailPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.ReturnGoodAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StepRecyclerAdapter;
import com.peldetix.fengmi.mvp.view.view.store.AfterSalseDetailView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;

public class AfterSalseDetailActivity extends BaseActivity<AfterSalseDetailPresenter> implements AfterSalseDetailView, View.OnClickListener {
    @BindView(R.id.tv_after_state)
    TextView tvAfterState;
    @BindView(R.id.linear_return_progress)
    LinearLayout linear_return_progress;
    @BindView(R.id.recycler_step)
    RecyclerView recycler_step;
    @BindView(R.id.recycler_return_good)
    RecyclerView recyclerReturnGood;
    @BindView(R.id.tv_return_info)
    TextView tvReturnInfo;
    @BindView(R.id.tv_give_up_request)
    TextView tvGiveUpRequest;
    @BindView(R.id.tv_contact_shop)
    TextView tvContactShop;
    @BindView(R.id.tv_contact_server)
    TextView tvContactServer;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.image_cart)
    ImageView imageCart;
    @BindView(R.id.image_more)
    ImageView imageMore;
    @BindView(R.id.linear_title_bar)
    LinearLayout linearTitleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;

    private ReturnGoodAdapter mReturnGoodAdapter;
    private StepRecyclerAdapter mStepRecyclerAdapter;

    /**
     * Starts the screen with startActivity, so no result comes back to the caller.
     */
    public static void openAfterSalseDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, AfterSalseDetailActivity.class);
        intent.putExtra(Constans.orderId, orderId);
        context.startActivity(intent);
    }

    @Override
    protected AfterSalseDetailPresenter createPresenter() {
        return new AfterSalseDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_salse_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Initial title; setTitle replaces it whenever it is called.
        setPageTitle("退货详情");
        setStoreAddress("");
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        initCouponseRecyclerSetting();
        initStepSetting();
        recyclerReturnGood.setNestedScrollingEnabled(false);
        presenter.mOrderId = getIntent().getStringExtra(Constans.orderId);
    }

    private void initStepSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Steps are laid out left to right in a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_step.setLayoutManager(linearLayoutManager);
    }

    private void initCouponseRecyclerSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerReturnGood.setLayoutManager(linearLayoutManager);

        // lastLineVisible also leaves a 24dp transparent gap after the final goods row, not only
        // between rows.
        recyclerReturnGood.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext,24))
                .lastLineVisible(true)
                .create());
    }

    @Override
    protected void initListener() {
        super.initListener();
        tvGiveUpRequest.setOnClickListener(this);
        tvContactServer.setOnClickListener(this);
        tvContactShop.setOnClickListener(this);
        // Pulling down reloads through the same presenter call that initData uses.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getRetruenDetailData();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this,getResources().getColor(R.color.white),false);
    }

    @Override
    protected void initData() {
        // Unlike AfterSalesRequestActivity, this does not call super.initData() first.
        presenter.getRetruenDetailData();
    }

    @Override
    public void setTitle(String title) {
        setPageTitle(title);
    }

    @Override
    public void setReturnStateTime(String state, String time) {
        // Builds two lines in one TextView: the state at size sp_16 in color_010101, then, after a
        // line break, the time at sp_13 in color_808080.
        tvAfterState.setText(SpannableBuilder.create(mContext)
                .append(state,R.dimen.sp_16,R.color.color_010101,true,false)
                .append("\n"+time,R.dimen.sp_13,R.color.color_808080,true,false)
                .build());
    }

    @Override
    public void setReturnProgress(ArrayList<ReturnStepBean> list) {
        // In this class the refresh indicator is stopped only here, so each reload must end with a
        // call to setReturnProgress for the pull-to-refresh to close.
        smartRefreshLayout.finishRefresh();
        // An empty step list hides the whole progress block; a null list would throw on size().
        linear_return_progress.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        // Both adapters are created with the first data and refilled with setNewData afterwards,
        // so refreshes reuse them.
        if(mStepRecyclerAdapter==null){
            mStepRecyclerAdapter=new StepRecyclerAdapter(list);
            recycler_step.setAdapter(mStepRecyclerAdapter);
        }else{
            mStepRecyclerAdapter.setNewData(list);
        }
    }

    @Override
    public void setReturnGoodAdapter(ArrayList<AfterSlaseGoodData> list) {
        if(mReturnGoodAdapter==null){
            mReturnGoodAdapter=new ReturnGoodAdapter(list);
            recyclerReturnGood.setAdapter(mReturnGoodAdapter);
        }else{
            mReturnGoodAdapter.setNewData(list);
        }
    }

    @Override
    public void setReturnInfo(String reason, String des, String amount, String time, String num) {
        // Builds five labelled lines joined by \n, all in one size and colour. The amount gets a ￥
        // prefix, so an amount of "12.50" renders as 退款金额: ￥12.50. A null argument prints as the
        // text null.
        tvReturnInfo.setText(SpannableBuilder.create(mContext)
                .append("退款原因: "+reason,R.dimen.sp_12,R.color.color_696969,true,false)
                .append("\n原因说明: "+des,R.dimen.sp_12,R.color.color_696969,true,false)
                .append("\n退款金额: ￥"+amount,R.dimen.sp_12,R.color.color_696969,true,false)
                .append("\n申请时间: "+time,R.dimen.sp_12,R.color.color_696969,true,false)
                .append("\n退款编号: "+num,R.dimen.sp_12,R.color.color_696969,true,false)
                .build());
    }

    @Override
    public void onClick(View v) {
        // Only the three buttons registered in initListener reach this switch. Other ids fall
        // through with no action.
        switch (v.getId()){
            case R.id.tv_give_up_request:
                presenter.giveUpAfter();
                break;
            case R.id.tv_contact_server:
                presenter.contactServer();
                break;
            case R.id.tv_contact_shop:
                presenter.contactShop();
                break;
        }
    }
}
