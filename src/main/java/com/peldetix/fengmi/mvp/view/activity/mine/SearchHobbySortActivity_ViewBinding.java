/*
 * Binds a SearchHobbySortActivity's search field and result list into its fields and sends clicks
 * on the back image to the activity's onClick through a debouncing listener. unbind clears both
 * fields and the listener, and throws if called a second time.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class SearchHobbySortActivity_ViewBinding implements Unbinder {
  private SearchHobbySortActivity target;

  /**
   * Held only so unbind can remove the back image's listener.
   */
  private View imageBackView;

  @UiThread
  public SearchHobbySortActivity_ViewBinding(SearchHobbySortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHobbySortActivity_ViewBinding(final SearchHobbySortActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has another type, so the activity can
    // use these fields without null checks after binding.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHobbySortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.recycler_search = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
