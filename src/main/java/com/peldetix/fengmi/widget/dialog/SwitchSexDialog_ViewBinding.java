/*
 * Wires the three option views of a SwitchSexDialog to its onClick, each through a debouncing
 * listener. It keeps each view so that unbind can remove the listeners. Only click handlers are
 * attached, and no dialog fields are set.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class SwitchSexDialog_ViewBinding implements Unbinder {
  private SwitchSexDialog target;

  /**
   * There is one field per option view, kept only so its listener can be cleared in unbind.
   */
  private View view2131297076;

  private View view2131297205;

  private View view2131297184;

  @UiThread
  public SwitchSexDialog_ViewBinding(SwitchSexDialog target) {
    // When no source is given, views are looked up under the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchSexDialog_ViewBinding(final SwitchSexDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so all three options must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.item_one_txt, "method 'onClick'");
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_two_txt, "method 'onClick'");
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_three_txt, "method 'onClick'");
    view2131297184 = view;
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
    SwitchSexDialog target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
  }
}
