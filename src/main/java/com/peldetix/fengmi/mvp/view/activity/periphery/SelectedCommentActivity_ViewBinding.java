/*
 * Fills SelectedCommentActivity's titleBar, tabGroups and pager fields from the views with the ids
 * titleBar, tab_groups and pager, and clears them again. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root. After unbind the
 * activity no longer holds those views, and unbind may run only once.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectedCommentActivity_ViewBinding implements Unbinder {
    private SelectedCommentActivity target;

    @UiThread
    public SelectedCommentActivity_ViewBinding(SelectedCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectedCommentActivity_ViewBinding(SelectedCommentActivity target, View source) {
        this.target = target;

        // If an id is missing or its view has another type, this throws with a message that names
        // the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tabGroups = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'tabGroups'", MagicIndicator.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectedCommentActivity target = this.target;
        // A second call to unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tabGroups = null;
        target.pager = null;
    }
}
