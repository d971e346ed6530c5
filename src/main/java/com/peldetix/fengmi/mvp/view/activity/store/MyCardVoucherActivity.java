/*
 * Lists the user's coupons under three tabs, with pull-to-refresh and paging. The checked tab sets
 * presenter.mRequestType to 0, 1 or 2. getData requests a fresh list with mLoadMore false, and
 * onLoadMoreRequested bumps mCurrentPage and requests with mLoadMore true. The presenter answers
 * through setMyCardVoucherAdapter, setLoadEnd and setNotUseNum. Data is requested again on every
 * onResume, onNewIntent, tab change and pull-to-refresh.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MyCouponsBean;
import com.peldetix.fengmi.mvp.presenter.store.MyCardVoucherPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.MyCardVoucherAdapter;
import com.peldetix.fengmi.mvp.view.view.store.MyCardVoucherView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.swipeItem.SwipeItemLayout;

import java.util.ArrayList;

/**
 * 我的卡券
 */
public class MyCardVoucherActivity extends BaseActivity<MyCardVoucherPresenter> implements MyCardVoucherView,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.radiogroup_switch)
    RadioGroup radiogroup_switch;

    @BindView(R.id.radio_not_use)
    RadioButton radioNotUse;
    @BindView(R.id.radio_use_log)
    RadioButton radioUseLog;
    @BindView(R.id.radio_last_time)
    RadioButton radioLastTime;


    @BindView(R.id.tv_not_use_line)
    TextView tv_not_use_line;//未使用下的线
    @BindView(R.id.tv_use_log_line)
    TextView tv_use_log_line;//使用记录下的线
    @BindView(R.id.tv_last_time_line)
    TextView tv_last_time_line;//最近时间下的线
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_get_more_couponse)//获取更多优惠券
            TextView tv_get_more_couponse;

    @BindView(R.id.recyclerMyCardVoucher)
    RecyclerView recyclerMyCardVoucher;//优惠券列表

    private MyCardVoucherAdapter myCardVoucherAdapter;


    /**
     * The radio buttons' own paints, kept so a tab switch can toggle fake-bold text directly on
     * the label being drawn.
     */
    private TextPaint tvNotUsePaint;
    private TextPaint tvUseLogPaint;
    private TextPaint tvLastTimePaint;


    /**
     * 打开我的卡券 页面
     *
     * @param mContext 上下文
     * @param type     类型
     */
    public static void openMyCardVoucherActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, MyCardVoucherActivity.class);
        // Stored under the Constans.type key; startActivity needs a Context, which mContext
        // supplies.
        intent.putExtra(Constans.type, type);
        mContext.startActivity(intent);
    }

    @Override
    protected MyCardVoucherPresenter createPresenter() {
        return new MyCardVoucherPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        tvNotUsePaint = radioNotUse.getPaint();
        tvUseLogPaint = radioUseLog.getPaint();
        tvLastTimePaint = radioLastTime.getPaint();
        // Only the not-used label starts bold; the check listener later moves the bold style to
        // whichever tab is checked.
        tvNotUsePaint.setFakeBoldText(true);

        setStoreAddress("");
        setPageTitle("我的卡券");
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        isHidMoreIcon(true);
        //刷新控件
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));

        initCouponseRecyclerSetting();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new Intent, and then the list is
        // requested again.
        setIntent(intent);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume runs on first entry and on every return to this screen, the coupon list
        // is also reloaded after coming back from another page.
        getData();
    }

    public void getData() {
        // Clearing mLoadMore tells the presenter this is a fresh list, not an appended page.
        // mCurrentPage is not reset here.
        presenter.mLoadMore = false;
        presenter.getCardVoucherData();
    }

    private void initCouponseRecyclerSetting() {
        //配置线性布局的样式
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerMyCardVoucher.setLayoutManager(manager);

        // Lets rows built on SwipeItemLayout react to horizontal swipes inside the list.
        recyclerMyCardVoucher.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        //添加divider
        recyclerMyCardVoucher.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext, 10))
                .create());
    }


    @Override
    protected void initListener() {
        super.initListener();
        tv_get_more_couponse.setOnClickListener(this);

        //设置监听
        radiogroup_switch.setOnCheckedChangeListener((group, checkId) -> {
            // All three underlines and bold styles are cleared first, then only the checked tab's
            // are restored, so exactly one tab stays highlighted. For example, checking
            // radio_use_log shows only tv_use_log_line, sets mRequestType to 1 and then calls
            // getData.
            tv_last_time_line.setVisibility(View.INVISIBLE);
            tvNotUsePaint.setFakeBoldText(false);
            tvUseLogPaint.setFakeBoldText(false);
            tvLastTimePaint.setFakeBoldText(false);
            tv_use_log_line.setVisibility(View.INVISIBLE);
            tv_not_use_line.setVisibility(View.INVISIBLE);
            switch (checkId) {
                case R.id.radio_not_use://未使用
                    tv_not_use_line.setVisibility(View.VISIBLE);
                    tvNotUsePaint.setFakeBoldText(true);
                    presenter.mRequestType = 0;
                    break;
                case R.id.radio_use_log://使用记录
                    tv_use_log_line.setVisibility(View.VISIBLE);
                    tvUseLogPaint.setFakeBoldText(true);
                    presenter.mRequestType = 1;
                    break;
                case R.id.radio_last_time://最近时间
                    tv_last_time_line.setVisibility(View.VISIBLE);
                    tvLastTimePaint.setFakeBoldText(true);
                    presenter.mRequestType = 2;
                    break;
            }
            getData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh header is stopped later, in setMyCardVoucherAdapter, through
            // finishRefresh.
            getData();
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is increased before the request, and mLoadMore is set so the presenter
        // treats the response as the next page.
        presenter.mCurrentPage++;
        presenter.mLoadMore = true;
        presenter.getCardVoucherData();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card_voucher;
    }

    @Override
    public void setMyCardVoucherAdapter(ArrayList<MyCouponsBean.DataBean.RecordsBean> list) {
        // Runs on every delivery, so a pull-to-refresh spinner stops whether the adapter is new or
        // reused.
        smartRefreshLayout.finishRefresh();
        // On the first call the adapter gets its load-more footer, its empty page, the
        // RecyclerView and the load-more listener. Later calls only replace its data.
        if (myCardVoucherAdapter == null) {
            myCardVoucherAdapter = new MyCardVoucherAdapter(list);
            myCardVoucherAdapter.setLoadMoreView(new CustomLoadMoreView());

            //设置空白页面
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            myCardVoucherAdapter.setEmptyView(emptyView);

            recyclerMyCardVoucher.setAdapter(myCardVoucherAdapter);
            myCardVoucherAdapter.setOnLoadMoreListener(this);
        } else {
            myCardVoucherAdapter.setNewData(list);
        }
    }

    @Override
    public void setLoadEnd(boolean end) {
        // Calls made before the first setMyCardVoucherAdapter have no adapter to update. true
        // shows the end-of-list footer; false only ends the current page load.
        if (end) {
            myCardVoucherAdapter.loadMoreEnd();
        } else {
            myCardVoucherAdapter.loadMoreComplete();
        }
    }

    @Override
    public void setNotUseNum(String notUseNum) {
        // The not-used tab's label is replaced entirely by the given text.
        radioNotUse.setText(notUseNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_more_couponse://获取更多优惠券
                presenter.getMoreCardVoucher();
                break;
        }
    }
}
