/*
 * Binds the eight views LookImageActivity declares, looked up by id in a root view. A missing or
 * mistyped view throws during construction. No listeners are attached here, so unbind has only to
 * release the activity and null each field. A second unbind throws because the activity reference
 * is already cleared.
 */
package com.peldetix.fengmi.mvp.view.activity.lookImage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.pager.PhotoViewPager;

public class LookImageActivity_ViewBinding implements Unbinder {
  private LookImageActivity target;

  @UiThread
  public LookImageActivity_ViewBinding(LookImageActivity target) {
    // Looks up ids across the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookImageActivity_ViewBinding(LookImageActivity target, View source) {
    this.target = target;

    target.frame_bg = Utils.findRequiredViewAsType(source, R.id.frame_bg, "field 'frame_bg'", FrameLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.relative_bottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relative_bottom'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
    target.tv_image_num = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tv_image_num'", TextView.class);
    target.image_zan = Utils.findRequiredViewAsType(source, R.id.image_zan, "field 'image_zan'", ImageView.class);
    target.image_comment = Utils.findRequiredViewAsType(source, R.id.image_comment, "field 'image_comment'", ImageView.class);
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookImageActivity target = this.target;
    // Copying and then nulling target makes a repeat call fail here, before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_bg = null;
    target.title_bar = null;
    target.relative_bottom = null;
    target.viewPager = null;
    target.tv_image_num = null;
    target.image_zan = null;
    target.image_comment = null;
    target.tv_people_num = null;
  }
}
