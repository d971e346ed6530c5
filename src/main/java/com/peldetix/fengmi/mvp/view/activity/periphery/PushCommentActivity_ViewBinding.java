/*
 * Connects five views of the comment-posting layout to PushCommentActivity's fields, failing at
 * once if any id is missing or has another type. unbind nulls those fields and refuses a second
 * call. No click listeners are attached here.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class PushCommentActivity_ViewBinding implements Unbinder {
  private PushCommentActivity target;

  @UiThread
  public PushCommentActivity_ViewBinding(PushCommentActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushCommentActivity_ViewBinding(PushCommentActivity target, View source) {
    this.target = target;

    // Binding order has no effect beyond which missing id is reported first, because each lookup
    // throws IllegalStateException naming its field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ratingbarBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar, "field 'ratingbarBar'", ScaleRatingBar.class);
    target.inputCotentEdit = Utils.findRequiredViewAsType(source, R.id.input_cotent_edit, "field 'inputCotentEdit'", AppCompatEditText.class);
    target.isChekBtn = Utils.findRequiredViewAsType(source, R.id.is_chek_btn, "field 'isChekBtn'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCommentActivity target = this.target;
    // Clearing target first makes any repeated unbind throw, instead of touching an activity that
    // is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.titleBar = null;
    target.ratingbarBar = null;
    target.inputCotentEdit = null;
    target.isChekBtn = null;
  }
}
