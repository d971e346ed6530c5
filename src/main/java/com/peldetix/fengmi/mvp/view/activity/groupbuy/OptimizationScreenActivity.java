/*
 * Shows a two-column grid of records loaded through OptimizationScreenPresenter and lets the user
 * sort them by price, discount or sales. Each sort label toggles its own drop-down PopupWindow,
 * which holds an ascending and a descending radio button; choosing one sets isDesc and reloads.
 * The getters the presenter calls through OptimizationScreenView return the state that the click
 * handlers store. sortWay and isDesc therefore have to be set before a load for that load to use
 * them. Opening a popup plays the show animation on optimizatioLayout, and the popup's dismiss
 * listener plays the hide animation and clears that popup's open flag.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.OptimizationScreenBean;
import com.peldetix.fengmi.mvp.presenter.groupbuy.OptimizationScreenPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.OptimizationScreenAdapter;
import com.peldetix.fengmi.mvp.view.view.groupbuy.OptimizationScreenView;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.anim.AnimationUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

/**
 * 优化商品--筛选
 */
public class OptimizationScreenActivity extends BaseActivity<OptimizationScreenPresenter> implements OptimizationScreenView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.sort_price_txt)
    AppCompatTextView sortPriceTxt;
    @BindView(R.id.view_top)
    RelativeLayout viewTop;
    @BindView(R.id.optimizatio_screen_recy)
    RecyclerView optimizatioScreenRecy;
    @BindView(R.id.optimizatio_layout)
    QMUIRelativeLayout optimizatioLayout;
    @BindView(R.id.sort_discount_txt)
    TextView sortDiscountTxt;
    @BindView(R.id.sort_sales_txt)
    TextView sortSalesTxt;

    /**
     * Created once in initView and refilled by every result.
     */
    private OptimizationScreenAdapter mAdapter;
    /**
     * Holds the most recently inflated popup content; each initP0pMenu method overwrites it, so it
     * only ever refers to the last menu built.
     */
    private View popupView;
    /**
     * There is one popup per sort label. Each is rebuilt as a new instance whenever its label
     * opens it, and it is dismissed when one of the other two labels is tapped.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;
    /**
     * Each open flag is set to true when its popup opens. It is set to false by the closing branch
     * in onClick and also by that popup's dismiss listener, so a popup closed by an outside tap or
     * the back key is reopened by the next tap on its label.
     */
    private boolean isShow = false;//判断当前popupwindow是否显示
    private boolean isShow2 = false;//判断当前popupwindow是否显示
    private boolean isShow3 = false;//判断当前popupwindow是否显示

    /**
     * Assigned on every label tap, including a tap that closes the popup. It stays null until the
     * first tap.
     */
    private String sortWay;//1价格 2折扣 3销量
    /**
     * Stays null until a radio button is picked. It is not reset when the user switches to another
     * sort label, so the last direction chosen carries over to the new field.
     */
    private String isDesc;//1降序 0升序
    private String shopId;
    /**
     * Taken from the "id" intent extra in initData; it is null when the extra is missing.
     */
    private String activityId;

    @Override
    protected OptimizationScreenPresenter createPresenter() {
        return new OptimizationScreenPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The guard keeps a repeated initView from attaching a second adapter and stacking another
        // gap decoration on the grid.
        if (mAdapter == null) {
            mAdapter = new OptimizationScreenAdapter(0, null);
            optimizatioScreenRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            optimizatioScreenRecy.setAdapter(mAdapter);
            //添加间距
            optimizatioScreenRecy.addItemDecoration(new GridAverageGapItemDecoration(UIUtils.getResources().getDimension(R.dimen.dp_4),
                    UIUtils.getResources().getDimension(R.dimen.dp_4),
                    UIUtils.getResources().getDimension(R.dimen.dp_4)));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // activityId is stored before getScreenOptimization starts, so it is already in place for
        // that first load.
        activityId = getIntent().getStringExtra("id");
        // sortWay and isDesc are still null at this point, so the first load carries no sort
        // choice from this screen.
        presenter.getScreenOptimization();
    }

    @OnClick({R.id.sort_price_txt, R.id.sort_discount_txt, R.id.sort_sales_txt})
    public void onClick(View view) {
        // Every case follows the same pattern: record the sort field, dismiss the other two
        // popups, then open this label's popup or close it if its flag says it is open. Example:
        // tap price and popup one opens with isShow true. Then tap discount: sortWay becomes "2",
        // and popupWindow.dismiss() runs its listener, which sets isShow false. Popup two then
        // opens with isShow2 true.
        switch (view.getId()) {
            case R.id.sort_price_txt:
                sortWay = "1";
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }

                // While the flag is false, the tap builds and shows a new popup. While it is true,
                // the tap plays the hide animation, dismisses the popup and clears the flag.
                if (!isShow) {
                    initP0pMenu();
                    isShow = true;
                } else {
                    AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                    popupWindow.dismiss();
                    isShow = false;
                }
                break;
            case R.id.sort_discount_txt:
                sortWay = "2";
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }

                if (!isShow2) {
                    initP0pMenu2();
                    isShow2 = true;
                } else {
                    AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                    popupWindow2.dismiss();
                    isShow2 = false;
                }
                break;
            case R.id.sort_sales_txt:
                sortWay = "3";
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                Log.e("isShow3", isShow3 + "");

                if (!isShow3) {
                    initP0pMenu3();
                    isShow3 = true;
                } else {
                    AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                    popupWindow3.dismiss();
                    isShow3 = false;
                }
                break;
        }
    }

    /**
     * 价格排序
     */
    private void initP0pMenu() {
        // A fresh view and PopupWindow are created on every open; the previous instances are not
        // reused.
        popupView = UIUtils.inflate(R.layout.view_pop_optimization_screen_layout);
        popupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //必须设置background，popupwindow才能响应touch事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //是否响应touch事件
        popupWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // close it, which runs the dismiss listener set below.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        // The ColorDrawable is black at alpha 0x33, about 20% opacity. It replaces the
        // BitmapDrawable set above as the popup's final background.
        ColorDrawable dw = new ColorDrawable(0x33000000);
        popupWindow.setBackgroundDrawable(dw);
        // Anchors the popup under sortPriceTxt, shifted 80 px to the right and moved down by the
        // dp_6_half dimension, cast to whole pixels.
        popupWindow.showAsDropDown(sortPriceTxt,
                80,
                (int) this.getResources().getDimension(R.dimen.dp_6_half),
                0);
        AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
        // These buttons are looked up in the view just inflated, so the listeners belong to this
        // popup only.
        AppCompatRadioButton sort_btn_one = ViewFindUtils.find(popupView, R.id.sort_btn_one);
        AppCompatRadioButton sort_btn_two = ViewFindUtils.find(popupView, R.id.sort_btn_two);
        RadioGroup group = ViewFindUtils.find(popupView, R.id.sort_group);
        // Each button clears the other by hand, stores "1" (descending) or "0" (ascending), and
        // reloads with the current sortWay. The popup stays open after a choice.
        sort_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort_btn_two.setChecked(false);
                isDesc = "1";
                requestDota();
            }
        });
        sort_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort_btn_one.setChecked(false);
                isDesc = "0";
                requestDota();
            }
        });

        // Runs however the popup closes, whether from a label tap, an outside tap or the back key,
        // so isShow always matches the popup's state afterwards.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
                AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });
    }

    /**
     * 折扣排序
     */
    private void initP0pMenu2() {
        // Same build-and-show steps as the price menu, anchored under sortDiscountTxt, with
        // popupWindow2 and isShow2 in place of the price fields.
        popupView = UIUtils.inflate(R.layout.view_pop_optimization_screen_layout);
        popupWindow2 = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //必须设置background，popupwindow才能响应touch事件
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        //是否响应touch事件
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setAnimationStyle(R.style.popmenu_animation);
        ColorDrawable dw = new ColorDrawable(0x33000000);
        popupWindow2.setBackgroundDrawable(dw);
        popupWindow2.showAsDropDown(sortDiscountTxt,
                80,
                (int) this.getResources().getDimension(R.dimen.dp_6_half),
                0);
        AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
        AppCompatRadioButton sort_btn_one = ViewFindUtils.find(popupView, R.id.sort_btn_one);
        AppCompatRadioButton sort_btn_two = ViewFindUtils.find(popupView, R.id.sort_btn_two);
        RadioGroup group = ViewFindUtils.find(popupView, R.id.sort_group);
        sort_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort_btn_two.setChecked(false);
                isDesc = "1";
                requestDota();
            }
        });
        sort_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort_btn_one.setChecked(false);
                isDesc = "0";
                requestDota();
            }
        });

        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow2 = false;
                AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });
        // Opening this menu also starts a load right away, with sortWay already "2" and isDesc
        // holding the last direction chosen in any menu.
        presenter.getScreenOptimization();
    }

    /**
     * 销量排序
     */
    private void initP0pMenu3() {
        // Same build-and-show steps as the price menu, anchored under sortSalesTxt, with
        // popupWindow3 and isShow3.
        popupView = UIUtils.inflate(R.layout.view_pop_optimization_screen_layout);
        popupWindow3 = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //必须设置background，popupwindow才能响应touch事件
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        //是否响应touch事件
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.setFocusable(true);
        popupWindow3.setTouchable(true);
        popupWindow3.setAnimationStyle(R.style.popmenu_animation);
        ColorDrawable dw = new ColorDrawable(0x33000000);
        popupWindow3.setBackgroundDrawable(dw);
        popupWindow3.showAsDropDown(sortSalesTxt,
                80,
                (int) this.getResources().getDimension(R.dimen.dp_6_half),
                0);
        AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_SHOW, 500);
        AppCompatRadioButton sort_btn_one = ViewFindUtils.find(popupView, R.id.sort_btn_one);
        AppCompatRadioButton sort_btn_two = ViewFindUtils.find(popupView, R.id.sort_btn_two);
        RadioGroup group = ViewFindUtils.find(popupView, R.id.sort_group);
        sort_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort_btn_two.setChecked(false);
                isDesc = "1";
                requestDota();
            }
        });
        sort_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort_btn_one.setChecked(false);
                isDesc = "0";
                requestDota();
            }
        });

        popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow3 = false;
                AnimationUtils.showAndHiddenAnimation(optimizatioLayout, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });
        // Opening this menu starts a load straight away, with sortWay "3" and the last chosen
        // isDesc.
        presenter.getScreenOptimization();
    }

    /**
     * Takes no arguments; the sort choice reaches the presenter only through the getters below.
     */
    private void requestDota() {
        presenter.getScreenOptimization();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_optimization_screen;
    }

    @Override
    public String getId() {
        // Always returns null.
        return null;
    }

    @Override
    public String getShopid() {
        // Reads preferences on each call; returns an empty string when "shopid" is absent.
        shopId = (String) SPUtils.get(mActivity, "shopid", "");
        return shopId;
    }

    @Override
    public String getactivityid() {
        return activityId;
    }

    @Override
    public String getSortway() {
        // Returns "1", "2" or "3" after a label tap, or null before any tap.
        return sortWay;
    }

    @Override
    public String getIsdesc() {
        // Returns "1" (descending) or "0" (ascending), or null before any radio button is picked.
        return isDesc;
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        // Any other payload, including null, leaves the grid unchanged.
        if (o instanceof OptimizationScreenBean) {
            OptimizationScreenBean bean = (OptimizationScreenBean) o;
            // Replaces the whole grid with the new records rather than appending them.
            mAdapter.setNewData(bean.getData().getRecords());
        }
    }
}
