/*
 * Shows a paged ranking list of nearby stores for the type id passed in the launching Intent,
 * filtered through three drop-down popups: sub-label, sort order and business circle. Each popup
 * selection writes one filter field (typeId, groupbyId or businessId), clears presenter.mLoadMore
 * and calls getCircleStoreList, which rebuilds paramsMap and asks the presenter for page 1.
 * Results come back through onSuccessRenderDota, which fills the list and also caches the label
 * and business-area lists that initData requests, so the popups can show them when opened. The
 * shared presenter.mLoadMore flag decides both whether pagerCode advances and whether a result is
 * appended or replaces the list. initData and the popup builders use mAdapter and the animations,
 * which initView creates, so initView must run first.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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
import com.peldetix.fengmi.enity.PeripheryListBean;
import com.peldetix.fengmi.enity.TierLabelBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LableAdapter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.LableCircleAdapter;
import com.peldetix.fengmi.mvp.view.activity.periphery.adapter.RankingPresenter;
import com.peldetix.fengmi.mvp.view.fragment.periphery.adapter.PeripheryAdapter;
import com.peldetix.fengmi.mvp.view.view.periphery.RankingView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周边排行榜
 */

public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingView, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * The three popups are index-matched: the first lists child labels, the second holds the
     * sort-order radio group, and the third lists business circles. Each view and window is built
     * only once in its initP0pMenu method.
     */
    private View popupView, popupView2, popupView3;
    private PopupWindow popupWindow, popupWindow2, popupWindow3;
    private RecyclerView lableRecy;
    private RecyclerView lableRecy2;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.sort_all_txt)
    TextView sortAllTxt;
    @BindView(R.id.sort_comprehensive_txt)
    TextView sortComprehensiveTxt;
    @BindView(R.id.sort_business_circle_txt)
    TextView sortBusinessCircleTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private PeripheryAdapter mAdapter;
    /**
     * A single map is reused for every request and cleared in getCircleStoreList, so a key left
     * from an earlier filter (such as businessArea) never leaks into the next query.
     */
    private Map<String, Object> paramsMap = new HashMap<>();
    /**
     * Arrow-icon animations: animation_up plays when a popup opens and animation_down plays in
     * each dismiss listener.
     */
    private Animation animation_down;
    private Animation animation_up;

    /**
     * The "name" and "type_id" extras are read back in initView, where type_id becomes both the
     * first typeId filter and the fixed parent id used to fetch child labels.
     */
    public static void openRankingActivity(Context context, String type_id,String titleStr) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("name", titleStr);
        intent.putExtra("type_id", type_id);

        context.startActivity(intent);
    }

    /**
     * An empty businessId means no businessArea key is sent, and groupbyId holds the sort order
     * "0" to "3" chosen in the second popup.
     */
    private String businessId = "";
    private String typeId = "0";
    private String mParentId;
    private String groupbyId = "0";
    private String titleStr;

    @Override
    protected RankingPresenter createPresenter() {
        return new RankingPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The animations are loaded before the popups are built because every dismiss listener
        // plays animation_down.
        animation_down = AnimationUtils.loadAnimation(mContext, R.anim.animation_sort_down);
        animation_up = AnimationUtils.loadAnimation(mContext, R.anim.animation_sort_up);
        titleBar.getRightImageButton().setVisibility(View.GONE);
        titleStr = getIntent().getStringExtra("name");
        // mParentId keeps the launch type id even after a label choice changes typeId, so the
        // "all" entry can restore it.
        typeId = getIntent().getStringExtra("type_id");
        mParentId = typeId;

        // The current calendar year is concatenated directly in front of the passed name, with no
        // separator.
        titleBar.getCenterTextView().setText(Calendar.getInstance().get(Calendar.YEAR) + titleStr);
        // The adapter and its empty view are created only once, and the empty view is shown only
        // when onSuccessRenderDota sees a total of 0.
        if (mAdapter == null) {
            mAdapter = new PeripheryAdapter(mActivity, null);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(mAdapter);
            View view = getLayoutInflater().inflate(R.layout.view_empty_perphery_layout, null);
            mAdapter.setEmptyView(view);
        }
        // All three popups and their listeners are set up here so they exist before the first tab
        // click reaches onClick.
        initP0pMenu();
        initP0pMenu2();
        initP0pMenu3();
        sortAllTxt.setText(titleStr);
        initTvState();
    }

    /**
     * Clears the selected state of every tab text and arrow, so onClick can then mark only the
     * tapped tab.
     */
    private void initTvState() {
        sortAllTxt.setSelected(false);
        sortComprehensiveTxt.setSelected(false);
        sortBusinessCircleTxt.setSelected(false);
        image_all_sort.setSelected(false);
        image_comprehensive.setSelected(false);
        image_business_circle.setSelected(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Child labels and business areas are fetched once and only cached on arrival, so a popup
        // opened before its data arrives shows just its "all" entry.
        presenter.getChildTierLabel(mParentId);
        presenter.getBusinessAreaList();
        getCircleStoreList();
        // The load-more view and listener are attached after the first page request has been sent.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh clears mLoadMore so the request goes back to page 1 and replaces the
        // list; onSuccessRenderDota stops the refresh indicator.
        smartRefreshLayout.setOnRefreshListener(refreshLayout1 -> {
            presenter.mLoadMore = false;
            getCircleStoreList();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_ranking;
    }
    @BindView(R.id.image_all_sort)
    ImageView image_all_sort;
    /**
     * Tracks whether the first popup is open, so a second tap on its tab closes it; the dismiss
     * listener also clears it when the popup closes by an outside tap.
     */
    private boolean isShow;

    private void initP0pMenu() {
        // Only the view, window and adapter are created once, while the listeners below are
        // reassigned on every call.
        if (popupView == null) {
            popupView = UIUtils.inflate(R.layout.view_pop_periphery_one_layout);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside-touchable and focusable let a tap outside the popup or the back key dismiss
            // it, which runs the dismiss listener below.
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
        popupWindow.setOnDismissListener(() -> {
            image_all_sort.startAnimation(animation_down);
            isShow = false;
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
        // The lambda parameter typeId shadows the field, hence this.typeId; the choice resets
        // paging to page 1, refetches and then closes the popup.
        lableAdapter.setOnitemCallbackListener((typeId, showStr1) -> {
            sortAllTxt.setText(showStr1);
            this.typeId = typeId;
            presenter.mLoadMore = false;
            getCircleStoreList();
            popupWindow.dismiss();
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);

        });
    }

    @BindView(R.id.image_comprehensive)
    ImageView image_comprehensive;
    private boolean isShow2;
    private RadioGroup tabGroups;

    private void initP0pMenu2() {
        if (popupView2 == null) {
            popupView2 = UIUtils.inflate(R.layout.view_pop_periphery_two_layout);
            popupWindow2 = new PopupWindow(popupView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setFocusable(true);
            popupWindow2.setTouchable(true);
            popupWindow2.setAnimationStyle(R.style.popmenu_animation);
            // tabGroups is found only on first creation, and the listener below depends on it
            // being set.
            tabGroups = (RadioGroup) popupView2.findViewById(R.id.radio_groups);
        }
        popupWindow2.setOnDismissListener(() -> {
            isShow2 = false;
            image_comprehensive.startAnimation(animation_down);
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
        // Maps the checked radio id to groupbyId "0" to "3" plus the matching tab text. Because
        // RadioGroup reports only a change of the checked button, choosing the option that is
        // already checked sends no new request.
        tabGroups.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.sort_btn_one:
                    groupbyId = "0";
                    sortComprehensiveTxt.setText("综合排序");
                    break;
                case R.id.sort_btn_two:
                    groupbyId = "1";
                    sortComprehensiveTxt.setText("评分最高");
                    break;
                case R.id.sort_btn_three:
                    groupbyId = "2";
                    sortComprehensiveTxt.setText("评价最多");
                    break;
                case R.id.sort_btn_four:
                    groupbyId = "3";
                    sortComprehensiveTxt.setText("距离最近");
                    break;

            }
            presenter.mLoadMore = false;
            getCircleStoreList();
            popupWindow2.dismiss();
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });


    }

    @BindView(R.id.image_business_circle)
    ImageView image_business_circle;
    @BindView(R.id.item_top_layout)
    QMUILinearLayout itemTopLayout;
    private LableAdapter lableAdapter;
    private LableCircleAdapter lableCircleAdapter;
    private boolean isShow3;

    private void initP0pMenu3() {
        if (popupView3 == null) {
            // Reuses the first popup's layout; lableRecy2 is looked up inside popupView3, so it is
            // a separate list from lableRecy.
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
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
        });
        lableCircleAdapter.setOnitemCallbackListener((typeId, showStr) -> {
            presenter.mLoadMore = false;
            sortBusinessCircleTxt.setText(showStr);
            // "-1" is the "all business circles" entry, which sends no filter
            if (TextUtils.equals(typeId, "-1")) {
                this.businessId = "";
            } else {
                this.businessId = typeId;
            }
            getCircleStoreList();
            popupWindow3.dismiss();
            com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);

        });
    }

    private LableCircleBean lableCircleBean;
    private TierLabelBean mTierLabelBean;

    @Override
    public void onSuccessRenderDota(Object data) {
        // The refresh indicator is stopped for every result type, including the cached label and
        // circle lists.
        smartRefreshLayout.finishRefresh();
        if (data instanceof PeripheryListBean) {
            PeripheryListBean bean = ((PeripheryListBean) data);
            // A total of 0 clears the rows and turns the empty view on; any other total hides it.
            if (bean.getData().getTotal() == 0) {
                mAdapter.setNewData(null);
                mAdapter.isUseEmpty(true);
            } else {
                mAdapter.isUseEmpty(false);
            }
            // pagerCode is the page just requested. With 3 pages, results for page 2 call
            // loadMoreComplete and allow another load, while page 3 calls loadMoreEnd.
            if (bean.getData().getPages() <= pagerCode) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            // A load-more result is appended; a result from a filter change or refresh replaces
            // the list.
            if (presenter.mLoadMore) {
                mAdapter.addData(bean.getData().getRecords());
            } else {
                mAdapter.setNewData(bean.getData().getRecords());
            }
        } else if (data instanceof LableCircleBean) {
            // Label and circle results are only cached here and read when their popup is next
            // opened.
            lableCircleBean = (LableCircleBean) data;
        } else if (data instanceof TierLabelBean) {
            mTierLabelBean = (TierLabelBean) data;
        }
    }

    @BindView(R.id.limitted_layout)
    QMUIRelativeLayout limittedLayout;
    /**
     * Both lists are rebuilt each time a popup opens, with a synthetic "all" entry first.
     */
    private List<TierLabelBean.DataBean> allTagList = new ArrayList<>();
    private List<LableCircleBean.DataBean> allCircleList = new ArrayList<>();

    @OnClick({R.id.relative_all_sort, R.id.relative_comprehensive, R.id.relative_business_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_all_sort:
                initTvState();
                sortAllTxt.setSelected(true);
                image_all_sort.setSelected(true);
                // Cleared before the branch, so the list is emptied on close as well as on open.
                allTagList.clear();
                if (!isShow) {
                    image_all_sort.startAnimation(animation_up);
                    popupWindow.showAsDropDown(sortAllTxt, 0, 0);
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_SHOW, 500L);
                    // The "all" entry carries the parent id, so choosing it sets typeId back to
                    // the launch type. Integer.valueOf needs mParentId to be a numeric string.
                    TierLabelBean.DataBean bean = new TierLabelBean.DataBean();
                    bean.setLabelName("全部");
                    bean.setId(Integer.valueOf(mParentId));
                    allTagList.clear();
                    allTagList.add(bean);
                    if (mTierLabelBean != null) {
                        allTagList.addAll(mTierLabelBean.getData());
                    }
                    lableAdapter.setNewData(allTagList);
                    isShow = true;

                } else {
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L
                    );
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
                    // This popup is anchored below sortAllTxt, the same anchor used by the first
                    // popup.
                    popupWindow2.showAsDropDown(sortAllTxt, 0, 0);
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_SHOW, 500L);
                    isShow2 = true;

                } else {
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L
                    );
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
                    popupWindow3.showAsDropDown(sortBusinessCircleTxt, 0, 0);
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_SHOW, 500L);
                    LableCircleBean.DataBean bean = new LableCircleBean.DataBean();
                    bean.setBusinessAreaName("全部商圈");
                    // Id -1 is what the circle callback checks for to clear businessId.
                    bean.setId(-1);
                    allCircleList.clear();
                    allCircleList.add(bean);
                    if (lableCircleBean != null) {
                        allCircleList.addAll(lableCircleBean.getData());
                    }
                    lableCircleAdapter.setNewData(allCircleList);
                    isShow3 = true;
                } else {
                    com.peldetix.fengmi.utils.anim.AnimationUtils.showAndHiddenAnimation(limittedLayout, com.peldetix.fengmi.utils.anim.AnimationUtils.AnimationState.STATE_HIDDEN, 500L);

                    popupWindow3.dismiss();
                    isShow3 = false;
                }
                break;
        }

    }

    /**
     * Page number of the most recent list request, starting at 1.
     */
    private int pagerCode = 1;

    private void getCircleStoreList() {
        // Coordinates are stored as strings under the Constans keys; with none stored the "0"
        // default gives 0.0, while a stored value that is not a number makes Double.valueOf throw.
        double latitude = Double.valueOf((String) SPUtils.get(mActivity, Constans.latitude, "0"));
        double longitude = Double.valueOf((String) SPUtils.get(mActivity, Constans.longitude, "0"));
        // A load-more call moves the page forward (for example 1 to 2); any other call resets it
        // to 1.
        if (presenter.mLoadMore) {
            pagerCode++;
        } else {
            pagerCode = 1;
        }
        paramsMap.clear();
        if (!TextUtils.isEmpty(businessId)) {
            paramsMap.put("businessArea", businessId);
        }
        paramsMap.put("groupBy", groupbyId);
        // Every request asks for ranking mode with a fixed page size of 10.
        paramsMap.put("isRanking", 1);

        paramsMap.put("latitude", latitude);
        paramsMap.put("limit", 10);
        paramsMap.put("longitude", longitude);
        paramsMap.put("page", pagerCode);
        paramsMap.put("type", typeId);
        presenter.getPeripheryBusinessList(paramsMap);

    }

    @Override
    public void onLoadMoreRequested() {
        // Set before the request so pagerCode advances and the result is appended. It stays true
        // until a refresh or filter change clears it.
        presenter.mLoadMore = true;
        getCircleStoreList();
    }
}
