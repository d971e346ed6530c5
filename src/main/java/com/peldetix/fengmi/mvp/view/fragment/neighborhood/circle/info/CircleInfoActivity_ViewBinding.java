/*
 * Connects CircleInfoActivity's annotated view fields to the views of its layout and later clears
 * them. The constructor looks up each id in the given root, checks its type and assigns it to the
 * matching field. unbind sets every field back to null and may run only once per binding.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class CircleInfoActivity_ViewBinding implements Unbinder {
  private CircleInfoActivity target;

  @UiThread
  public CircleInfoActivity_ViewBinding(CircleInfoActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleInfoActivity_ViewBinding(CircleInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of another type, fails
    // here instead of leaving a null field. The quoted field name is used in that failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.ivCircleHead, "field 'ivCircleHead'", SimpleDraweeView.class);
    target.tvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tvCircleDesc, "field 'tvCircleDesc'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tvCircleName, "field 'tvCircleName'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.ivCircleMaster = Utils.findRequiredViewAsType(source, R.id.ivCircleMaster, "field 'ivCircleMaster'", SimpleDraweeView.class);
    target.lyDarenHead = Utils.findRequiredViewAsType(source, R.id.lyDarenHead, "field 'lyDarenHead'", LinearLayout.class);
    target.lyDaren = Utils.findRequiredViewAsType(source, R.id.lyDaren, "field 'lyDaren'", LinearLayout.class);
    target.lyAllUser = Utils.findRequiredViewAsType(source, R.id.lyAllUser, "field 'lyAllUser'", LinearLayout.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'ivReport'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.ivExit, "field 'ivExit'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields on an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivCircleHead = null;
    target.tvCircleDesc = null;
    target.tvCreateTime = null;
    target.tvCircleName = null;
    target.tvOwnerName = null;
    target.ivCircleMaster = null;
    target.lyDarenHead = null;
    target.lyDaren = null;
    target.lyAllUser = null;
    target.ivReport = null;
    target.ivExit = null;
    target.ivRemove = null;
  }
}
