/*
 * Connects the activity's annotated fields and click handler to views found by id. Both
 * constructors resolve every view from a root; the one-argument form uses the window's decor view.
 * Each lookup throws if a required view is missing or has the wrong type. The three clickable
 * views forward to target.onClick through debouncing listeners and are kept so unbind can detach
 * them. unbind nulls all fields, and calling it a second time throws.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetix.fengmi.R;

public class TalkDeatilsActiity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TalkDeatilsActiity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View itemMoreTxtView;
  private View itemJoinTxtView;
  private View itemDataLayoutView;

  @UiThread
  public TalkDeatilsActiity_ViewBinding(TalkDeatilsActiity target) {
    // Uses the decor view so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDeatilsActiity_ViewBinding(TalkDeatilsActiity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the view is absent or
    // has another type.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", CollapsingToolbarLayout.class);
    target.image_more = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'image_more'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'buttonBarLayout'", QMUIRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userAvaterImge = Utils.findRequiredViewAsType(source, R.id.user_avater_imge, "field 'userAvaterImge'", SimpleDraweeView.class);
    target.itemMineOrderTwoLayout = Utils.findRequiredViewAsType(source, R.id.item_mine_order_two_layout, "field 'itemMineOrderTwoLayout'", QMUILinearLayout.class);
    target.itemNameTxt = Utils.findRequiredViewAsType(source, R.id.item_name_txt, "field 'itemNameTxt'", AppCompatTextView.class);
    target.userAvater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'userAvater'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.itemIntroAndTimes = Utils.findRequiredViewAsType(source, R.id.item_intro_and_times, "field 'itemIntroAndTimes'", AppCompatTextView.class);
    target.expandedText = Utils.findRequiredViewAsType(source, R.id.expanded_text, "field 'expandedText'", AppCompatTextView.class);
    target.imgeGroupsLayout = Utils.findRequiredViewAsType(source, R.id.imge_groups_layout, "field 'imgeGroupsLayout'", QMUILinearLayout.class);
    // Views that have both a field and a click method are found first, then cast separately, so
    // one View reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.item_more_txt, "field 'itemMoreTxt' and method 'onClick'");
    target.itemMoreTxt = Utils.castView(view, R.id.item_more_txt, "field 'itemMoreTxt'", AppCompatTextView.class);
    itemMoreTxtView = view;
    // The debouncing listener ignores further clicks until its reset is posted to the main thread,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemImgeAndVideoLayout = Utils.findRequiredViewAsType(source, R.id.item_imge_and_video_layout, "field 'itemImgeAndVideoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_join_txt, "field 'itemJoinTxt' and method 'onClick'");
    target.itemJoinTxt = Utils.castView(view, R.id.item_join_txt, "field 'itemJoinTxt'", AppCompatTextView.class);
    itemJoinTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_data_layout, "field 'itemDataLayout' and method 'onClick'");
    target.itemDataLayout = Utils.castView(view, R.id.item_data_layout, "field 'itemDataLayout'", QMUIRelativeLayout.class);
    itemDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgeGroupLayouts = Utils.findRequiredViewAsType(source, R.id.imge_group_layouts, "field 'imgeGroupLayouts'", LinearLayout.class);
    target.itemTextUserNums = Utils.findRequiredViewAsType(source, R.id.item_text_user_nums, "field 'itemTextUserNums'", AppCompatTextView.class);
    target.itemPointTxt = Utils.findRequiredViewAsType(source, R.id.item_point_txt, "field 'itemPointTxt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDeatilsActiity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.parallax = null;
    target.collapse = null;
    target.image_more = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.title = null;
    target.buttonBarLayout = null;
    target.toolbar = null;
    target.userAvaterImge = null;
    target.itemMineOrderTwoLayout = null;
    target.itemNameTxt = null;
    target.userAvater = null;
    target.header = null;
    target.itemIntroAndTimes = null;
    target.expandedText = null;
    target.imgeGroupsLayout = null;
    target.itemMoreTxt = null;
    target.itemImgeAndVideoLayout = null;
    target.itemJoinTxt = null;
    target.itemDataLayout = null;
    target.imgeGroupLayouts = null;
    target.itemTextUserNums = null;
    target.itemPointTxt = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    itemMoreTxtView.setOnClickListener(null);
    itemMoreTxtView = null;
    itemJoinTxtView.setOnClickListener(null);
    itemJoinTxtView = null;
    itemDataLayoutView.setOnClickListener(null);
    itemDataLayoutView = null;
  }
}
