/*
 * Butter Knife binding for FreeMatchingActivity: it fills the animated image and header image
 * fields from the view tree and nulls them on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;

public class FreeMatchingActivity_ViewBinding implements Unbinder {
  private FreeMatchingActivity target;

  @UiThread
  public FreeMatchingActivity_ViewBinding(FreeMatchingActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeMatchingActivity_ViewBinding(FreeMatchingActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an ImageView, so layout mismatches fail at bind time.
    target.image_animation = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'image_animation'", ImageView.class);
    target.periphery_imge = Utils.findRequiredViewAsType(source, R.id.periphery_imge, "field 'periphery_imge'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeMatchingActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_animation = null;
    target.periphery_imge = null;
  }
}
