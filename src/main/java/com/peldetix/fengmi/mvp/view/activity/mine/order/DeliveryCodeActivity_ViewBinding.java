/*
 * Binds DeliveryCodeActivity's title bar, code image and save text from the window's decor view or
 * a given root. Clicks on the save text go to the activity's onClick through a debouncing
 * listener, and unbind undoes the binding once.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class DeliveryCodeActivity_ViewBinding implements Unbinder {
  private DeliveryCodeActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field is cleared.
   */
  private View saveTxtView;

  @UiThread
  public DeliveryCodeActivity_ViewBinding(DeliveryCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryCodeActivity_ViewBinding(final DeliveryCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.itemImgeCode = Utils.findRequiredViewAsType(source, R.id.item_imge_code, "field 'itemImgeCode'", ImageView.class);
    // The save text is fetched as a plain View first so the same reference serves the field, the
    // listener and unbinding.
    view = Utils.findRequiredView(source, R.id.save_txt, "field 'saveTxt' and method 'onClick'");
    target.saveTxt = Utils.castView(view, R.id.save_txt, "field 'saveTxt'", TextView.class);
    saveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryCodeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.itemImgeCode = null;
    target.saveTxt = null;

    // Detaching the listener drops its capture of the activity.
    saveTxtView.setOnClickListener(null);
    saveTxtView = null;
  }
}
