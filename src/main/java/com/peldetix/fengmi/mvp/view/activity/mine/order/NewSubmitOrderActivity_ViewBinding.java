/*
 * Connects the views of NewSubmitOrderActivity's layout to the activity's fields, and sends clicks
 * on ten of them to the activity's single onClick method. The constructor looks up each id under a
 * root view and stores each view on the target. It also keeps every clickable view in its own
 * private field so the listener can be detached later. unbind reverses everything: it nulls the
 * activity's fields, removes the listeners and drops its own references. unbind may run once; a
 * second call throws.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class NewSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private NewSubmitOrderActivity target;

  /**
   * Each private View field holds one clickable view, so unbind can remove the listener attached
   * to it. The field names stand as they are.
   */
  private View view2131298167;

  private View view2131298085;

  private View view2131298105;

  private View view2131298197;

  private View view2131298332;

  private View view2131298166;

  private View view2131298144;

  private View view2131298139;

  private View view2131298262;

  private View view2131298136;

  /**
   * Searches the activity's whole window by using its decor view as the root. The layout must
   * already be set, or the required lookups fail.
   */
  @UiThread
  public NewSubmitOrderActivity_ViewBinding(NewSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSubmitOrderActivity_ViewBinding(final NewSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted text only names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Lookup and cast are split here so the untyped view can also be kept in a private field and
    // given a listener. Views bound only as fields skip this step.
    view = Utils.findRequiredView(source, R.id.tv_distribution_type, "field 'tv_distribution_type' and method 'onClick'");
    target.tv_distribution_type = Utils.castView(view, R.id.tv_distribution_type, "field 'tv_distribution_type'", TextView.class);
    view2131298167 = view;
    // The debouncing listener filters clicks that arrive in rapid succession. It then hands the
    // clicked view to target.onClick. The same method receives all ten clickable views, so it must
    // branch on v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_title, "field 'tv_address_title' and method 'onClick'");
    target.tv_address_title = Utils.castView(view, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
    view2131298085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only displayed or toggled get a typed lookup, with no stored copy and no
    // listener.
    target.tv_address_name_tel = Utils.findRequiredViewAsType(source, R.id.tv_address_name_tel, "field 'tv_address_name_tel'", TextView.class);
    target.relative_shop_get_by_self = Utils.findRequiredViewAsType(source, R.id.relative_shop_get_by_self, "field 'relative_shop_get_by_self'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tv_call_phone' and method 'onClick'");
    target.tv_call_phone = Utils.castView(view, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
    view2131298105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_address, "field 'tv_guide_address' and method 'onClick'");
    target.tv_guide_address = Utils.castView(view, R.id.tv_guide_address, "field 'tv_guide_address'", TextView.class);
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linear_get_by_self_contact = Utils.findRequiredViewAsType(source, R.id.linear_get_by_self_contact, "field 'linear_get_by_self_contact'", LinearLayout.class);
    target.edit_take_good_people_name = Utils.findRequiredViewAsType(source, R.id.edit_take_good_people_name, "field 'edit_take_good_people_name'", EditText.class);
    target.edit_take_good_people_tel = Utils.findRequiredViewAsType(source, R.id.edit_take_good_people_tel, "field 'edit_take_good_people_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_take_good_time, "field 'tv_take_good_time' and method 'onClick'");
    target.tv_take_good_time = Utils.castView(view, R.id.tv_take_good_time, "field 'tv_take_good_time'", TextView.class);
    view2131298332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linear_distribution_contact = Utils.findRequiredViewAsType(source, R.id.linear_distribution_contact, "field 'linear_distribution_contact'", LinearLayout.class);
    target.tv_distribution_people_name = Utils.findRequiredViewAsType(source, R.id.tv_distribution_people_name, "field 'tv_distribution_people_name'", TextView.class);
    target.tv_distribution_people_tel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_people_tel, "field 'tv_distribution_people_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_distribution_time, "field 'tv_distribution_time' and method 'onClick'");
    target.tv_distribution_time = Utils.castView(view, R.id.tv_distribution_time, "field 'tv_distribution_time'", TextView.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_submit_good = Utils.findRequiredViewAsType(source, R.id.recycler_submit_good, "field 'recycler_submit_good'", RecyclerView.class);
    target.relative_freight = Utils.findRequiredViewAsType(source, R.id.relative_freight, "field 'relative_freight'", RelativeLayout.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    // Coupon count follows the same pattern and forwards to the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.tv_coupon_nums, "field 'tv_coupon_nums' and method 'onClick'");
    target.tv_coupon_nums = Utils.castView(view, R.id.tv_coupon_nums, "field 'tv_coupon_nums'", TextView.class);
    view2131298144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_customer, "field 'tv_contact_customer' and method 'onClick'");
    target.tv_contact_customer = Utils.castView(view, R.id.tv_contact_customer, "field 'tv_contact_customer'", TextView.class);
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_remark, "field 'tv_order_remark' and method 'onClick'");
    target.tv_order_remark = Utils.castView(view, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    view2131298262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_all_num = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    // The commit view is bound last; its clicks also go through the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tv_commit_order' and method 'onClick'");
    target.tv_commit_order = Utils.castView(view, R.id.tv_commit_order, "field 'tv_commit_order'", TextView.class);
    view2131298136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared at once while the local is still used to
    // null the activity's fields.
    NewSubmitOrderActivity target = this.target;
    // Fails fast on a repeated call, before any listener field is touched; those fields are
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views of a hierarchy that
    // is being torn down.
    target.smartRefreshLayout = null;
    target.tv_distribution_type = null;
    target.tv_address_title = null;
    target.tv_address_name_tel = null;
    target.relative_shop_get_by_self = null;
    target.tv_call_phone = null;
    target.tv_guide_address = null;
    target.linear_get_by_self_contact = null;
    target.edit_take_good_people_name = null;
    target.edit_take_good_people_tel = null;
    target.tv_take_good_time = null;
    target.linear_distribution_contact = null;
    target.tv_distribution_people_name = null;
    target.tv_distribution_people_tel = null;
    target.tv_distribution_time = null;
    target.recycler_submit_good = null;
    target.relative_freight = null;
    target.tv_freight = null;
    target.tv_coupon_nums = null;
    target.tv_order_money = null;
    target.tv_contact_customer = null;
    target.tv_order_remark = null;
    target.tv_all_num = null;
    target.tv_all_money = null;
    target.tv_commit_order = null;

    // Each anonymous listener captures the target, so removing it releases the activity from the
    // view. The view reference is then dropped too.
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
    view2131298085.setOnClickListener(null);
    view2131298085 = null;
    view2131298105.setOnClickListener(null);
    view2131298105 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298144.setOnClickListener(null);
    view2131298144 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
  }
}
