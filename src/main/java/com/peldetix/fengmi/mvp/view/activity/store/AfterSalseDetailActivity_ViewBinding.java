/*
 * Looks up the seventeen views AfterSalseDetailActivity binds, including its title-bar views and
 * the refresh layout, and nulls them all on unbind. Every id listed must exist in the activity's
 * layout with the stated type, or binding throws when the activity is bound.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;

public class AfterSalseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private AfterSalseDetailActivity target;

  @UiThread
  public AfterSalseDetailActivity_ViewBinding(AfterSalseDetailActivity target) {
    // Binds against the window's decor view, which contains the whole activity content, including
    // the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalseDetailActivity_ViewBinding(AfterSalseDetailActivity target, View source) {
    this.target = target;

    target.tvAfterState = Utils.findRequiredViewAsType(source, R.id.tv_after_state, "field 'tvAfterState'", TextView.class);
    target.linear_return_progress = Utils.findRequiredViewAsType(source, R.id.linear_return_progress, "field 'linear_return_progress'", LinearLayout.class);
    target.recycler_step = Utils.findRequiredViewAsType(source, R.id.recycler_step, "field 'recycler_step'", RecyclerView.class);
    target.recyclerReturnGood = Utils.findRequiredViewAsType(source, R.id.recycler_return_good, "field 'recyclerReturnGood'", RecyclerView.class);
    target.tvReturnInfo = Utils.findRequiredViewAsType(source, R.id.tv_return_info, "field 'tvReturnInfo'", TextView.class);
    target.tvGiveUpRequest = Utils.findRequiredViewAsType(source, R.id.tv_give_up_request, "field 'tvGiveUpRequest'", TextView.class);
    target.tvContactShop = Utils.findRequiredViewAsType(source, R.id.tv_contact_shop, "field 'tvContactShop'", TextView.class);
    target.tvContactServer = Utils.findRequiredViewAsType(source, R.id.tv_contact_server, "field 'tvContactServer'", TextView.class);
    // The title-bar views, from image_back through linear_title_bar, are required too, so a layout
    // without that bar cannot be bound.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.image_cart, "field 'imageCart'", ImageView.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'imageMore'", ImageView.class);
    target.linearTitleBar = Utils.findRequiredViewAsType(source, R.id.linear_title_bar, "field 'linearTitleBar'", LinearLayout.class);
    // The refresh layout is checked against the SmartRefreshLayout class itself, so a plain view
    // with this id fails the type check.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalseDetailActivity target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so code that runs after unbind sees null
    // views instead of a destroyed layout.
    target.tvAfterState = null;
    target.linear_return_progress = null;
    target.recycler_step = null;
    target.recyclerReturnGood = null;
    target.tvReturnInfo = null;
    target.tvGiveUpRequest = null;
    target.tvContactShop = null;
    target.tvContactServer = null;
    target.imageBack = null;
    target.addressTxt = null;
    target.editSearch = null;
    target.tvPageTitle = null;
    target.imageCart = null;
    target.imageMore = null;
    target.linearTitleBar = null;
    target.smartRefreshLayout = null;
    target.linearBottom = null;
  }
}
