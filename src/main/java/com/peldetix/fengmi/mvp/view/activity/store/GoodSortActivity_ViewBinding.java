/*
 * Connects GoodSortActivity's @BindView fields to views found by id, and releases them in unbind.
 * The one-argument constructor searches the activity window's decor view. Each lookup is required:
 * a missing view or a view of the wrong class fails, and the message names the field in quotes.
 * unbind can run once per binding, because it clears target first and a second call throws
 * IllegalStateException.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class GoodSortActivity_ViewBinding implements Unbinder {
  private GoodSortActivity target;

  @UiThread
  public GoodSortActivity_ViewBinding(GoodSortActivity target) {
    // Uses the whole window's decor view as the search root, so every bound id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSortActivity_ViewBinding(GoodSortActivity target, View source) {
    this.target = target;

    // Each field gets the view with its id cast to the declared class, which is why the ids and
    // classes here must match the activity's @BindView annotations.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_searchs, "field 'edit_search'", EditText.class);
    target.recyclersort = Utils.findRequiredViewAsType(source, R.id.recyclersort, "field 'recyclersort'", RecyclerView.class);
    target.linear_price = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'linear_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.image_price_flag = Utils.findRequiredViewAsType(source, R.id.image_price_flag, "field 'image_price_flag'", ImageView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.recycler_sort_good = Utils.findRequiredViewAsType(source, R.id.recycler_sort_good, "field 'recycler_sort_good'", RecyclerView.class);
    target.relative_cart_info = Utils.findRequiredViewAsType(source, R.id.relative_cart_info, "field 'relative_cart_info'", RelativeLayout.class);
    target.image_cart = Utils.findRequiredViewAsType(source, R.id.image_cart, "field 'image_cart'", ImageView.class);
    target.tv_cart_num = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_send_price = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tv_send_price'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // view_popup is looked up as a plain View, with no cast, matching its View field type.
    target.view_popup = Utils.findRequiredView(source, R.id.view_popup, "field 'view_popup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSortActivity target = this.target;
    // Clearing target right after this check marks the binding as used, so a repeated unbind is
    // caught instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds its views after
    // unbinding.
    target.edit_search = null;
    target.recyclersort = null;
    target.linear_price = null;
    target.tv_price = null;
    target.image_price_flag = null;
    target.tv_brand = null;
    target.recycler_sort_good = null;
    target.relative_cart_info = null;
    target.image_cart = null;
    target.tv_cart_num = null;
    target.tv_current_price = null;
    target.tv_old_price = null;
    target.tv_send_price = null;
    target.tv_pay = null;
    target.view_popup = null;
  }
}
