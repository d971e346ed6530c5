/*
 * Attaches the promotion screen's goods list and banner image to their fields by id, and clears
 * both on unbind.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class StoreActivitysActivity_ViewBinding implements Unbinder {
    private StoreActivitysActivity target;

    @UiThread
    public StoreActivitysActivity_ViewBinding(StoreActivitysActivity target) {
        // Looks the views up from the window's root decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreActivitysActivity_ViewBinding(StoreActivitysActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.recyclerActivitysGood = Utils.findRequiredViewAsType(source, R.id.recyclerActivitysGood, "field 'recyclerActivitysGood'", RecyclerView.class);
        target.image_banner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'image_banner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreActivitysActivity target = this.target;
        // The target is cleared first, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerActivitysGood = null;
        target.image_banner = null;
    }
}
