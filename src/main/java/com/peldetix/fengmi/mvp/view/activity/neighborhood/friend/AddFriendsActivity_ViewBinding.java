/*
 * Attaches AddFriendsActivity to its layout. It looks up the tag list and the match-count text. It
 * then wires six clickable views (back, settings, switch tag, next page, free match and precise
 * add) to the activity's single onClick through debounced listeners. Each clicked view is kept in
 * its own field, so unbind can remove exactly the listeners set here and drop the references.
 * After that the binding can't be reused.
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
import com.peldetix.fengmi.widget.text.CustomRandomListView;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  private AddFriendsActivity target;

  /**
   * Back image. There is one such field for each clickable view, and each one is released in
   * unbind.
   */
  private View view2131296809;

  private View view2131296848;

  private View view2131297701;

  private View view2131298325;

  private View view2131297307;

  private View view2131298075;

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // Binds against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.tag_list = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tag_list'", CustomRandomListView.class);
    target.tv_match_num = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tv_match_num'", TextView.class);
    // Views bound only for clicks stay plain Views. findRequiredView fails when the layout lacks
    // the id, so every id listed in the activity's onClick annotation must exist in its layout.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_set, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_switch_tag, "method 'onClick'");
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_next, "method 'onClick'");
    view2131298325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_free_match, "method 'onClick'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actural_add, "method 'onClick'");
    view2131298075 = view;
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
    AddFriendsActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_list = null;
    target.tv_match_num = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the released activity.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
  }
}
