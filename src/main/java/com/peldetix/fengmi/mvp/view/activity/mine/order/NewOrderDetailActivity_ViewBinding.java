/*
 * Connects NewOrderDetailActivity to its layout: the constructor looks up each view by resource id
 * under a root view and stores it in the activity's matching field, and unbind sets all those
 * fields back to null. Each lookup is required, so a missing id or a view of the wrong class
 * throws IllegalStateException during construction, with the quoted field description in the
 * message. The target reference works as a one-shot flag: construction sets it, and unbind clears
 * it and refuses to run a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

/**
 * Holds the binding state for one activity instance; create it once the content view is set, and
 * call unbind once when the views should be released.
 */
public class NewOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to reach the fields and to detect
   * a repeated call.
   */
  private NewOrderDetailActivity target;

  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be installed on
    // the window, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target, View source) {
    this.target = target;

    // Lookups run in field order and the first failure aborts the constructor, leaving later
    // fields unset; the quoted string names the field, not the id, so a missing item_status_name
    // is reported as tv_status_name.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.item_status_name, "field 'tv_status_name'", TextView.class);
    target.relative_times_layout = Utils.findRequiredViewAsType(source, R.id.item_times_layout, "field 'relative_times_layout'", RelativeLayout.class);
    target.count_times = Utils.findRequiredViewAsType(source, R.id.count_times, "field 'count_times'", CountdownView.class);
    target.tv_order_intro = Utils.findRequiredViewAsType(source, R.id.item_order_intro, "field 'tv_order_intro'", TextView.class);
    // The layout must declare the id exactly as spelled here, item_order_status_imge; the view is
    // stored in image_state_icon.
    target.image_state_icon = Utils.findRequiredViewAsType(source, R.id.item_order_status_imge, "field 'image_state_icon'", ImageView.class);
    target.recycler_groub_buy = Utils.findRequiredViewAsType(source, R.id.recycler_groub_buy, "field 'recycler_groub_buy'", RecyclerView.class);
    target.relative_shop_address_layout = Utils.findRequiredViewAsType(source, R.id.relative_shop_address_layout, "field 'relative_shop_address_layout'", RelativeLayout.class);
    target.tv_address_name_tel = Utils.findRequiredViewAsType(source, R.id.tv_address_name_tel, "field 'tv_address_name_tel'", TextView.class);
    target.tv_call_phone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
    target.tv_guide_address = Utils.findRequiredViewAsType(source, R.id.tv_guide_address, "field 'tv_guide_address'", TextView.class);
    target.tv_take_good_people_name = Utils.findRequiredViewAsType(source, R.id.tv_take_good_people_name, "field 'tv_take_good_people_name'", TextView.class);
    target.tv_take_good_people_tel = Utils.findRequiredViewAsType(source, R.id.tv_take_good_people_tel, "field 'tv_take_good_people_tel'", TextView.class);
    target.tv_take_good_time = Utils.findRequiredViewAsType(source, R.id.tv_take_good_time, "field 'tv_take_good_time'", TextView.class);
    target.relative_user_address_layout = Utils.findRequiredViewAsType(source, R.id.relative_user_address_layout, "field 'relative_user_address_layout'", RelativeLayout.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    // Here the id item_distribution_layout maps to relative_distribution_layout, another place
    // where id and field name differ.
    target.relative_distribution_layout = Utils.findRequiredViewAsType(source, R.id.item_distribution_layout, "field 'relative_distribution_layout'", RelativeLayout.class);
    target.tv_distribution_type = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tv_distribution_type'", TextView.class);
    target.linear_logistics_info_layout = Utils.findRequiredViewAsType(source, R.id.linear_logistics_info_layout, "field 'linear_logistics_info_layout'", LinearLayout.class);
    target.tv_logistics_state = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state, "field 'tv_logistics_state'", TextView.class);
    target.tv_logistics_number = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tv_logistics_number'", TextView.class);
    target.tv_copy_logistics_number = Utils.findRequiredViewAsType(source, R.id.tv_copy_logistics_number, "field 'tv_copy_logistics_number'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.recycler_submit_good = Utils.findRequiredViewAsType(source, R.id.recycler_submit_good, "field 'recycler_submit_good'", RecyclerView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_coupon_nums = Utils.findRequiredViewAsType(source, R.id.tv_coupon_nums, "field 'tv_coupon_nums'", TextView.class);
    target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
    target.linear_bottom_operate_layout = Utils.findRequiredViewAsType(source, R.id.linear_bottom_operate_layout, "field 'linear_bottom_operate_layout'", LinearLayout.class);
    target.tv_operate_white_bg_left = Utils.findRequiredViewAsType(source, R.id.tv_operate_white_bg_left, "field 'tv_operate_white_bg_left'", TextView.class);
    target.tv_operate_white_bg_center = Utils.findRequiredViewAsType(source, R.id.tv_operate_white_bg_center, "field 'tv_operate_white_bg_center'", TextView.class);
    target.tv_operate_red_bg = Utils.findRequiredViewAsType(source, R.id.tv_operate_red_bg, "field 'tv_operate_red_bg'", TextView.class);
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    target.tv_order_invoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'tv_order_invoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself no longer keeps the activity reachable.
    this.target = null;

    // After these assignments the activity holds no references to its views, and any later use of
    // these fields gets a NullPointerException.
    target.smartRefreshLayout = null;
    target.tv_status_name = null;
    target.relative_times_layout = null;
    target.count_times = null;
    target.tv_order_intro = null;
    target.image_state_icon = null;
    target.recycler_groub_buy = null;
    target.relative_shop_address_layout = null;
    target.tv_address_name_tel = null;
    target.tv_call_phone = null;
    target.tv_guide_address = null;
    target.tv_take_good_people_name = null;
    target.tv_take_good_people_tel = null;
    target.tv_take_good_time = null;
    target.relative_user_address_layout = null;
    target.tv_user_info = null;
    target.relative_distribution_layout = null;
    target.tv_distribution_type = null;
    target.linear_logistics_info_layout = null;
    target.tv_logistics_state = null;
    target.tv_logistics_number = null;
    target.tv_copy_logistics_number = null;
    target.tv_shop_name = null;
    target.recycler_submit_good = null;
    target.tv_freight = null;
    target.tv_coupon_nums = null;
    target.tv_order_info = null;
    target.linear_bottom_operate_layout = null;
    target.tv_operate_white_bg_left = null;
    target.tv_operate_white_bg_center = null;
    target.tv_operate_red_bg = null;
    target.tv_order_remark = null;
    target.tv_order_invoice = null;
  }
}
