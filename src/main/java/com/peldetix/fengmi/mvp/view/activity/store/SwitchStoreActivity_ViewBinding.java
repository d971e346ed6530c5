/*
 * Attaches SwitchStoreActivity's search box, city label and two lists to their layout views, and
 * clears them again on unbind. Lookups use the window's decor view by default or any root passed
 * in. Each lookup fails on a missing id or a wrong view type.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class SwitchStoreActivity_ViewBinding implements Unbinder {
  private SwitchStoreActivity target;

  @UiThread
  public SwitchStoreActivity_ViewBinding(SwitchStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchStoreActivity_ViewBinding(SwitchStoreActivity target, View source) {
    this.target = target;

    // The field is named edit_search but the layout id is edit_searchs. The id must match the
    // layout exactly for the lookup to succeed.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_searchs, "field 'edit_search'", EditText.class);
    target.tv_choice_city = Utils.findRequiredViewAsType(source, R.id.tv_choice_city, "field 'tv_choice_city'", TextView.class);
    target.recycler_city = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'recycler_city'", RecyclerView.class);
    target.recycler_store = Utils.findRequiredViewAsType(source, R.id.recycler_store, "field 'recycler_store'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchStoreActivity target = this.target;
    // Unbinding twice throws IllegalStateException, and target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.tv_choice_city = null;
    target.recycler_city = null;
    target.recycler_store = null;
  }
}
