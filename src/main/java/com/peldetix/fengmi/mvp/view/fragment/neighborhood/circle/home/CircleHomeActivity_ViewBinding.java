/*
 * Looks up each of CircleHomeActivity's twelve view fields by resource id, casts it to the field's
 * type, and clears the fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root view.
 * findRequiredViewAsType fails if an id is missing or the view has a different type, and its
 * message names the field. unbind clears the stored target before the fields, so a second call
 * hits the already-cleared check.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.peldetix.fengmi.R;

public class CircleHomeActivity_ViewBinding implements Unbinder {
  private CircleHomeActivity target;

  @UiThread
  public CircleHomeActivity_ViewBinding(CircleHomeActivity target) {
    // The decor view is the root of the activity's window, so every id in its content layout can
    // be found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleHomeActivity_ViewBinding(CircleHomeActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCircleBg = Utils.findRequiredViewAsType(source, R.id.ivCircleBg, "field 'ivCircleBg'", SimpleDraweeView.class);
    target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.ivCircleHead, "field 'ivCircleHead'", SimpleDraweeView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.lyTopPost = Utils.findRequiredViewAsType(source, R.id.lyTopPost, "field 'lyTopPost'", LinearLayout.class);
    target.lyMemberHead = Utils.findRequiredViewAsType(source, R.id.lyMemberHead, "field 'lyMemberHead'", LinearLayout.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tvCircleName, "field 'tvCircleName'", TextView.class);
    target.tvIsJoin = Utils.findRequiredViewAsType(source, R.id.tvIsJoin, "field 'tvIsJoin'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tvMemberNum, "field 'tvMemberNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleHomeActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views once the binding is released.
    target.appbar = null;
    target.toolbarLayout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivCircleBg = null;
    target.ivCircleHead = null;
    target.tablayout = null;
    target.lyTopPost = null;
    target.lyMemberHead = null;
    target.tvCircleName = null;
    target.tvIsJoin = null;
    target.tvMemberNum = null;
  }
}
