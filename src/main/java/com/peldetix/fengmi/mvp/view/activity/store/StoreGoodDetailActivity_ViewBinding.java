/*
 * Binds the activity's annotated view fields to views in its layout, and clears them again. The
 * constructor looks up each id under a root view and casts it to the field's type; unbind sets the
 * same fields back to null. Construction comes first and unbind may run only once, because a
 * second call throws.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.layout.QMUIRelativeLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class StoreGoodDetailActivity_ViewBinding implements Unbinder {
  private StoreGoodDetailActivity target;

  @UiThread
  public StoreGoodDetailActivity_ViewBinding(StoreGoodDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreGoodDetailActivity_ViewBinding(StoreGoodDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws with the quoted
    // field name in the message. A layout change that drops one of these ids therefore fails at
    // bind time rather than at first use.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerViewPager'", MZBannerView.class);
    target.tv_image_num = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tv_image_num'", TextView.class);
    target.image_share = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'image_share'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_salse_num = Utils.findRequiredViewAsType(source, R.id.tv_salse_num, "field 'tv_salse_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.relative_get_coupons = Utils.findRequiredViewAsType(source, R.id.relative_get_coupons, "field 'relative_get_coupons'", QMUIRelativeLayout.class);
    target.recycler_coupons = Utils.findRequiredViewAsType(source, R.id.recycler_coupons, "field 'recycler_coupons'", RecyclerView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_min_price = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tv_min_price'", TextView.class);
    target.image_good_detail = Utils.findRequiredViewAsType(source, R.id.image_good_detail, "field 'image_good_detail'", ImageView.class);
    target.tv_good_detail_info = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_info, "field 'tv_good_detail_info'", TextView.class);
    target.image_rule = Utils.findRequiredViewAsType(source, R.id.image_rule, "field 'image_rule'", ImageView.class);
    target.recycler_guess_like = Utils.findRequiredViewAsType(source, R.id.recycler_guess_like, "field 'recycler_guess_like'", RecyclerView.class);
    target.btn_add_cart = Utils.findRequiredViewAsType(source, R.id.btn_add_cart, "field 'btn_add_cart'", Button.class);
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", Button.class);
    // view_start is bound as a plain View, with no cast.
    target.view_start = Utils.findRequiredView(source, R.id.view_start, "field 'view_start'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails at once instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views. Code that runs after
    // this, such as onStop's banner null check, must expect null.
    target.mSmartRefreshLayout = null;
    target.nestedScrollView = null;
    target.mBannerViewPager = null;
    target.tv_image_num = null;
    target.image_share = null;
    target.tv_good_name = null;
    target.tv_salse_num = null;
    target.tv_price = null;
    target.tv_old_price = null;
    target.relative_get_coupons = null;
    target.recycler_coupons = null;
    target.tv_send_time = null;
    target.tv_min_price = null;
    target.image_good_detail = null;
    target.tv_good_detail_info = null;
    target.image_rule = null;
    target.recycler_guess_like = null;
    target.btn_add_cart = null;
    target.btn_buy = null;
    target.view_start = null;
  }
}
