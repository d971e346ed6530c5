/*
 * Shows a nearby-merchants screen: a banner carousel, three drop-down filter popups (category,
 * sort order, business area) and a paged merchant list with pull-to-refresh and load-more.
 * initData asks the presenter for the banner, category tags and business areas. The banner reply
 * then requests page 1 of the list, and the tag and area replies are cached until a popup opens.
 * Every filter choice, refresh and load-more goes through getCircleStoreList, which builds the
 * request from the shared fields typeId, groupbyId, businessId and pagerCode.
 * presenter.mIsLoadeMore decides whether the page number advances and whether results are appended
 * or replace the list. An AppBar offset listener fades the toolbar from transparent to white as
 * the header collapses.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.LableCircleBean;
import com.peldetix.fengmi.enity.PeripheryBannerBean;
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.TierLabelBean;
import com.peldetix.fengmi.mvp.presenter.periphery.PeripheryPresenter;
import com.peldetix.fengmi.mvp.view.activity.periphery.HotListActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.LimitedActivitiesActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LableAdapter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LableCircleAdapter;
import com.peldetix.fengmi.mvp.view.fragment.periphery.adapter.PeripheryAdapter;
import com.peldetix.fengmi.mvp.view.fragment.periphery.search.PeripherySearchActivity;
import com.peldetix.fengmi.mvp.view.view.periphery.PeripheryView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.anim.AnimationUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.GlideImageLoader;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the PeripheryView for PeripheryPresenter, receiving banner, list and label results
 * through its callbacks, and as the merchant list adapter's load-more listener.
 */
