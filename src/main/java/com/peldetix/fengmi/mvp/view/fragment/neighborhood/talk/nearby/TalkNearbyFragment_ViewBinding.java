/*
 * Binds the nearby talk fragment's six views from the inflated layout into its package-private
 * fields, and clears them on unbind. The constructor is marked to run on the UI thread, and unbind
 * works only once per binding.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.peldetix.fengmi.R;

public class TalkNearbyFragment_ViewBinding implements Unbinder {
  private TalkNearbyFragment target;

  @UiThread
  public TalkNearbyFragment_ViewBinding(TalkNearbyFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given
    // class. The layout must therefore hold the search box, more icon and classic footer as well
    // as the list views.
    target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.icMore = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'icMore'", ImageView.class);
    target.itemFooterLayout = Utils.findRequiredViewAsType(source, R.id.item_footer_layout, "field 'itemFooterLayout'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkNearbyFragment target = this.target;
    // Nulling target before the fields means a repeated unbind throws rather than clearing twice.
    // Clearing the fields drops the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodFoodEmpty = null;
    target.dataRecy = null;
    target.refreshLayout = null;
    target.editSearch = null;
    target.icMore = null;
    target.itemFooterLayout = null;
  }
}
