/*
 * Connects FriendsFragment to its layout: each annotated field is looked up by id in the source
 * view and cast to its type, and the two clickable views forward taps to the fragment's onClick
 * through DebouncingOnClickListener. unbind reverses this, nulling the fields and detaching the
 * listeners.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.im.widget.CustomContactList;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  private View tvAddFriendView;
  private View tvAddView;

  @UiThread
  public FriendsFragment_ViewBinding(final FriendsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.contact_list = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contact_list'", CustomContactList.class);
    target.relative_empty_view = Utils.findRequiredViewAsType(source, R.id.relative_empty_view, "field 'relative_empty_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tv_add_friend' and method 'onClick'");
    target.tv_add_friend = Utils.castView(view, R.id.tv_add_friend, "field 'tv_add_friend'", TextView.class);
    // The clickable view is kept so unbind can detach its listener.
    tvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add has no field in the fragment; only its view is kept, in tvAddView, so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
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
    FriendsFragment target = this.target;
    // The target is nulled first, so a second unbind call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_list = null;
    target.relative_empty_view = null;
    target.tv_add_friend = null;

    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
