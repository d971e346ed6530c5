/*
 * Connects StoreInfoActivity's view fields to the views in its layout and disconnects them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any root it is given. Each field is looked up by id and checked against the expected
 * class. unbind clears every field, so the activity no longer holds its views. Because it assigns
 * the activity's package-private fields directly, this class must stay in the same package.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // The decor view is the window's root, so the activity's layout must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.imageCallPhone = Utils.findRequiredViewAsType(source, R.id.image_call_phone, "field 'imageCallPhone'", ImageView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    target.ratingbarBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar, "field 'ratingbarBar'", RatingBar.class);
    target.tvStoreScore = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    target.tvServerScore = Utils.findRequiredViewAsType(source, R.id.tv_server_score, "field 'tvServerScore'", TextView.class);
    target.tvSendScore = Utils.findRequiredViewAsType(source, R.id.tv_send_score, "field 'tvSendScore'", TextView.class);
    target.recyclerStoreImage = Utils.findRequiredViewAsType(source, R.id.recycler_store_image, "field 'recyclerStoreImage'", RecyclerView.class);
    target.tvSendServer = Utils.findRequiredViewAsType(source, R.id.tv_send_server, "field 'tvSendServer'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInfoActivity target = this.target;
    // A second unbind call throws instead of succeeding quietly. target is cleared before the
    // fields so that this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvPhoneNumber = null;
    target.imageCallPhone = null;
    target.tvAllScore = null;
    target.ratingbarBar = null;
    target.tvStoreScore = null;
    target.tvServerScore = null;
    target.tvSendScore = null;
    target.recyclerStoreImage = null;
    target.tvSendServer = null;
    target.tvSendTime = null;
  }
}
