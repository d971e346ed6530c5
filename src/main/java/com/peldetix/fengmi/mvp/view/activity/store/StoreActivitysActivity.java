/*
 * Shows the goods of one promotion, whose id and name arrive as Intent extras. initView reads
 * them, sets the title and prepares the list, and initData asks the presenter for the first page.
 * The presenter answers through setImageBannerUrl, setActivitysGoodAdapter and setLoadEnd.
 * Scrolling to the end of the list raises presenter.mCurrentPage and sets mLoadMore before the
 * next request. getActivityId returns the id read in initView.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.mvp.presenter.store.StoreActivitysPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.PeopleHotGoodAdapter;
import com.peldetix.fengmi.mvp.view.view.store.StoreActivitysView;
import com.peldetix.fengmi.utils.anim.AddCartAnimation;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * @ModuleName: 活动商品页面
 */
public class StoreActivitysActivity extends BaseActivity<StoreActivitysPresenter> implements StoreActivitysView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerActivitysGood)
    RecyclerView recyclerActivitysGood;
    private PeopleHotGoodAdapter mStoreActivitysGoodAdapter;
    @BindView(R.id.image_banner)
    ImageView image_banner;
    private String mActivitysId;
    private String mActivitysName;

    /**
     * The two strings are stored under the activitys_id and activitys_name keys, which initView
     * reads back.
     */
    public static void openStoreActivitysActivity(Context context, String mShopId, String mShopName) {
        Intent intent = new Intent(context, StoreActivitysActivity.class);
        intent.putExtra(Constans.activitys_id, mShopId);
        intent.putExtra(Constans.activitys_name, mShopName);
        context.startActivity(intent);
    }

    @Override
    protected StoreActivitysPresenter createPresenter() {
        return new StoreActivitysPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_activitys;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        mActivitysId = intent.getStringExtra(Constans.activitys_id);
        mActivitysName = intent.getStringExtra(Constans.activitys_name);
        recyclerActivitysGood.setNestedScrollingEnabled(false);
        // The promotion name from the Intent becomes the page title.
        setPageTitle(mActivitysName);
        setStoreAddress("");
        isHidSearchLayout(true);
        initActivitysRecyclerSetting();
    }

    /**
     * 初始化活动商品
     */
    private void initActivitysRecyclerSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerActivitysGood.setLayoutManager(linearLayoutManager);
        // A transparent 13dp divider, drawn above the first row as well, spaces the goods cards.
        RecyclerViewItemDecoration mDivider = new RecyclerViewItemDecoration
                .Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext, 13))
                .firstLineVisible(true)
                .create();
        recyclerActivitysGood.addItemDecoration(mDivider);
    }


    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    protected void initImmersionBar() {
        // Sets a white status bar without calling the base implementation.
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    /**
     * Plays the add-to-cart animation from the given view towards mImageCart, using the image at
     * url.
     */
    public void startAnimation(View view, String url) {
        AddCartAnimation.startAnimation(this, view, mImageCart, url, null);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.getActivitysData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number and load-more flag are set before the request, so the presenter fetches
        // the next page rather than the first.
        presenter.mCurrentPage += 1;
        presenter.mLoadMore = true;
        presenter.getActivitysData();
    }

    @Override
    public void setActivitysGoodAdapter(ArrayList<CommonActivityGoodBean> arrayList) {
        // On the first call, the adapter is built with a custom load-more footer, this activity as
        // its load-more listener, and an empty-state view. Later calls only replace its data.
        if (mStoreActivitysGoodAdapter == null) {
            mStoreActivitysGoodAdapter = new PeopleHotGoodAdapter(arrayList);
            mStoreActivitysGoodAdapter.setLoadMoreView(new CustomLoadMoreView());
            mStoreActivitysGoodAdapter.setOnLoadMoreListener(this);
            //空布局
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            mStoreActivitysGoodAdapter.setEmptyView(emptyView);
            recyclerActivitysGood.setAdapter(mStoreActivitysGoodAdapter);
        }
        // The presenter's mShopId is passed to the adapter together with each list.
        mStoreActivitysGoodAdapter.setNewData(arrayList, presenter.mShopId);

    }

    @Override
    public String getActivityId() {
        return mActivitysId;
    }

    @Override
    public void setImageBannerUrl(String url) {
        ImageLoaderManager.loadImage(mContext, url, image_banner);
    }

    @Override
    public void setLoadEnd(boolean loadEnd) {
        // loadMoreEnd stops further load-more requests. loadMoreComplete ends the current one so
        // the next can fire. Either needs setActivitysGoodAdapter to have created the adapter
        // first.
        if (loadEnd) {
            mStoreActivitysGoodAdapter.loadMoreEnd();
        } else {
            mStoreActivitysGoodAdapter.loadMoreComplete();
        }
    }


}
