/*
 * Connects the seven views that AcHomeFragment uses to their layout ids. The constructor looks up
 * each id in the source view and casts it to its field's type, and fails at once if a view is
 * missing or of the wrong type. unbind nulls all the fields along with the stored target, so the
 * fragment holds no views after it is torn down. The fields must not be used after unbind.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetix.fengmi.R;
import com.zhouwei.mzbanner.MZBannerView;

public class AcHomeFragment_ViewBinding implements Unbinder {
  private AcHomeFragment target;

  @UiThread
  public AcHomeFragment_ViewBinding(AcHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, naming the field in the message, so a layout that
    // lacks any of these views fails here when binding.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mzBannerHome = Utils.findRequiredViewAsType(source, R.id.mzBannerHome, "field 'mzBannerHome'", MZBannerView.class);
    target.recycler_ac = Utils.findRequiredViewAsType(source, R.id.recycler_ac, "field 'recycler_ac'", RecyclerView.class);
    target.linear_type_tv = Utils.findRequiredViewAsType(source, R.id.linear_type_tv, "field 'linear_type_tv'", LinearLayout.class);
    target.linear_line = Utils.findRequiredViewAsType(source, R.id.linear_line, "field 'linear_line'", LinearLayout.class);
    target.tv_all_sort = Utils.findRequiredViewAsType(source, R.id.tv_all_sort, "field 'tv_all_sort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcHomeFragment target = this.target;
    // target is kept until unbind runs, so null here means unbind was already called, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even this first call leaves the binding
    // unusable from here on.
    this.target = null;

    target.smartRefreshLayout = null;
    target.nestedScrollView = null;
    target.mzBannerHome = null;
    target.recycler_ac = null;
    target.linear_type_tv = null;
    target.linear_line = null;
    target.tv_all_sort = null;
  }
}
