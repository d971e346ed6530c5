/*
 * Connects every annotated view field of StoreHomeActivity to its view in a layout, and later
 * disconnects them. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any root view it is given. Each lookup uses
 * findRequiredViewAsType, which fails when an id is absent or its view has a different type, and
 * the message names the field. unbind sets the same fields and the kept target to null, and it
 * works only once.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;
import com.zhouwei.mzbanner.MZBannerView;

public class StoreHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private StoreHomeActivity target;

  @UiThread
  public StoreHomeActivity_ViewBinding(StoreHomeActivity target) {
    // The decor view spans the whole window, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreHomeActivity_ViewBinding(StoreHomeActivity target, View source) {
    this.target = target;

    // Every field listed in StoreHomeActivity is bound here, so a layout missing any of these ids
    // fails at bind time instead of at first use.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recyclerViewSort, "field 'recyclerViewSort'", RecyclerView.class);
    target.linear_hot_salse = Utils.findRequiredViewAsType(source, R.id.linear_hot_salse, "field 'linear_hot_salse'", LinearLayout.class);
    target.recyclerViewHotSlase = Utils.findRequiredViewAsType(source, R.id.recyclerViewHotSlase, "field 'recyclerViewHotSlase'", RecyclerView.class);
    target.linear_activitys = Utils.findRequiredViewAsType(source, R.id.linear_activitys, "field 'linear_activitys'", LinearLayout.class);
    target.banner_activity = Utils.findRequiredViewAsType(source, R.id.banner_activity, "field 'banner_activity'", MZBannerView.class);
    target.relative_activity_three_four = Utils.findRequiredViewAsType(source, R.id.relative_activity_three_four, "field 'relative_activity_three_four'", RelativeLayout.class);
    target.image_activity_three = Utils.findRequiredViewAsType(source, R.id.image_activity_three, "field 'image_activity_three'", ImageView.class);
    target.image_activity_four = Utils.findRequiredViewAsType(source, R.id.image_activity_four, "field 'image_activity_four'", ImageView.class);
    target.linear_people_hot_good = Utils.findRequiredViewAsType(source, R.id.linear_people_hot_good, "field 'linear_people_hot_good'", LinearLayout.class);
    target.image_activity_two = Utils.findRequiredViewAsType(source, R.id.image_activity_two, "field 'image_activity_two'", ImageView.class);
    target.recycler_people_hot_good = Utils.findRequiredViewAsType(source, R.id.recycler_people_hot_good, "field 'recycler_people_hot_good'", RecyclerView.class);
    target.tv_look_more = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tv_look_more'", TextView.class);
    target.recyclerViewChoice = Utils.findRequiredViewAsType(source, R.id.recyclerViewChoice, "field 'recyclerViewChoice'", RecyclerView.class);
    // The title-bar views are bound as well, although StoreHomeActivity only touches imageMore and
    // imageCart among them.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.image_cart, "field 'imageCart'", ImageView.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'imageMore'", ImageView.class);
    target.linearTitleBar = Utils.findRequiredViewAsType(source, R.id.linear_title_bar, "field 'linearTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeActivity target = this.target;
    // A second unbind hits this check and throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above works even if
    // clearing fails partway.
    this.target = null;

    // From here on the activity's view fields read as null; onDestroy checks banner and
    // banner_activity for null before stopping them.
    target.smartRefreshLayout = null;
    target.nestedScrollView = null;
    target.banner = null;
    target.recyclerViewSort = null;
    target.linear_hot_salse = null;
    target.recyclerViewHotSlase = null;
    target.linear_activitys = null;
    target.banner_activity = null;
    target.relative_activity_three_four = null;
    target.image_activity_three = null;
    target.image_activity_four = null;
    target.linear_people_hot_good = null;
    target.image_activity_two = null;
    target.recycler_people_hot_good = null;
    target.tv_look_more = null;
    target.recyclerViewChoice = null;
    target.imageBack = null;
    target.addressTxt = null;
    target.editSearch = null;
    target.tvPageTitle = null;
    target.imageCart = null;
    target.imageMore = null;
    target.linearTitleBar = null;
  }
}
