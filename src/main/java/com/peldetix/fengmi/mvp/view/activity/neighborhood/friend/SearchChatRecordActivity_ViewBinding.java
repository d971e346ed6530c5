/*
 * Binds SearchChatRecordActivity's views to its fields. It routes clicks on the back button, the
 * date-search entry and the image-search entry to the activity's single onClick. The back button
 * is both a field and a click target, so it is found once and then cast. unbind nulls every field,
 * removes the three listeners and may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.edit.ClearEditText;

public class SearchChatRecordActivity_ViewBinding implements Unbinder {
  private SearchChatRecordActivity target;

  /**
   * Click-target views, kept so that unbind can detach their listeners.
   */
  private View view2131296809;

  private View view2131298154;

  private View view2131298202;

  @UiThread
  public SearchChatRecordActivity_ViewBinding(SearchChatRecordActivity target) {
    // Uses the window's decor view as the root when looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChatRecordActivity_ViewBinding(final SearchChatRecordActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain view first because it serves both as the image_back field and as a click
    // target; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onClick'");
    target.image_back = Utils.castView(view, R.id.image_back, "field 'image_back'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if the id is missing or the view has a different type.
    target.search_chat = Utils.findRequiredViewAsType(source, R.id.search_chat, "field 'search_chat'", ClearEditText.class);
    target.relative_normal = Utils.findRequiredViewAsType(source, R.id.relative_normal, "field 'relative_normal'", RelativeLayout.class);
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recycler_search'", RecyclerView.class);
    target.tv_no_search_content = Utils.findRequiredViewAsType(source, R.id.tv_no_search_content, "field 'tv_no_search_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_search, "method 'onClick'");
    view2131298154 = view;
    // Every listener is debounced and forwards the clicked view, and onClick chooses the action by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_image_video_search, "method 'onClick'");
    view2131298202 = view;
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
    SearchChatRecordActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_back = null;
    target.search_chat = null;
    target.relative_normal = null;
    target.recycler_search = null;
    target.tv_no_search_content = null;

    // Listeners are removed so the views no longer call into the activity.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131298154.setOnClickListener(null);
    view2131298154 = null;
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
  }
}
