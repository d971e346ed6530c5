/*
 * Screen where the user files an after-sales request for one order, with the order's goods, a
 * choice of return method, a reason spinner and a free-text explanation. The request state lives
 * in the presenter's public fields: the order id from the intent, mReturnType from the radio group
 * and mRefundReason from the spinner. getReasonDes supplies the typed explanation on demand.
 * initData asks the presenter for the goods. setReturnGoodAdapter, setSpinnerAdapter and
 * finishActivity are the AfterSalsesRequestView callbacks that fill or close the screen. Tapping
 * the request text calls requestAfters.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.mvp.presenter.store.AfterSalsesRequestPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.ReturnGoodAdapter;
import com.peldetix.fengmi.mvp.view.view.store.AfterSalsesRequestView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;

public class AfterSalesRequestActivity extends BaseActivity<AfterSalsesRequestPresenter> implements AfterSalsesRequestView {
    @BindView(R.id.recycler_good)
    RecyclerView recycler_good;
    @BindView(R.id.radiogroup_method)
    RadioGroup radiogroup_method;
    @BindView(R.id.edit_reason)
    EditText edit_reason;
    @BindView(R.id.tv_request)
    TextView tv_request;
    @BindView(R.id.spinner_reason)
    Spinner spinner_reason;

    private ReturnGoodAdapter mReturnGoodAdapter;

    public static void openAfterSalesRequestActivity(Context context,String orderId){
        Intent intent =new Intent(context,AfterSalesRequestActivity.class);
        intent.putExtra(Constans.orderId,orderId);
        context.startActivity(intent);
    }

    @Override
    protected AfterSalsesRequestPresenter createPresenter() {
        return new AfterSalsesRequestPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sales_request;
    }

    @Override
    protected void initView() {
        super.initView();
        // The order id is stored on the presenter, not on this activity.
        presenter.mOrderId = getIntent().getStringExtra(Constans.orderId);
        recycler_good.setNestedScrollingEnabled(false);
        setPageTitle("售后申请");
        setStoreAddress("");
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        initCouponseRecyclerSetting();
        // The dp value is converted to pixels, so the drop-down list opens 34dp lower than its
        // default position on every screen density.
        spinner_reason.setDropDownVerticalOffset(ScreenUtils.dp2PxInt(mContext,34));
    }

    private void initCouponseRecyclerSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_good.setLayoutManager(linearLayoutManager);

        // A transparent 24dp decoration leaves empty gaps between goods rows instead of visible
        // divider lines.
        recycler_good.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext,24))
                .create());
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_request.setOnClickListener(view -> {
            presenter.requestAfters();
        });
        // radio_return_money sets type 1 and radio_return_money_good sets type 2. Any other id
        // leaves mReturnType unchanged. Until the user checks a button, mReturnType keeps whatever
        // value the presenter started with.
        radiogroup_method.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.radio_return_money:
                    presenter.mReturnType=1;
                    break;
                case R.id.radio_return_money_good:
                    presenter.mReturnType=2;
                    break;
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Does not call super.initImmersionBar(), unlike AddRemarkActivity. It only sets a white
        // status bar.
        ImmersionUtiles.setStatusBarColor(this,getResources().getColor(R.color.white),false);
    }

    @Override
    protected void initData() {
        super.initData();
       presenter.getAfterGoods();
    }

    @Override
    public void setReturnGoodAdapter(ArrayList<AfterSlaseGoodData> list) {
        // The adapter is built once. Later calls swap its data through setNewData, so the
        // RecyclerView keeps the same adapter instance.
        if(mReturnGoodAdapter==null){
            mReturnGoodAdapter=new ReturnGoodAdapter(list);
            recycler_good.setAdapter(mReturnGoodAdapter);
        }else{
            mReturnGoodAdapter.setNewData(list);
        }
    }

    @Override
    public void setSpinnerAdapter(ArrayList<String> list_reason) {
        // The list must be non-empty, because get(0) throws on an empty list. The first reason is
        // stored up front because the spinner starts on item 0, so a user who never opens the
        // spinner still submits that reason.
        presenter.mRefundReason = list_reason.get(0);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_spinner_dropdown_item, list_reason);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_reason.setAdapter(arrayAdapter);
        spinner_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int i, long l) {
                // Position i indexes the same list the adapter shows. For example, picking the
                // third entry stores list_reason.get(2).
                presenter.mRefundReason = list_reason.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });
    }

    @Override
    public String getReasonDes() {
        // Returned untrimmed, unlike the remark in AddRemarkActivity.
        return edit_reason.getText().toString();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
