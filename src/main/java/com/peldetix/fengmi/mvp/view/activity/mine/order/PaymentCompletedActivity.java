/*
 * Shows the payment-completed screen, with the order number and a two-column list of related
 * goods. initView reads the order type and number from the launching intent, sets the texts and
 * creates the list adapter. initData reads the stored shop id and asks the presenter for related
 * goods. The result comes back through onSuccessRenderDota into that adapter. The two action texts
 * at the bottom only show a toast.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommonAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.presenter.order.PaymentCompletedPresenter;
import com.peldetix.fengmi.mvp.view.view.order.PaymentCompletedView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

/**
 * 支付完成界面
 *
 *
 */

public class PaymentCompletedActivity extends BaseActivity<PaymentCompletedPresenter> implements PaymentCompletedView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.payment_completer_txt)
    AppCompatTextView paymentCompleterTxt;
    @BindView(R.id.item_recy)
    RecyclerView itemRecy;
    @BindView(R.id.item_assemble_txt)
    AppCompatTextView itemAssembleTxt;
    @BindView(R.id.item_to_assemble_txt)
    AppCompatTextView itemToAssembleTxt;
    @BindView(R.id.item_order_info_txt)
    AppCompatTextView itemOrderInfoTxt;
    @BindView(R.id.item_txt_one)
    AppCompatTextView itemTxtOne;
    @BindView(R.id.item_txt_two)
    AppCompatTextView itemTxtTwo;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Read from the "order_type" extra; -1 when the intent lacks it.
     */
    private int orderType;
    /**
     * Read from the "order_id" extra and shown only as text.
     */
    private String orderSn;
    private CommonAdapter mAdapters;
    private String shopId;

    @Override
    protected PaymentCompletedPresenter createPresenter() {
        return new PaymentCompletedPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        orderType = getIntent().getIntExtra("order_type", -1);
        orderSn = getIntent().getStringExtra("order_id");
        // Type 2 keeps the two assemble texts visible. Any other type, including -1 for a missing
        // extra, hides them. Both paths show the same order-number line, and a missing "order_id"
        // is printed as the text null.
        if (orderType == 2) {
            itemOrderInfoTxt.setText("订单编号： " + orderSn);
        } else {
            itemToAssembleTxt.setVisibility(View.GONE);
            itemAssembleTxt.setVisibility(View.GONE);
            itemOrderInfoTxt.setText("订单编号： " + orderSn);
        }

        // The adapter is created only once, even if initView runs again. onSuccessRenderDota
        // relies on it already existing when results arrive.
        if (mAdapters == null) {
            mAdapters = new CommonAdapter(0, null);
            itemRecy.setLayoutManager(new LinearLayoutManager(mActivity));

            itemRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            itemRecy.setAdapter(mAdapters);
            // All three spacing arguments use the same dp_4 dimension.
            itemRecy.addItemDecoration(new GridAverageGapItemDecoration(UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4), UIUtils.getResources().getDimension(R.dimen.dp_4)));
            // With nested scrolling off, the list moves with its enclosing scrolling layout
            // instead of scrolling on its own.
            itemRecy.setNestedScrollingEnabled(false);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_payment_completed;
    }

    @Override
    protected void initData() {
        super.initData();
        // The shop id is read from preferences under "shopid", with an empty string as the default
        // value. It is passed to the presenter as is.
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
        presenter.getRelatedGoods(shopId);
    }

    @Override
    public void onSuccessRenderDota(Object object) {
        // Any other result type is ignored, which leaves the list unchanged.
        if (object instanceof RelatedGoodsBean) {
            RelatedGoodsBean relatedGoodsBean = (RelatedGoodsBean) object;
            mAdapters.setNewData(relatedGoodsBean.getData());
        }
    }

    /**
     * Both texts show the same toast and do nothing else.
     */
    @OnClick({R.id.item_txt_one, R.id.item_txt_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_txt_one:
                showtoast("技术哥哥还在努力研发中...");
                break;
            case R.id.item_txt_two:
                showtoast("技术哥哥还在努力研发中...");
                break;
        }
    }
}
