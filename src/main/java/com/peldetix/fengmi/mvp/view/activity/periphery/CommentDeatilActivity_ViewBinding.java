/*
 * ButterKnife view binding for the activity. The constructor looks up titleBar and the reply
 * RecyclerView by id inside the given view, which defaults to the window's decor view, and assigns
 * them to the activity's fields. unbind clears both fields and drops the target.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class CommentDeatilActivity_ViewBinding implements Unbinder {
  private CommentDeatilActivity target;

  @UiThread
  public CommentDeatilActivity_ViewBinding(CommentDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDeatilActivity_ViewBinding(CommentDeatilActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.commentDeatilsRecy = Utils.findRequiredViewAsType(source, R.id.comment_deatils_recy, "field 'commentDeatilsRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDeatilActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commentDeatilsRecy = null;
  }
}
