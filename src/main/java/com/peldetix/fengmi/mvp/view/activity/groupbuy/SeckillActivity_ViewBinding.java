/*
 * Connects each view field of SeckillActivity to the view with the matching id under a root view,
 * and clears them on unbind. The constructor assigns all nine fields, including the radio buttons,
 * the tab group, the countdown and the refresh layout. unbind nulls the same nine fields and can
 * run only once per binding. The activity reads these fields in initView and initListener, so the
 * binding must be done before those run.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class SeckillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here marks the binding as already cleared.
   */
  private SeckillActivity target;

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillActivity_ViewBinding(SeckillActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type. This means the layout must contain every one of these ids.
    target.seckillRecy = Utils.findRequiredViewAsType(source, R.id.seckill_recy, "field 'seckillRecy'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.seckillBtnOne = Utils.findRequiredViewAsType(source, R.id.seckill_btn_one, "field 'seckillBtnOne'", AppCompatRadioButton.class);
    target.seckillBtnTwo = Utils.findRequiredViewAsType(source, R.id.seckill_btn_two, "field 'seckillBtnTwo'", AppCompatRadioButton.class);
    target.seckillTabGroup = Utils.findRequiredViewAsType(source, R.id.seckill_tab_group, "field 'seckillTabGroup'", RadioGroup.class);
    // The countdown view bound here is the one that onSuccessRenderDota starts with the remaining
    // sale time.
    target.itemSeckillCountTime = Utils.findRequiredViewAsType(source, R.id.item_seckill_count_time, "field 'itemSeckillCountTime'", CountdownView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillActivity target = this.target;
    // A second unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references releases the views while the activity object may still be held
    // elsewhere.
    target.seckillRecy = null;
    target.titleBar = null;
    target.seckillBtnOne = null;
    target.seckillBtnTwo = null;
    target.seckillTabGroup = null;
    target.itemSeckillCountTime = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.smartRefreshLayout = null;
  }
}
