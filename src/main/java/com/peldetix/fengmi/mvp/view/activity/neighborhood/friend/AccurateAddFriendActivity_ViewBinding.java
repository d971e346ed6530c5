/*
 * Connects AccurateAddFriendActivity to its layout. It finds the search box and the search line in
 * a source view and stores them in the activity's fields. Clicks on the search line and the back
 * image are routed to the activity's single onClick through DebouncingOnClickListener. The two
 * view fields keep the clicked views so that unbind can detach exactly those listeners.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class AccurateAddFriendActivity_ViewBinding implements Unbinder {
  private AccurateAddFriendActivity target;

  private View view2131298287;

  private View view2131296809;

  @UiThread
  public AccurateAddFriendActivity_ViewBinding(AccurateAddFriendActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccurateAddFriendActivity_ViewBinding(final AccurateAddFriendActivity target, View source) {
    this.target = target;

    View view;
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    // The search line is both a field and a click target, so it is found as a plain View first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'tv_search_content' and method 'onClick'");
    target.tv_search_content = Utils.castView(view, R.id.tv_search_content, "field 'tv_search_content'", TextView.class);
    view2131298287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    view2131296809 = view;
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
    AccurateAddFriendActivity target = this.target;
    // unbind may run only once. Clearing target first marks the binding as spent, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.tv_search_content = null;

    view2131298287.setOnClickListener(null);
    view2131298287 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
