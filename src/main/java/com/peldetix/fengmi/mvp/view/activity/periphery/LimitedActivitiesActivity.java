/*
 * Shows a paged, pull-to-refresh list of limited-time coupon offers, filtered by category, sort
 * order and business area picked from three drop-down popups. Each filter choice or refresh resets
 * paging and calls getLimitCouponsData, which rebuilds the shared params map from the current
 * filter fields plus the stored latitude and longitude and hands it to the presenter; load-more
 * instead advances the page. Results come back through onSuccessRenderDota, which also caches the
 * category and business-area label lists that the popups show when opened. The presenter's
 * mIsLoadeMore flag, set before each request, decides both the page number and whether results
 * replace or append to the list.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.LableCircleBean;
import com.peldetix.fengmi.enity.LimitedListBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.enity.TierLabelBean;
import com.peldetix.fengmi.mvp.presenter.periphery.LimitedActivitiesPresenter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LableAdapter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LableCircleAdapter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LimitedActivitiesAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.LimitedActivitiesView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the presenter's view callback and as the list adapter's load-more listener.
 */
public class LimitedActivitiesActivity extends BaseActivity<LimitedActivitiesPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, LimitedActivitiesView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.limited_activities_recy)
    RecyclerView LimitedActivitiesRecy;
    @BindView(R.id.sort_all_txt)
    TextView sortAllTxt;
    @BindView(R.id.sort_comprehensive_txt)
    TextView sortComprehensiveTxt;
    @BindView(R.id.sort_business_circle_txt)
    TextView sortBusinessCircleTxt;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.item_top_layout)
    QMUILinearLayout itemTopLayout;
    @BindView(R.id.limitted_layout)
    QMUIRelativeLayout limittedLayout;

    private LimitedActivitiesAdapter mAdapter;
    /**
     * One popup per header: category, sort order, business area.
     */
    private PopupWindow popupWindow, popupWindow2, popupWindow3;
    private View popupView;
    private View popupView2;
    private View popupView3;
    private RecyclerView lableRecy;
    private RecyclerView lableRecy2;
    private RadioGroup tabGroups;
    private LableAdapter lableAdapter;
    private LableCircleAdapter lableCircleAdapter;
    /**
     * Track whether each popup is open, so a second tap on the same header closes it instead of
     * reopening; each dismiss listener resets its own flag.
     */
    private boolean isShow, isShow2, isShow3;
    @BindView(R.id.image_all_sort)
    ImageView image_all_sort;
    @BindView(R.id.image_comprehensive)
    ImageView image_comprehensive;
    @BindView(R.id.image_business_circle)
    ImageView image_business_circle;
    /**
     * Request parameters, cleared and refilled on every request so a filter removed since the last
     * call is not sent again.
     */
    private Map<String, Object> params = new HashMap<>();
    private TierLabelBean tierLabelBean;
    private LableCircleBean lableCircleBean;
    /**
     * 1-based page number: reset to 1 for a fresh query, incremented for load-more.
     */
    private int pagerCode = 1;
    private String typeStr = "";
    /**
     * Empty means no filter; the id "-1" of the "all" row in a popup maps to empty.
     */
    private String bussinessId = "";
    private String typeId = "";
    /**
     * Sort order sent as groupBy, "0" to "3" by radio button; starts at "0".
     */
    private String groupbyId = "0";
    private Animation animation_up, animation_down;
    /**
     * Backing lists for the category and business-area popups, rebuilt on each open with a first
     * row of id -1 meaning all.
     */
    private List<TierLabelBean.DataBean> allTagList = new ArrayList<>();
    private List<LableCircleBean.DataBean> allCircleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_limited_activities;
    }

    @Override
    protected LimitedActivitiesPresenter createPresenter() {
        return new LimitedActivitiesPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Loaded once and reused: the up animation is started on a header's arrow icon when its
        // popup opens, the down one when it closes.
        animation_down = AnimationUtils.loadAnimation(mContext, R.anim.animation_sort_down);
        animation_up = AnimationUtils.loadAnimation(mContext, R.anim.animation_sort_up);
        // Guard keeps the adapter and its listeners from being set up twice if initView runs
        // again.
        if (mAdapter == null) {
            // Starts with no data; rows arrive through setNewData or addData in
            // onSuccessRenderDota.
            mAdapter = new LimitedActivitiesAdapter(mActivity, 0, null);
            LimitedActivitiesRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            LimitedActivitiesRecy.setAdapter(mAdapter);
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty_perphery_layout, null);
            // The empty view only appears after isUseEmpty(true) is set for a zero total.
            mAdapter.setEmptyView(emptyView);
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
            // Registers this activity so reaching the end of the list calls onLoadMoreRequested.
            mAdapter.setOnLoadMoreListener(this, LimitedActivitiesRecy);
        }
        // The popups must exist before any header tap reaches onClick, which shows and dismisses
        // them.
        initP0pMenu();
        initP0pMenu2();
        initP0pMenu3();
        initTvState();
    }

    /**
     * Clears the highlighted state of all three headers and arrows, so that after a tap only the
     * tapped header is selected.
     */
    private void initTvState() {
        sortAllTxt.setSelected(false);
        sortComprehensiveTxt.setSelected(false);
        sortBusinessCircleTxt.setSelected(false);
        image_all_sort.setSelected(false);
        image_comprehensive.setSelected(false);
        image_business_circle.setSelected(false);
    }

    /**
     * Builds the category popup once and wires its listeners; choosing an item applies the filter
     * as a fresh page-1 query and closes the popup.
     */
    private void initP0pMenu() {
        if (popupView == null) {
            popupView = UIUtils.inflate(R.layout.view_pop_periphery_one_layout);
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Outside touch plus focus let a tap elsewhere or the back key dismiss the popup,
            // which runs the dismiss listener.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.popmenu_animation);
            lableRecy = (RecyclerView) ViewFindUtils.find(popupView, R.id.lable_recy);
            if (lableAdapter == null) {
                lableAdapter = new LableAdapter(0, null);
                lableRecy.setLayoutManager(new LinearLayoutManager(mActivity));
                lableRecy.setAdapter(lableAdapter);
            }
        }
        //弹出窗口关闭监听
        popupWindow.setOnDismissListener(() -> {
            // Runs on every dismissal, whether by selection, outside tap or a second header tap,
            // so the open flag and overlay are always reset.
            isShow = false;
            image_all_sort.startAnimation(animation_down);
            // limittedLayout is animated to shown when a popup opens and hidden when it closes,
            // over 500 ms.
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                    com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
        lableAdapter.setOnitemCallbackListener(new LableAdapter.ClickPositionListenner() {
            @Override
            public void selectorPosition(String id, String name) {
                sortAllTxt.setText(name);
                // "-1" is the id of the synthetic all-categories row, so choosing it removes the
                // type filter.
                if (TextUtils.equals(id, "-1")) {
                    typeId = "";
                } else {
                    typeId = id;
                }
                // Cleared before the request so getLimitCouponsData restarts at page 1 and the
                // result replaces the list rather than appending.
                presenter.mIsLoadeMore = false;
                getLimitCouponsData();
                popupWindow.dismiss();
                com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                        com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
            }
        });
    }

    /**
     * Builds the sort-order popup, a radio group whose choice sets groupbyId and reloads from page
     * 1.
     */
    private void initP0pMenu2() {
        if (popupView2 == null) {
            popupView2 = UIUtils.inflate(R.layout.view_pop_periphery_two_layout);
            popupWindow2 = new PopupWindow(popupView2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setFocusable(true);
            popupWindow2.setTouchable(true);
            popupWindow2.setAnimationStyle(R.style.popmenu_animation);
            tabGroups = (RadioGroup) popupView2.findViewById(R.id.radio_groups);
        }
        //弹出窗口关闭监听
        popupWindow2.setOnDismissListener(() -> {
            isShow2 = false;
            image_comprehensive.startAnimation(animation_down);
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                    com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
        // Fires on each check change; an unknown id leaves groupbyId as it was but still reloads
        // and dismisses.
        tabGroups.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.sort_btn_one:
                    sortComprehensiveTxt.setText("综合排序");
                    groupbyId = "0";
                    break;
                // For example, the second button labels the header and sends groupBy "1".
                case R.id.sort_btn_two:
                    sortComprehensiveTxt.setText("评分最高");
                    groupbyId = "1";
                    break;
                case R.id.sort_btn_three:
                    sortComprehensiveTxt.setText("评价最多");
                    groupbyId = "2";
                    break;
                case R.id.sort_btn_four:
                    sortComprehensiveTxt.setText("距离最近");
                    groupbyId = "3";
                    break;
                default:
                    break;
            }
            presenter.mIsLoadeMore = false;
            getLimitCouponsData();
            popupWindow2.dismiss();
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                    com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
    }

    /**
     * Builds the business-area popup, reusing the category popup layout with its own adapter;
     * choosing a row sets bussinessId and reloads from page 1.
     */
    private void initP0pMenu3() {
        if (popupView3 == null) {
            popupView3 = UIUtils.inflate(R.layout.view_pop_periphery_one_layout);
            popupWindow3 = new PopupWindow(popupView3, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
        //弹出窗口关闭监听
        popupWindow3.setOnDismissListener(() -> {
            isShow3 = false;
            image_business_circle.startAnimation(animation_down);
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                    com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
        lableCircleAdapter.setOnitemCallbackListener(new LableCircleAdapter.ClickPositionListenner() {
            @Override
            public void selectorPosition(String id, String name) {
                presenter.mIsLoadeMore = false;
                sortBusinessCircleTxt.setText(name);
                // The synthetic all-areas row has id "-1"; it clears the filter, so businessArea
                // is left out of the request.
                if (TextUtils.equals(id, "-1")) {
                    bussinessId = "";
                } else {
                    bussinessId = id;
                }
                getLimitCouponsData();
                popupWindow3.dismiss();
                com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                        com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
            }
        });
    }

    /**
     * Sends one list request from the current filters. With mIsLoadeMore false the page resets to
     * 1; with it true the page increments, so after pages 1 and 2 a load-more asks for page 3.
     */
    private void getLimitCouponsData() {
        params.clear();
        // Location is stored in preferences as strings and defaults to "0", giving 0.0 when none
        // has been saved.
        double lat = Double.valueOf((String) SPUtils.get(mActivity, Constans.latitude, "0"));
        double lng = Double.valueOf((String) SPUtils.get(mActivity, Constans.longitude, "0"));
        if (presenter.mIsLoadeMore) {
            pagerCode++;
        } else {
            pagerCode = 1;
        }
        // businessArea is only sent when a specific area is chosen, while type is always sent,
        // even when empty.
        if (!StringUtils.isNullOrEmpty(bussinessId)) {
            params.put("businessArea", bussinessId);
        }
        params.put("groupBy", groupbyId);
        params.put("latitude", lat);
        params.put("longitude", lng);
        // Ten records per page; onSuccessRenderDota compares the returned page count with
        // pagerCode to stop load-more.
        params.put("limit", 10);
        params.put("page", pagerCode);
        params.put("type", typeId);

        presenter.getPeripheryCouponList(params);
    }

    /**
     * Loads the first page and requests the two label lists that fill the category and
     * business-area popups.
     */
    @Override
    protected void initData() {
        super.initData();
        getLimitCouponsData();
        presenter.getTierLabel();
        presenter.getBusinessAreaList();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads page 1 with the current filters; the spinner stops in
        // onSuccessRenderDota.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.mIsLoadeMore = false;
            getLimitCouponsData();
        });
    }

    /**
     * Reads the saved nearby-shop object stored under "nearshop_info" through
     * AES256SerializableObject and returns its id.
     */
    @Override
    public String getShopid() {
        Object fileData = AES256SerializableObject.readObject(mActivity, "nearshop_info");
        ShopBean shopBean = (ShopBean) fileData;
        return shopBean.getId();
    }

    @Override
    public String getType() {
        return typeStr;
    }

    /**
     * Exposes the page most recently requested, which the load-more check also uses.
     */
    @Override
    public int getPageCode() {
        return pagerCode;
    }

    @Override
    public void onSuccessRenderDota(Object obj) {
        // Stops the refresh indicator whatever kind of result arrived.
        smartRefreshLayout.finishRefresh();
        if (obj instanceof TierLabelBean) {
            this.tierLabelBean = (TierLabelBean) obj;
        } else if (obj instanceof LableCircleBean) {
            this.lableCircleBean = (LableCircleBean) obj;
        }

        if (obj instanceof LimitedListBean) {
            LimitedListBean bean = (LimitedListBean) obj;
            // A zero total clears the list and turns on the empty view.
            if (bean.getData().getTotal() == 0) {
                mAdapter.setNewData(null);
                mAdapter.isUseEmpty(true);
            } else {
                mAdapter.isUseEmpty(false);
            }

            // When the page just loaded is at or past the page count, load-more ends; with 3 pages
            // and pagerCode 3 no further request is made.
            if (bean.getData().getPages() <= pagerCode) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }

            // Load-more results append; every other request replaces the list.
            if (presenter.mIsLoadeMore) {
                mAdapter.addData(bean.getData().getRecords());
            } else {
                mAdapter.setNewData(bean.getData().getRecords());
            }
        }
    }

    /**
     * Each header toggles its own popup: the first tap highlights it, fills and shows the popup,
     * the next tap hides it.
     */
    @OnClick({R.id.relative_all_sort, R.id.relative_comprehensive, R.id.relative_business_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_all_sort:
                // Reset all highlights first so only the tapped header stays selected.
                initTvState();
                sortAllTxt.setSelected(true);
                image_all_sort.setSelected(true);
                allTagList.clear();
                if (!isShow) {
                    image_all_sort.startAnimation(animation_up);
                    // Shown below the header with an 80-pixel horizontal offset.
                    popupWindow.showAsDropDown(sortAllTxt, 80, 0, 0);
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                            com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_SHOW, 500L);
                    //数据处理
                    TierLabelBean.DataBean bean = new TierLabelBean.DataBean();
                    // Synthetic first row of id -1; choosing it clears the type filter. The list
                    // is rebuilt on each open, so labels that arrived after initData show next
                    // time.
                    bean.setLabelName("全部分类");
                    bean.setId(-1);
                    allTagList.clear();
                    allTagList.add(bean);
                    // Until the label request has returned, only the all row is listed.
                    if (tierLabelBean != null) {
                        allTagList.addAll(tierLabelBean.getData());
                    }
                    lableAdapter.setNewData(allTagList);
                    isShow = true;
                } else {
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                            com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
                    // dismiss also runs the dismiss listener, which resets isShow and plays the
                    // down animation.
                    popupWindow.dismiss();
                    isShow = false;
                }
                break;
            case R.id.relative_comprehensive:
                initTvState();
                sortComprehensiveTxt.setSelected(true);
                image_comprehensive.setSelected(true);
                if (!isShow2) {
                    image_comprehensive.startAnimation(animation_up);
                    popupWindow2.showAsDropDown(sortAllTxt, 80, 0, 0);
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                            com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_SHOW, 500L);
                    isShow2 = true;
                } else {
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                            com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
                    popupWindow2.dismiss();
                    isShow2 = false;
                }
                break;
            case R.id.relative_business_circle:
                initTvState();
                sortBusinessCircleTxt.setSelected(true);
                image_business_circle.setSelected(true);
                if (!isShow3) {
                    image_business_circle.startAnimation(animation_up);
                    popupWindow3.showAsDropDown(sortBusinessCircleTxt, 80, 0, 0);
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                            com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_SHOW, 500L);
                    //数据处理
                    LableCircleBean.DataBean bean = new LableCircleBean.DataBean();
                    // Same synthetic id -1 all row, here for business areas.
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
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout,
                            com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
                    popupWindow3.dismiss();
                    isShow3 = false;
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.mIsLoadeMore = true;
        getLimitCouponsData();
    }
}
