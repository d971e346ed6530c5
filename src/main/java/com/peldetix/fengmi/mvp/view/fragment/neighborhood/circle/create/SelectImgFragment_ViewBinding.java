/*
 * Looks up the single RecyclerView of SelectImgFragment under the root view and stores it in the
 * fragment's recyclerView field. Unbind sets that field back to null, and may be called once.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.R;

/**
 * Attaches the views of SelectImgFragment to its fields and clears them in unbind().
 */
public class SelectImgFragment_ViewBinding implements Unbinder {
  private SelectImgFragment target;

  @UiThread
  public SelectImgFragment_ViewBinding(SelectImgFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImgFragment target = this.target;
    // Guards against a second unbind: the first call nulled target, so a repeat throws
    // IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
