/*
 * Connects SearchChatByImageVideoActivity to its layout. It looks up the grid and the empty-state
 * text by id, stores them in the activity's fields, and routes clicks on the back button to the
 * activity's onClick. unbind reverses this and may be called only once.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class SearchChatByImageVideoActivity_ViewBinding implements Unbinder {
  private SearchChatByImageVideoActivity target;

  /**
   * The back button view, kept so that unbind can remove its listener.
   */
  private View view2131296809;

  @UiThread
  public SearchChatByImageVideoActivity_ViewBinding(SearchChatByImageVideoActivity target) {
    // Uses the window's decor view as the root when looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChatByImageVideoActivity_ViewBinding(final SearchChatByImageVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view has the wrong type, so the layout
    // and the fields must stay in step.
    target.recycler_search_image = Utils.findRequiredViewAsType(source, R.id.recycler_search_image, "field 'recycler_search_image'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    view2131296809 = view;
    // Debounced listener. It forwards the clicked view, so the activity's switch on the id picks
    // the branch.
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
    SearchChatByImageVideoActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_search_image = null;
    target.tv_empty = null;

    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
