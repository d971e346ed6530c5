/*
 * Shows a user's feed of dynamic posts under a collapsing header that holds their avatar and
 * background image. openMineDynamicActivity packs the user id, nickname and image URLs into the
 * intent, and initView reads them back, storing the user id on the presenter. Pull-to-refresh
 * clears the presenter's mLoadMore flag and reloads; a load-more request raises its mCurrentPage
 * and sets the flag before reloading, so both paths go through initData and the presenter. The
 * view callbacks setDynamicAdapter and setIsEnd receive the records and the end-of-data flag.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.AppBarStateChangeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MyDynamicBean;
import com.peldetix.fengmi.mvp.presenter.mine.MineDynamicPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MineDynomicAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.MineDynamicView;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

public class MineDynamicActivity extends BaseActivity<MineDynamicPresenter> implements MineDynamicView, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.image_user)
    SimpleDraweeView image_user;
    @BindView(R.id.recyclerMine)
    RecyclerView mRecyclerDynomic;
   @BindView(R.id.image_back)
    ImageView image_back;

    private MineDynomicAdapter mMineDynomicAdapter;
    private String nickName;
    private String mHeaderUrl;
    private TextView tv_user_nick;

    /**
     * The extra keys must match the ones initView reads back. Any of the strings may be null,
     * because no value is checked here.
     */
    public static void openMineDynamicActivity(Context context, String userId, String nickName, String header_url, String bgUrl) {
        Intent mineDynamicActivity = new Intent(context, MineDynamicActivity.class);
        mineDynamicActivity.putExtra(Constans.nick_name, nickName);
        mineDynamicActivity.putExtra(Constans.header_url, header_url);
        mineDynamicActivity.putExtra(Constans.bgUrl, bgUrl);
        mineDynamicActivity.putExtra(Constans.userId, userId);
        context.startActivity(mineDynamicActivity);
    }

    @Override
    protected MineDynamicPresenter createPresenter() {
        // The presenter is built from mContext, and initView later writes mUserId onto it.
        return new MineDynamicPresenter(mContext);
    }

    private void initRecyclerViewSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerDynomic.setLayoutManager(linearLayoutManager);
        // Adds transparent 5 dp gaps between the post cards, including one after the last card.
        mRecyclerDynomic.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext, 5))
                .lastLineVisible(true)
                .create());
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        initRecyclerViewSetting();
        nickName = getIntent().getStringExtra(Constans.nick_name);
        mHeaderUrl = getIntent().getStringExtra(Constans.header_url);
        // The user id goes straight onto the presenter; the activity keeps no copy of it.
        presenter.mUserId=getIntent().getStringExtra(Constans.userId);
        String mUserBgUrl = getIntent().getStringExtra(Constans.bgUrl);
        FrescoUtils.setImageURI(image_user, mHeaderUrl);
        // The background image loads only when a URL was passed. The avatar is set even when its
        // URL is null or empty.
        if (!TextUtils.isEmpty(mUserBgUrl)) {
            ImageLoaderManager.loadImage(mContext, mUserBgUrl, image_bg);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        image_back.setOnClickListener(this);

        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // The back arrow is white and the status bar call gets true while the header is
                // expanded. When collapsed, the arrow turns black and the call gets false. States
                // between these two leave both unchanged.
                if (state == State.EXPANDED) {
                    //展开状态
                    ImmersionUtiles.setStatusBarColor(MineDynamicActivity.this, getResources().getColor(R.color.transparent), true);
                    image_back.setImageResource(R.mipmap.ic_white_back_left_arrow);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    image_back.setImageResource(R.mipmap.ic_black_left_arrow);
                    ImmersionUtiles.setStatusBarColor(MineDynamicActivity.this, getResources().getColor(R.color.transparent), false);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Marks the next load as a fresh load rather than an append, then reuses the same
            // loading path as the first load.
            presenter.mLoadMore = false;
            initData();
        });
    }

    @Override
    protected void initData() {
        presenter.initDynamicData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before loading and mLoadMore is set, so the presenter can tell
        // this request apart from a refresh.
        presenter.mCurrentPage++;
        presenter.mLoadMore = true;
        initData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    public void setTitle(String nickName) {
        collapse.setTitle(nickName);
    }

    @Override
    public void setDynamicAdapter(ArrayList<MyDynamicBean.DataBean.RecordsBean> record) {
        // The refresh spinner is finished on every delivery, whether the data came from a refresh
        // or from loading more.
        smartRefreshLayout.finishRefresh();
        // The first delivery builds the adapter with its header, custom load-more view and empty
        // view, and sets the load-more listener. The nickname is written only here, into the
        // header.
        if (mMineDynomicAdapter == null) {
            mMineDynomicAdapter = new MineDynomicAdapter(record);
            View dynaHeadeView = getLayoutInflater()
                    .inflate(R.layout.layout_header_mine_dynomic, null);
            tv_user_nick = dynaHeadeView.findViewById(R.id.tv_user_nick);
            mMineDynomicAdapter.addHeaderView(dynaHeadeView);
            mMineDynomicAdapter.setLoadMoreView(new CustomLoadMoreView());
            View emptyViews = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            mMineDynomicAdapter.setEmptyView(emptyViews);
            mRecyclerDynomic.setAdapter(mMineDynomicAdapter);
            mMineDynomicAdapter.setOnLoadMoreListener(MineDynamicActivity.this);
            tv_user_nick.setText(nickName);
        } else {
            // Each later delivery replaces the adapter's whole list with record instead of
            // appending to it.
            mMineDynomicAdapter.setNewData(record);
        }
    }

    @Override
    public void setIsEnd(boolean isEnd) {
        // True ends paging so no more load-more requests fire; false only completes the current
        // load and keeps paging open.
        if (isEnd) {
            mMineDynomicAdapter.loadMoreEnd();
        } else {
            mMineDynomicAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_dynamic;
    }


    @Override
    protected boolean isAddViewStatus() {
        return false;
    }
}
