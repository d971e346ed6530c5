/*
 * Binds the activity's title bar and grid fields by id from the given root, which defaults to the
 * window's decor view, and clears both on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class GuessLikeActivity_ViewBinding implements Unbinder {
  private GuessLikeActivity target;

  @UiThread
  public GuessLikeActivity_ViewBinding(GuessLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessLikeActivity_ViewBinding(GuessLikeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a layout mismatch
    // fails as soon as the screen opens.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.guessRecy = Utils.findRequiredViewAsType(source, R.id.guess_recy, "field 'guessRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessLikeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.guessRecy = null;
  }
}
