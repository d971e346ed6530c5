/*
 * Binds the goods picture screen's title bar and grid RecyclerView to the activity's fields and
 * sets them back to null on unbind.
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

public class GoodsPicActivity_ViewBinding implements Unbinder {
  private GoodsPicActivity target;

  @UiThread
  public GoodsPicActivity_ViewBinding(GoodsPicActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPicActivity_ViewBinding(GoodsPicActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the quoted field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.goodsPicRecy = Utils.findRequiredViewAsType(source, R.id.goods_pic_recy, "field 'goodsPicRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPicActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.goodsPicRecy = null;
  }
}
