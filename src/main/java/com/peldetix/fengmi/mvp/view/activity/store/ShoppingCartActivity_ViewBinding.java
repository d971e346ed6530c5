/*
 * Attaches the cart activity's layout views to its fields and detaches them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * fills each field from the source view by id, using typed lookups for most fields and plain View
 * lookups for the two indicators. unbind nulls the same nine fields, so the activity must not
 * touch them afterwards.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    private ShoppingCartActivity target;

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
        // The decor view is the window's root, so every view in the activity layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.linear_empty_shoppingcart = Utils.findRequiredViewAsType(source, R.id.linear_empty_shoppingcart, "field 'linear_empty_shoppingcart'", RelativeLayout.class);
        target.tv_go_see = Utils.findRequiredViewAsType(source, R.id.tv_go_see, "field 'tv_go_see'", TextView.class);
        target.radio_group_switch = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group_switch'", RadioGroup.class);
        target.radio_store_send = Utils.findRequiredViewAsType(source, R.id.radio_store_send, "field 'radio_store_send'", RadioButton.class);
        target.radio_since_lift = Utils.findRequiredViewAsType(source, R.id.radio_since_lift, "field 'radio_since_lift'", RadioButton.class);
        // The indicators are used only as plain Views for visibility, so no type check is needed.
        target.view_indicetor_one = Utils.findRequiredView(source, R.id.view_indicetor_one, "field 'view_indicetor_one'");
        target.view_indicator_two = Utils.findRequiredView(source, R.id.view_indicator_two, "field 'view_indicator_two'");
        target.tv_send_address = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tv_send_address'", TextView.class);
        target.recycler_shoppingcart = Utils.findRequiredViewAsType(source, R.id.recycler_shoppingcart, "field 'recycler_shoppingcart'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linear_empty_shoppingcart = null;
        target.tv_go_see = null;
        target.radio_group_switch = null;
        target.radio_store_send = null;
        target.radio_since_lift = null;
        target.view_indicetor_one = null;
        target.view_indicator_two = null;
        target.tv_send_address = null;
        target.recycler_shoppingcart = null;
    }
}
