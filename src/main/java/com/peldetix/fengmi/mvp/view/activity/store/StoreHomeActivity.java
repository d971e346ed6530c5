/*
 * Shows one store's home page, built from a top image carousel, a five-column category grid, a
 * horizontal hot-sales strip, promotional activity blocks, a popular-goods list and a two-column
 * recommended-goods grid that loads further pages as it scrolls. It is the view side of
 * StoreHomePresenter. It sets up the lists in initView and asks the presenter for data in
 * initData, on pull-to-refresh, in onNewIntent and after a store-switch result. The presenter then
 * pushes each section back through the StoreHomeView setters, which show or hide blocks and fill
 * the adapters. The store id and name come from the launching Intent and are kept in fields; the
 * presenter reads the id through getStoreId, and the id is passed to the adapters with their data.
 * Full reloads set the presenter's mLoadMore flag to false first, while the load-more callback
 * sets it to true and advances mCurrentPage.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.ActivityOneBannerAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivityItemBean;
import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.enity.StoreHomeBean;
import com.peldetix.fengmi.enity.StoreRecommentGoodBean;
import com.peldetix.fengmi.mvp.presenter.store.StoreHomePresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.PeopleHotGoodAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StoreHomeHotSalseAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StoreHomeSortAdapter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StoreHomeYouXuanAdapter;
import com.peldetix.fengmi.mvp.view.view.store.StoreHomeView;
import com.peldetix.fengmi.utils.anim.AddCartAnimation;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;

public class StoreHomeActivity extends BaseActivity<StoreHomePresenter> implements StoreHomeView,View.OnClickListener,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerViewSort)
    RecyclerView recyclerViewSort;
    @BindView(R.id.linear_hot_salse)
    LinearLayout linear_hot_salse;
    @BindView(R.id.recyclerViewHotSlase)
    RecyclerView recyclerViewHotSlase;
    @BindView(R.id.linear_activitys)
    LinearLayout linear_activitys;
    @BindView(R.id.banner_activity)
    MZBannerView banner_activity;
    @BindView(R.id.relative_activity_three_four)
    RelativeLayout relative_activity_three_four;
    @BindView(R.id.image_activity_three)
    ImageView image_activity_three;
    @BindView(R.id.image_activity_four)
    ImageView image_activity_four;
    @BindView(R.id.linear_people_hot_good)
    LinearLayout linear_people_hot_good;
    @BindView(R.id.image_activity_two)
    ImageView image_activity_two;
    @BindView(R.id.recycler_people_hot_good)
    RecyclerView recycler_people_hot_good;
    @BindView(R.id.tv_look_more)
    TextView tv_look_more;
    @BindView(R.id.recyclerViewChoice)
    RecyclerView recyclerViewChoice;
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

    /**
     * Current store id. It is read from the launch Intent, replaced in onNewIntent only when the
     * new Intent carries a non-empty id, and replaced by a store-switch result.
     */
    private String mStoreId;
    private String mStoreName;

    /**
     * Each adapter is created the first time its section gets data and is reused afterwards, so a
     * reload swaps the list through setNewData instead of attaching a new adapter.
     */
    private StoreHomeSortAdapter mStoreHomeSortAdapter;
    private StoreHomeHotSalseAdapter mStoreHomeHotSalseAdapter;
    private StoreHomeYouXuanAdapter mYouXuanAdapter;
    private ActivityOneBannerAdapter mActivityOneBannerAdapter;
    private PeopleHotGoodAdapter mPeopleHotGoodAdapter;

    /**
     * 开启活动
     * @param mContext 上下文对象
     * */
    public static void openStoreHomeActivity(Context mContext, String mStoreId, String mStoreName){
        // Puts the store id and name under the same Constans keys that initView and onNewIntent
        // read back. No task flag is set, so mContext should be an Activity.
        Intent mIntent = new Intent(mContext,StoreHomeActivity.class);
        mIntent.putExtra(Constans.store_id,mStoreId);
        mIntent.putExtra(Constans.store_name,mStoreName);
        mContext.startActivity(mIntent);
    }

    @Override
    protected StoreHomePresenter createPresenter() {
        return new StoreHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_store;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this,getResources().getColor(R.color.white), false);
    }

    public ImageView getCartImage(){
        return mImageCart;
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so the getIntent calls below, and any later ones, see the new
        // extras instead of the first launch Intent.
        setIntent(intent);
        // An Intent without a store id keeps the current store and name, but the page is still
        // reloaded below.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(Constans.store_id))){
            mStoreId = getIntent().getStringExtra(Constans.store_id);
            mStoreName = getIntent().getStringExtra(Constans.store_name);
        }
        setStoreAddress(mStoreName);
        // A reload fetches every section again, so the load-more flag is cleared before the
        // request.
        presenter.mLoadMore = false;
        presenter.getStoreListData();
    }

    @Override
    protected void initView() {
        super.initView();
        imageMore.setVisibility(View.GONE);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mStoreId = getIntent().getStringExtra(Constans.store_id);
        mStoreName = getIntent().getStringExtra(Constans.store_name);
        setStoreAddress(mStoreName);
        // All four lists sit inside the NestedScrollView, so their own nested scrolling is
        // switched off and the outer view scrolls the whole page as one.
        recyclerViewSort.setNestedScrollingEnabled(false);
        recyclerViewHotSlase.setNestedScrollingEnabled(false);
        recycler_people_hot_good.setNestedScrollingEnabled(false);
        recyclerViewChoice.setNestedScrollingEnabled(false);
        //分类
        initSortRecyclerSetting();
        //热销榜单分类
        initHotSalseRecyclerSetting();
        //人气热卖
        initPeopleHotGoodSetting();
        //优选推荐
        initYouXuanRecyclerSetting();
    }

    private void initPeopleHotGoodSetting() {
        LinearLayoutManager mHotGoodLayoutManager = new LinearLayoutManager(StoreHomeActivity.this);
        recycler_people_hot_good.setLayoutManager(mHotGoodLayoutManager);
        // A transparent divider, so the 19 dp thickness only adds empty space between rows.
        recycler_people_hot_good.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext,19))
                .create());
    }

    private void initSortRecyclerSetting() {
        // Five categories per row, with 20 dp of vertical spacing between rows.
        GridLayoutManager mSortLayoutManager = new GridLayoutManager(StoreHomeActivity.this,5);
        recyclerViewSort.setLayoutManager(mSortLayoutManager);
        recyclerViewSort.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .gridVerticalSpacing((int) ScreenUtils.dp2Px(StoreHomeActivity.this,20))
                .create());
    }

    private void initHotSalseRecyclerSetting() {
        LinearLayoutManager mHotSalseLayoutManager = new LinearLayoutManager(StoreHomeActivity.this);
        // Hot-sales items scroll sideways, separated by 30 dp transparent gaps.
        mHotSalseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHotSlase.setLayoutManager(mHotSalseLayoutManager);
        recyclerViewHotSlase.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext,30))
                .create());
    }

    private void initYouXuanRecyclerSetting() {
        // Two columns, with 14 dp of spacing both across and down the grid.
        GridLayoutManager mYouXuanLayoutManager = new GridLayoutManager(StoreHomeActivity.this,2);
        recyclerViewChoice.setLayoutManager(mYouXuanLayoutManager);
        recyclerViewChoice.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .gridHorizontalSpacing((int) ScreenUtils.dp2Px(StoreHomeActivity.this,14))
                .gridVerticalSpacing((int) ScreenUtils.dp2Px(StoreHomeActivity.this,14))
                .create());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // tv_look_more and image_activity_two both end up in presenter.lookMore through onClick.
        tv_look_more.setOnClickListener(this);
        image_activity_two.setOnClickListener(this);
        image_activity_three.setOnClickListener(this);
        image_activity_four.setOnClickListener(this);
        // The refresh header stays visible until setBannerAdapter calls finishRefresh, so a
        // refresh only ends once the banner list is delivered.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//设置刷新监听事件
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.mLoadMore = false;
                presenter.getStoreListData();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the request as a next-page load and advances the page counter before fetching. The
        // reload paths in this class clear only the flag.
        presenter.mLoadMore = true;
        presenter.mCurrentPage++;
        presenter.getStickGoods();
    }

    @Override
    protected void initData() {
        super.initData();
        // First load of the page, run after initView has set up the lists.
        presenter.getStoreListData();
    }

    @Override
    public void setBannerAdapter(ArrayList<String> mList) {
        // The banner delivery is what ends a pull-to-refresh, whether or not the other sections
        // have arrived yet.
        smartRefreshLayout.finishRefresh();
        banner.setPageMargin(0);
        banner.isShowOutItem(false);
        banner.update(mList);
        banner.setImageLoader(new GlideImageLoader(1));
        //开始轮播
        banner.start();
        banner.setOnBannerListener(position -> {

        });
    }

    @Override
    public void setSortAdapter(ArrayList<StoreHomeBean.DataBean.FmGoodsTypesBean> mList) {
        // An empty category list hides the grid. A non-empty list creates the adapter once, then
        // always hands it the list together with mStoreId.
        if (mList.size() == 0) {
            recyclerViewSort.setVisibility(View.GONE);
        } else {
            recyclerViewSort.setVisibility(View.VISIBLE);
            if (mStoreHomeSortAdapter == null){
                mStoreHomeSortAdapter = new StoreHomeSortAdapter(mList);
                recyclerViewSort.setAdapter(mStoreHomeSortAdapter);
            }
            mStoreHomeSortAdapter.setNewData(mList,mStoreId);
        }
    }

    @Override
    public void setHotSalseAdapter(ArrayList<StoreHomeBean.DataBean.HotGoodsVOSBean> mList) {
        // An empty list hides the whole linear_hot_salse block, not only its RecyclerView.
        if(mList.size() == 0){
            linear_hot_salse.setVisibility(View.GONE);
        }else{
            linear_hot_salse.setVisibility(View.VISIBLE);
            if (mStoreHomeHotSalseAdapter == null){
                mStoreHomeHotSalseAdapter = new StoreHomeHotSalseAdapter(mList);
                recyclerViewHotSlase.setAdapter(mStoreHomeHotSalseAdapter);
            }
            mStoreHomeHotSalseAdapter.setNewData(mList,mStoreId);
        }
    }

    @Override
    public void setYouxuanAdapter(ArrayList<StoreRecommentGoodBean.DataBean.RecordsBean> mList) {
        // Unlike the sort and hot-sales setters, there is no empty check, so the adapter exists
        // even for an empty first page. The load-more view and listener are attached only here, so
        // onLoadMoreRequested cannot fire before the first delivery.
        if(mYouXuanAdapter == null){
            mYouXuanAdapter = new StoreHomeYouXuanAdapter(mList);
            mYouXuanAdapter .setLoadMoreView(new CustomLoadMoreView());
            mYouXuanAdapter.setOnLoadMoreListener(this);
            recyclerViewChoice.setAdapter(mYouXuanAdapter);
        }
        mYouXuanAdapter.setNewData(mList,mStoreId);
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    @Override
    public void setLoadMoreEnd(boolean isEnd) {
        // true ends paging for the recommended grid; false marks the current page as done so the
        // adapter can ask for the next one. mYouXuanAdapter is null until setYouxuanAdapter has
        // run once.
        if (isEnd){
            mYouXuanAdapter.loadMoreEnd();
        }else{
            mYouXuanAdapter.loadMoreComplete();
        }
    }

    @Override
    public void isHideActivitysLayout(boolean isHide) {
        linear_activitys.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setActivityOneBanner(ArrayList<ActivityItemBean> mList) {
        // An empty list hides the activity carousel. Otherwise the adapter is built once from
        // mContext, and setBannerData binds the new list to banner_activity on every call.
        if (mList.size() == 0){
            banner_activity.setVisibility(View.GONE);
        }else{
            banner_activity.setVisibility(View.VISIBLE);
            if(mActivityOneBannerAdapter == null){
                mActivityOneBannerAdapter = new ActivityOneBannerAdapter(mContext);
            }
            mActivityOneBannerAdapter.setBannerData(banner_activity,mList);
        }
    }


    @Override
    public void isHideActivityThreeFourLayout(boolean isHide) {
        relative_activity_three_four.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setActivityThreeImage(String mImageUrl) {
        // A null or empty URL hides the image instead of loading it.
        if(TextUtils.isEmpty(mImageUrl)){
            image_activity_three.setVisibility(View.GONE);
        }else{
            image_activity_three.setVisibility(View.VISIBLE);
            ImageLoaderManager.loadImage(mContext,mImageUrl,image_activity_three);
        }
    }

    @Override
    public void setActivityFourImage(String mImageUrl) {
        if(TextUtils.isEmpty(mImageUrl)){
            image_activity_four.setVisibility(View.GONE);
        }else{
            image_activity_four.setVisibility(View.VISIBLE);
            ImageLoaderManager.loadImage(mContext,mImageUrl,image_activity_four);
        }
    }


    @Override
    public void isHideActivityTwoImage(boolean isHide) {
        image_activity_two.setVisibility( isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setActivityTwoImage(String imageUrl) {
        // Loads the image at a fixed 305 by 106 dp, converted to pixels. There is no empty-URL
        // check here; isHideActivityTwoImage controls whether the image is shown.
        ImageLoaderManager.loadSizeImage(mContext,imageUrl,image_activity_two,ScreenUtils.dp2PxInt(mContext,305),ScreenUtils.dp2PxInt(mContext,106));
    }

    @Override
    public void isHidHotPeopleLayout(boolean isHide) {
        linear_people_hot_good.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPeopleHotAdapter(ArrayList<CommonActivityGoodBean> beanArrayList,String  mStoreId) {
        if(mPeopleHotGoodAdapter == null){
            mPeopleHotGoodAdapter = new PeopleHotGoodAdapter(beanArrayList);
            recycler_people_hot_good.setAdapter(mPeopleHotGoodAdapter);
        }
        mPeopleHotGoodAdapter.setNewData(beanArrayList,mStoreId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both carousels are stopped after super.onDestroy, each guarded against its field already
        // being null.
        if (banner != null){
            banner.stopAutoPlay();
        }
        if (banner_activity != null){
            banner_activity.pause();
        }
    }

    /**
     * 加入购物车动画效果
     * **/
    public void startAnimation(View mCloneImage,String mShopImageurl){
        // Hands the source view and the item's image URL to AddCartAnimation, with the cart icon
        // as the target and null as the last argument.
        AddCartAnimation.startAnimation(StoreHomeActivity.this,mCloneImage,mImageCart,mShopImageurl,null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a store-switch result that carries data reloads the page. The new name is only
        // passed to setStoreAddress, while the new id replaces mStoreId so getStoreId returns it
        // for the reload.
        if(requestCode == Constans.REQUEST_CODE_OPEN_SWITCH_STORE && data != null){
            mStoreId = data.getStringExtra(Constans.store_id);
            setStoreAddress(data.getStringExtra(Constans.store_name));
            presenter.mLoadMore = false;
            presenter.getStoreListData();
        }
    }

    @Override
    public void onClick(View mView) {
        // Activity two and the look-more text open the same target; activities three and four each
        // have their own presenter call.
        switch (mView.getId()){
            case R.id.tv_look_more:
                presenter.lookMore();
                break;
            case R.id.image_activity_two:
                presenter.lookMore();
                break;
            case R.id.image_activity_three:
                presenter.clickActivityThree();
                break;
            case R.id.image_activity_four:
                presenter.clickActivityFour();
                break;
        }
    }
}
