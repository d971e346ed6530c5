/*
 * Connects HotListActivity's view fields to views looked up by id, and clears them again on
 * unbind. Every lookup uses findRequiredViewAsType, which needs the id to be present in the layout
 * and the view to match the stated class. unbind nulls its target reference before the fields, so
 * a binding can be cleared only once.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.peldetix.fengmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotListActivity_ViewBinding implements Unbinder {
    private HotListActivity target;

    @UiThread
    public HotListActivity_ViewBinding(HotListActivity target) {
        // Uses the activity window's decor view as the root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotListActivity_ViewBinding(HotListActivity target, View source) {
        this.target = target;

        // The quoted field name only appears in the error raised when the view is missing or of
        // the wrong type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'tabGroups'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.recycler_ranking_sort = Utils.findRequiredViewAsType(source, R.id.recycler_ranking_sort, "field 'recycler_ranking_sort'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotListActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's view references; the activity must not touch
        // these fields after unbinding.
        target.smartRefreshLayout = null;
        target.titleBar = null;
        target.banner = null;
        target.tabGroups = null;
        target.viewPager = null;
        target.collapsingToolbar = null;
        target.tv_subtitle = null;
        target.recycler_ranking_sort = null;
    }
}
