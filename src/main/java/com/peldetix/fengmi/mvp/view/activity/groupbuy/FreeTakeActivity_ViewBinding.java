/*
 * Wires FreeTakeActivity's six view fields to views found by id in a source view, and clears them
 * again in unbind. No click listeners are set, so unbind only resets fields.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;

/**
 * 免费领
 */
public class FreeTakeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; nulled by unbind, which marks the binding as cleared.
     */
    private FreeTakeActivity target;


    @UiThread
    public FreeTakeActivity_ViewBinding(FreeTakeActivity target) {
        // Uses the window's decor view, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeTakeActivity_ViewBinding(final FreeTakeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the listed class, so the
        // constructor fails before later fields are set.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.peripheryBanner = Utils.findRequiredViewAsType(source, R.id.periphery_banner, "field 'peripheryBanner'", Banner.class);
        target.layHeader = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'layHeader'", RelativeLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.freeTakeRecy = Utils.findRequiredViewAsType(source, R.id.free_take_recy, "field 'freeTakeRecy'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeTakeActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets every field filled by the constructor so the activity keeps no references to
        // these views.
        target.titleBar = null;
        target.peripheryBanner = null;
        target.layHeader = null;
        target.appbar = null;
        target.freeTakeRecy = null;
        target.smartRefreshLayout = null;


    }
}
