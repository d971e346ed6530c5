/*
 * Binds each of the activity's seven annotated view fields by id from a source view and nulls them
 * all in unbind. Each lookup fails when its id is missing from the layout or the view has another
 * type. The publish text view is not bound here; the activity finds it itself inside the title
 * bar.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  private ReleaseDynamicActivity target;

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target, View source) {
    this.target = target;

    // Fields are assigned in a fixed order, and the first missing or mistyped view stops the
    // binding, leaving the remaining fields unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.relative_location = Utils.findRequiredViewAsType(source, R.id.relative_location, "field 'relative_location'", RelativeLayout.class);
    target.tv_look_area_type = Utils.findRequiredViewAsType(source, R.id.tv_look_area_type, "field 'tv_look_area_type'", TextView.class);
    target.tv_look_area = Utils.findRequiredViewAsType(source, R.id.tv_look_area, "field 'tv_look_area'", TextView.class);
    target.relative_area = Utils.findRequiredViewAsType(source, R.id.relative_area, "field 'relative_area'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseDynamicActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edit_content = null;
    target.tvLocation = null;
    target.relative_location = null;
    target.tv_look_area_type = null;
    target.tv_look_area = null;
    target.relative_area = null;
  }
}
