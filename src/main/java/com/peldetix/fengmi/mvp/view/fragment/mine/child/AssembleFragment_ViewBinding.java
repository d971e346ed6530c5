/*
 * Links the single RecyclerView of an AssembleFragment to its layout by id and clears that field
 * again on unbind; unbind may run only once.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class AssembleFragment_ViewBinding implements Unbinder {
  private AssembleFragment target;

  @UiThread
  public AssembleFragment_ViewBinding(AssembleFragment target, View source) {
    this.target = target;

    target.assembleRecy = Utils.findRequiredViewAsType(source, R.id.assemble_recy, "field 'assembleRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleFragment target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assembleRecy = null;
  }
}
