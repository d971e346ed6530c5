/*
 * Assigns the RecyclerView with id address_recy to the dialog's addressRecy field, taken from the
 * given source view or else from the window's decor view. unbind clears that field and may run
 * only once.
 */
package com.peldetix.fengmi.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  @UiThread
  public AddressDialog_ViewBinding(AddressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDialog_ViewBinding(AddressDialog target, View source) {
    this.target = target;

    // Fails with the quoted field description if the view is missing or is not a RecyclerView.
    target.addressRecy = Utils.findRequiredViewAsType(source, R.id.address_recy, "field 'addressRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading a local copy first lets the binding's own reference be nulled before the dialog's
    // field is cleared.
    AddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecy = null;
  }
}