public class PeripheryFragment extends BaseLazyFragment<PeripheryPresenter> implements AppBarLayout.OnOffsetChangedListener, PeripheryView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.image_all_sort)
    ImageView image_all_sort;
    @BindView(R.id.image_comprehensive)
    ImageView image_comprehensive;
    @BindView(R.id.image_business_circle)
    ImageView image_business_circle;
    @BindView(R.id.lay_header)
    RelativeLayout layHeader;
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.edtSearch)
    View edtSearch;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.title_layout)
    Toolbar titleLayout;
    @BindView(R.id.periphery_banner)
    Banner peripheryBanner;
    //标签显示筛选
    @BindView(R.id.item_type_one_layout)
    CardView itemTypeOneLayout;
    @BindView(R.id.item_type_two_layout)
    CardView itemTypeTwoLayout;
    @BindView(R.id.periphery_recy)
    RecyclerView peripheryRecy;
    @BindView(R.id.item_top_layout)
    QMUILinearLayout itemTopLayout;
    @BindView(R.id.sort_all_txt)
    TextView sortAllTxt;
    @BindView(R.id.sort_comprehensive_txt)
    TextView sortComprehensiveTxt;
    @BindView(R.id.sort_business_circle_txt)
    TextView sortBusinessCircleTxt;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.container_layout)
    FrameLayout containerLayout;
    @BindView(R.id.periphery_layout)
    QMUIRelativeLayout peripheryLayout;
    /**
     * Shown by the list adapter in place of rows when the server reports a total of zero
     * merchants.
     */
    private View emptyView;

    /**
     * Plays on a header arrow when its popup opens; animation_down plays on the arrow from each
     * popup's dismiss listener.
     */
    private Animation animation_down;
    private Animation animation_up;
    /**
     * Each popup is built once and paired with one of the isShow flags below.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;
    private View popupView;
    private View popupView2;
    private View popupView3;
    private LableAdapter lableAdapter;
    private LableCircleAdapter lableCircleAdapter;
    private String[] screenList = {"全部分类", "综合排序", "选择商圈",};
    private RecyclerView lableRecy;
    private RecyclerView lableRecy2;

    /**
     * Each flag is true while its popup is open; it is set in onClick and cleared both by the
     * onClick toggle and by the dismiss listener, so an outside-touch dismissal also resets it.
     */
    private boolean isShow;
    private boolean isShow2;
    private boolean isShow3;
    private PeripheryAdapter mAdapter;
    private RadioGroup tabGroups;
    //轮播图数据显示
    private List<String> imgeUrl = new ArrayList<>();
    /**
     * Empty means no "businessArea" parameter is sent; the synthetic "全部商圈" entry with id -1 maps
     * back to empty.
     */
    private String businessId="";
    /**
     * Sent as "type"; "0" matches the synthetic "全部分类" entry, which is built with id 0.
     */
    private String typeId="0";
    /**
     * Sent as "groupBy"; takes "0" to "3" from the sort radio buttons.
     */
    private String groupbyId="0";
    //参数集合
    private Map<String, Object> paramsMap = new HashMap<>();
    /**
     * One-based page of the current list query, compared against the total page count in
     * onSuccessRenderDota.
     */
    private int pagerCode=1;
    /**
     * Rebuilt on each opening of the category popup: one synthetic entry followed by the cached
     * tags.
     */
    private List<TierLabelBean.DataBean> allTagList=new ArrayList<>();
    private List<LableCircleBean.DataBean> allCircleList=new ArrayList<>();
    /**
     * Cached from onSuccessRenderDota(Object); stays null until the presenter delivers it, and
     * then the popup shows only its synthetic entry.
     */
    private LableCircleBean lableCircleBean;
    private TierLabelBean tierLabelBean;
    private String shopId;
    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static PeripheryFragment newInstance() {
        Bundle args = new Bundle();
        PeripheryFragment fragment = new PeripheryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 页面可见时监听 AppBar 偏移，不可见时移除监听
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views are bound, and appbar is nulled in onDestroy, so
        // the listener is only toggled while both views exist.
        if (appbar != null && titleLayout != null) {
            if (isVisibleToUser) {
                appbar.addOnOffsetChangedListener(this);
            } else {
                appbar.removeOnOffsetChangedListener(this);
            }
        }
    }

    @Override
    protected PeripheryPresenter createPresenter() {
        // The presenter is built with the host activity.
        return new PeripheryPresenter(mActivity);
    }

    @Override
    protected View getStateViewRoot() {
        // Hands containerLayout to the base class as the root view it returns for the fragment's
        // state views.
        return containerLayout;
    }


    @Override
    public void initView() {
        super.initView();
        animation_down = android.view.animation.AnimationUtils.loadAnimation(mActivity, R.anim.animation_sort_down);
        animation_up = android.view.animation.AnimationUtils.loadAnimation(mActivity, R.anim.animation_sort_up);
        emptyView = UIUtils.inflate(R.layout.view_empty_perphery_layout);
        // Reads the stored nearby shop under the key "nearshop_info"; when nothing is stored,
        // shopId stays null.
        ShopBean shopBean = (ShopBean) AES256SerializableObject.readObject(mActivity, "nearshop_info");
        if (shopBean!=null){
            shopId = shopBean.getId();
        }
        back.setVisibility(View.GONE);
        icMore.setVisibility(View.GONE);
        // The adapter is created only once with no data, so running initView again keeps the
        // existing adapter and its rows.
        if (mAdapter == null) {
            mAdapter = new PeripheryAdapter(mActivity, null);
            peripheryRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            peripheryRecy.setAdapter(mAdapter);
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setEmptyView(emptyView);
        }
        //初始化 Popwindow
        initP0pMenu();
        initP0pMenu2();
        initP0pMenu3();


        // Clears the selected state of all three headers and arrows.
        initTvState();
        // Subscribes with this fragment as the key; onDestroy unregisters the same key.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {

            @Override
            public void onEvent(String tip) {
                switch (tip) {
                    case "维护中":
                        break;
                    case "网络未连接":
                        break;
                }
            }
        });

    }

    private void initTvState() {
        sortAllTxt.setSelected(false);
        sortComprehensiveTxt.setSelected(false);
        sortBusinessCircleTxt.setSelected(false);
        image_all_sort.setSelected(false);
        image_comprehensive.setSelected(false);
        image_business_circle.setSelected(false);
    }

    @Override
    public void initData() {
        // The list itself is not requested here: the banner reply in onSuccessBannerDota requests
        // page 1.
        presenter.getPeripheryBanner();
        presenter.getTierLabel();
        presenter.getBusinessAreaList();
        appbar.addOnOffsetChangedListener(this);
        super.initData();
        //刷新列表数据
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.mIsLoadeMore=false;
            presenter.getPeripheryBanner();
        });
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Binds load-more to peripheryRecy so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, peripheryRecy);
    }

    /**
     * 按比例改变颜色的透明度
     *
     * @param originalColor
     * @param offset
     * @return
     */
    public int changeAlpha(int originalColor, float offset) {
        //把颜色from_to 分割
        int red = Color.red(originalColor);
        // Worked example: Color.WHITE has alpha 255, so an offset of 0.5 gives (int) 127.5 = 127
        // and argb(127, 255, 255, 255); an offset of 0 gives a fully transparent white.
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);
        //按比例缩放原透明度
        int alpha = (int) (Color.alpha(originalColor) * offset);
        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        //透明度跟随的公式  变化值/总偏移量
        float alpha = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
        // Only a fully collapsed bar (exactly 1) switches to the dark more icon; any partial
        // offset keeps the white one.
        if (alpha == 1) {
            icMore.setImageResource(R.mipmap.ic_title_more);
        } else {
            icMore.setImageResource(R.mipmap.ic_title_white_more);
        }
        titleLayout.setBackgroundColor(changeAlpha(Color.WHITE, alpha));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appbar != null) {
            // With appbar null, later setUserVisibleHint calls skip adding or removing the offset
            // listener.
            appbar = null;
        }
        RxBus.getDefault().unregister(this);
    }

    @OnClick({R.id.edtSearch, R.id.item_type_one_layout, R.id.item_type_two_layout, R.id.relative_all_sort,R.id.relative_comprehensive,R.id.relative_business_circle, 2131296784})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtSearch:
                startActivity(new Intent(context, PeripherySearchActivity.class));
                break;
            case R.id.item_type_one_layout://热门
                JumpUtils.startForwardActivity(mActivity,HotListActivity.class,null,false);
                break;
            case R.id.item_type_two_layout://限时活动
                JumpUtils.startForwardActivity(mActivity,LimitedActivitiesActivity.class,null,false);
                break;
            case R.id.relative_all_sort://全部弹框
                // Clears all three headers first so only the tapped header shows as selected.
                initTvState();
                sortAllTxt.setSelected(true);
                image_all_sort.setSelected(true);
                allTagList.clear();
                // The same header click toggles its popup: open when isShow is false, dismiss
                // otherwise.
                if (!isShow) {
                    image_all_sort.startAnimation(animation_up);
                    popupWindow.showAsDropDown(sortAllTxt,0,0);
                    AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
                    // A synthetic first entry with id 0 lets the user return to all categories; it
                    // is followed by whatever tags are cached at the time of opening.
                    TierLabelBean.DataBean bean = new TierLabelBean.DataBean();
                    bean.setLabelName("全部分类");
                    bean.setId(0);
                    allTagList.clear();
                    allTagList.add(bean);
                    if (tierLabelBean != null) {
                        allTagList.addAll(tierLabelBean.getData());
                    }
                    lableAdapter.setNewData(allTagList);
                    isShow = true;
                } else {
                    AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                    popupWindow.dismiss();
                    isShow = false;
                }
                break;
            case R.id.relative_comprehensive://综合
                initTvState();
                sortComprehensiveTxt.setSelected(true);
                image_comprehensive.setSelected(true);
                if (!isShow2) {
                    image_comprehensive.startAnimation(animation_up);
                    // The sort popup is anchored under sortAllTxt, like the category popup.
                    popupWindow2.showAsDropDown(sortAllTxt,0,0);
                    AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
                    isShow2 = true;
                } else {
                    AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                    popupWindow2.dismiss();
                    isShow2 = false;
                }
                break;
            case R.id.relative_business_circle://商圈弹框
                initTvState();
                sortBusinessCircleTxt.setSelected(true);
                image_business_circle.setSelected(true);
                if (!isShow3) {
                    image_business_circle.startAnimation(animation_up);
                    popupWindow3.showAsDropDown(sortBusinessCircleTxt,0,0);
                    AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
                    // A synthetic first entry with id -1 stands for all business areas; selecting
                    // it clears businessId in the popup callback.
                    LableCircleBean.DataBean bean = new LableCircleBean.DataBean();
                    bean.setBusinessAreaName("全部商圈");
                    bean.setId(-1);
                    allCircleList.clear();
                    allCircleList.add(bean);
                    if (lableCircleBean != null) {
                        allCircleList.addAll(lableCircleBean.getData());
                    }
                    lableCircleAdapter.setNewData(allCircleList);
                    isShow3 = true;
                } else {
                    AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                    popupWindow3.dismiss();
                    isShow3 = false;
                }
                break;
        }
    }

    /**
     * 初始化弹框内函数menu
     */
    private void initP0pMenu() {
        // The popup, its RecyclerView and adapter are created only on the first call; the dismiss
        // and item listeners below are set again on each call.
        if(popupView==null){
            popupView = UIUtils.inflate(R.layout.view_pop_periphery_one_layout);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.popmenu_animation);
            lableRecy = (RecyclerView) ViewFindUtils.find( popupView, R.id.lable_recy);
            if (lableAdapter == null) {
                lableAdapter = new LableAdapter(0, null);
                lableRecy.setLayoutManager(new LinearLayoutManager(mActivity));
                lableRecy.setAdapter(lableAdapter);
            }
        }


        // Runs for every dismissal, whether from a selection, a header toggle or an outside touch,
        // so isShow and the arrow always return to the closed state.
        popupWindow.setOnDismissListener(() -> {
            isShow = false;
            image_all_sort.startAnimation(animation_down);
            AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
        });
        lableAdapter.setOnitemCallbackListener(new LableAdapter.ClickPositionListenner() {
            @Override
            public void selectorPosition(String id,String labelName) {
                sortAllTxt.setText(labelName);
                // The chosen id becomes the "type" filter; paging is reset so the request fetches
                // page 1 and replaces the list.
                typeId =id;
                presenter.mIsLoadeMore =false;
                getCircleStoreList();
                popupWindow.dismiss();
                AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });

    }

    //拿到周边商家列表
    private void getCircleStoreList() {
        // Coordinates are stored as strings with "0" as the default; a stored non-numeric value
        // makes Double.valueOf throw NumberFormatException.
        double latitude=Double.valueOf((String)SPUtils.get(mActivity, Constans.latitude,"0"));
        double longitude=Double.valueOf((String)SPUtils.get(mActivity, Constans.longitude,"0"));
        // Example: after pages 1 and 2 are loaded, a load-more makes pagerCode 3; any filter
        // change, refresh or banner reload resets it to 1.
        if(presenter.mIsLoadeMore){
            pagerCode++;
        }else{
            pagerCode=1;
        }
        paramsMap.clear();
        // The business area is left out of the request entirely when no specific area is chosen.
        if (!TextUtils.isEmpty(businessId)){
            paramsMap.put("businessArea",businessId);
        }
        paramsMap.put("groupBy",groupbyId);
        paramsMap.put("isRanking",0);
        paramsMap.put("latitude",latitude);
        // Asks for 10 merchants per page sorted by groupbyId, using the stored location.
        paramsMap.put("limit",10);
        paramsMap.put("longitude",longitude);
        paramsMap.put("page",pagerCode);
        paramsMap.put("type",typeId);
        presenter.getPeripheryBusinessList(paramsMap);
    }


    private void initP0pMenu2() {
        // Built only on the first call; the dismiss and check listeners are set again on each
        // call.
        if (popupView2==null){
            popupView2 = UIUtils.inflate(R.layout.view_pop_periphery_two_layout);
            popupWindow2 = new PopupWindow(popupView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setFocusable(true);
            popupWindow2.setTouchable(true);
            popupWindow2.setAnimationStyle(R.style.popmenu_animation);

            tabGroups = popupView2.findViewById(R.id.radio_groups);
        }


        popupWindow2.setOnDismissListener(() -> {
            isShow2 = false;
            image_comprehensive.startAnimation(animation_down);
            AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
        });
        // A RadioGroup reports only changes, so tapping the already-checked option fires nothing:
        // the popup stays open and no request is sent.
        tabGroups.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.sort_btn_one:
                    sortComprehensiveTxt.setText("综合排序");
                    groupbyId="0";
                    break;
                case R.id.sort_btn_two:
                    sortComprehensiveTxt.setText("评分最高");
                    groupbyId="1";
                    break;
                case R.id.sort_btn_three:
                    sortComprehensiveTxt.setText("评价最多");
                    groupbyId="2";
                    break;
                case R.id.sort_btn_four:
                    sortComprehensiveTxt.setText("距离最近");
                    groupbyId="3";
                    break;
            }
            // Every sort change restarts paging at page 1 and replaces the list.
            presenter.mIsLoadeMore =false;
            getCircleStoreList();
            popupWindow2.dismiss();
            AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
        });
    }

    /**
     * 初始化商圈弹框内函数menu
     */
    private void initP0pMenu3() {
        if(popupView3==null){
            // Reuses the category popup's layout but inflates a separate view, so the
            // business-area list has its own RecyclerView and adapter.
            popupView3 = UIUtils.inflate(R.layout.view_pop_periphery_one_layout);
            popupWindow3 = new PopupWindow(popupView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow3.setOutsideTouchable(true);
            popupWindow3.setFocusable(true);
            popupWindow3.setTouchable(true);
            popupWindow3.setAnimationStyle(R.style.popmenu_animation);
            lableRecy2 = (RecyclerView) ViewFindUtils.find(popupView3, R.id.lable_recy);
            if (lableCircleAdapter == null) {
                lableCircleAdapter = new LableCircleAdapter(0, null);
                lableRecy2.setLayoutManager(new LinearLayoutManager(mActivity));
                lableRecy2.setAdapter(lableCircleAdapter);
            }
        }

        popupWindow3.setOnDismissListener(() -> {
            isShow3 = false;
            image_business_circle.startAnimation(animation_down);
            AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
        });
        lableCircleAdapter.setOnitemCallbackListener(new LableCircleAdapter.ClickPositionListenner() {
            @Override
            public void selectorPosition( String businessAreaId,String businessAreaName) {
                presenter.mIsLoadeMore =false;
                sortBusinessCircleTxt.setText(businessAreaName);
                // The synthetic "all areas" entry arrives as "-1" and is turned into an empty
                // businessId so the filter is dropped.
                if (TextUtils.equals(businessAreaId,"-1")){
                    businessId= "";
                }else {
                    businessId= businessAreaId;
                }
                getCircleStoreList();
                popupWindow3.dismiss();
                AnimationUtils.showAndHiddenAnimation(peripheryLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });
    }


    @Override
    public void onSuccessBannerDota(PeripheryBannerBean bannerBean) {
        // Ends a pull-to-refresh, then requests the first list page with the current filters.
        smartRefreshLayout.finishRefresh();
        presenter.mIsLoadeMore=false;
        //获取第一页的
        getCircleStoreList();
        // The URL list is rebuilt from scratch so a refresh does not repeat earlier banner images.
        if (imgeUrl.size() > 0) imgeUrl.clear();
        for (PeripheryBannerBean.DataBean data:bannerBean.getData()){
            imgeUrl.add(data.getPic());
        }
        setBannerAdapter(imgeUrl);
    }

    @Override
    public void onSuccessRenderDota(PeripheryListBean peripheryListBean) {
        // A total of zero clears the rows and turns on the empty view; any other total turns it
        // off.
        if(peripheryListBean.getData().getTotal()==0){
            mAdapter.setNewData(null);
            mAdapter.isUseEmpty(true);
        }else{
            mAdapter.isUseEmpty(false);
        }
        // Example: with 3 pages in all, page 3 ends load-more and page 2 only completes the
        // current load so scrolling can request more.
        if (peripheryListBean.getData().getPages()<=pagerCode) {
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
        // Load-more pages are appended; first pages from refresh or filter changes replace the
        // rows.
        if(presenter.mIsLoadeMore)  mAdapter.addData(peripheryListBean.getData().getRecords());
        else mAdapter.setNewData(peripheryListBean.getData().getRecords());
    }

    @Override
    public void onSuccessRenderDota(Object obj) {
       // Caches tag and business-area results by type; other object types are ignored. The popups
       // read these caches when opened, so data that arrives later appears the next time a popup
       // opens.
       if(obj instanceof TierLabelBean){
           tierLabelBean=(TierLabelBean)obj;
       }else if(obj instanceof LableCircleBean){
           lableCircleBean=(LableCircleBean)obj;
       }
    }

    public void setBannerAdapter(List<String> imgeUrl) {
        peripheryBanner.setPageMargin(0);
        peripheryBanner.isShowOutItem(false);
        // Pushes the new URL list and then starts the carousel; a click only writes a log line.
        peripheryBanner.update(imgeUrl);
        peripheryBanner.setImageLoader(new GlideImageLoader(0));
        peripheryBanner.start();
        peripheryBanner.setOnBannerListener(position -> {
            Log.e("OnBannerClick", "OnBannerClick");
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Setting the flag makes getCircleStoreList advance pagerCode and makes
        // onSuccessRenderDota append the returned rows.
        presenter.mIsLoadeMore=true;
        getCircleStoreList();
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_perophery;
    }
}
