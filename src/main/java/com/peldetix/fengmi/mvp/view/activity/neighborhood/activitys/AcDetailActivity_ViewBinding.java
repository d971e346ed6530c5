/*
 * Connects every view field of AcDetailActivity to its layout view by id, and sets them all back
 * to null on unbind. Each lookup checks both that the view exists and that it has the expected
 * class, so a missing or mismatched view fails here with the field name in the error. A binding
 * holds one target until unbind, which can only run once.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class AcDetailActivity_ViewBinding implements Unbinder {
  private AcDetailActivity target;

  @UiThread
  public AcDetailActivity_ViewBinding(AcDetailActivity target) {
    // With no source view given, the lookup searches the activity window's decor view, so it must
    // run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcDetailActivity_ViewBinding(AcDetailActivity target, View source) {
    // The target is saved first so that unbind can later clear the same activity's fields.
    this.target = target;

    // The quoted field name is only used in the error text when this required lookup fails.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CommonTitleBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.image_ac_bg = Utils.findRequiredViewAsType(source, R.id.image_ac_bg, "field 'image_ac_bg'", ImageView.class);
    target.tv_ac_name = Utils.findRequiredViewAsType(source, R.id.tv_ac_name, "field 'tv_ac_name'", TextView.class);
    target.tv_ac_time = Utils.findRequiredViewAsType(source, R.id.tv_ac_time, "field 'tv_ac_time'", TextView.class);
    target.tv_ac_address = Utils.findRequiredViewAsType(source, R.id.tv_ac_address, "field 'tv_ac_address'", TextView.class);
    target.tv_ac_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_ac_limit_num, "field 'tv_ac_limit_num'", TextView.class);
    target.tv_ac_member = Utils.findRequiredViewAsType(source, R.id.tv_ac_member, "field 'tv_ac_member'", TextView.class);
    target.relative_admin = Utils.findRequiredViewAsType(source, R.id.relative_admin, "field 'relative_admin'", RelativeLayout.class);
    target.image_admin = Utils.findRequiredViewAsType(source, R.id.image_admin, "field 'image_admin'", ImageView.class);
    target.tv_admin_name = Utils.findRequiredViewAsType(source, R.id.tv_admin_name, "field 'tv_admin_name'", TextView.class);
    target.linear_tag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'linear_tag'", LinearLayout.class);
    target.tv_ac_des = Utils.findRequiredViewAsType(source, R.id.tv_ac_des, "field 'tv_ac_des'", TextView.class);
    target.recycler_ac_des = Utils.findRequiredViewAsType(source, R.id.recycler_ac_des, "field 'recycler_ac_des'", RecyclerView.class);
    target.recycler_ac_detail = Utils.findRequiredViewAsType(source, R.id.recycler_ac_detail, "field 'recycler_ac_detail'", RecyclerView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // The ivLike, ivReport and ivShare ids go into fields with different names (imageLike,
    // imageReport, imageShare); renaming either side means changing both this line and its unbind
    // line.
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'imageLike'", ImageView.class);
    target.imageReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'imageReport'", ImageView.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'imageShare'", ImageView.class);
    target.tv_sign_up = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tv_sign_up'", TextView.class);
    // tv_comment_num has to be bound here because addCommentNum reads its text back to work out
    // the next count.
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcDetailActivity target = this.target;
    // A second unbind finds the target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the activity is no longer held
    // even while the lines below run.
    this.target = null;

    // Every field bound in the constructor is set back to null, in the same order, so that no view
    // outlives the binding.
    target.title_bar = null;
    target.smartRefreshLayout = null;
    target.nestedScrollView = null;
    target.image_ac_bg = null;
    target.tv_ac_name = null;
    target.tv_ac_time = null;
    target.tv_ac_address = null;
    target.tv_ac_limit_num = null;
    target.tv_ac_member = null;
    target.relative_admin = null;
    target.image_admin = null;
    target.tv_admin_name = null;
    target.linear_tag = null;
    target.tv_ac_des = null;
    target.recycler_ac_des = null;
    target.recycler_ac_detail = null;
    target.tv_comment = null;
    target.imageLike = null;
    target.imageReport = null;
    target.imageShare = null;
    target.tv_sign_up = null;
    // This is the last of the twenty-two fields set in the constructor; a new binding needs a
    // matching line here too.
    target.tv_comment_num = null;
  }
}
