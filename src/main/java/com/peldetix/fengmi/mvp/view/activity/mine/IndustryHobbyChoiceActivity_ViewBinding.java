/*
 * Binds the activity's annotated view fields and its click handler by resource id when
 * constructed, and clears them in unbind. Each required lookup throws if the id is absent, naming
 * the field or method in the message. Save, back and search clicks all go to the activity's single
 * onClick through debouncing listeners, which drop a repeat click posted before the previous one
 * is handled. The three clickable views are kept here so unbind can detach their listeners.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.widget.MyDrawerLayout;

public class IndustryHobbyChoiceActivity_ViewBinding implements Unbinder {

    private IndustryHobbyChoiceActivity target;

    private View tvSaveView;

    private View imageBackView;

    private View tvSearchView;

    @UiThread
    public IndustryHobbyChoiceActivity_ViewBinding(IndustryHobbyChoiceActivity industryHobbyChoiceActivity) {
        // This form binds against the window's decor view, so it must run after the content view
        // is set, or the lookups throw.
        this(industryHobbyChoiceActivity, industryHobbyChoiceActivity.getWindow().getDecorView());
    }

    @UiThread
    public IndustryHobbyChoiceActivity_ViewBinding(IndustryHobbyChoiceActivity target, View source) {
        this.target = target;

        View view;
        // tv_save is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'",
                MyDrawerLayout.class);
        target.relative_current_hobby = Utils.findRequiredViewAsType(source, R.id.relative_current_hobby,
                "field 'relative_current_hobby'", RelativeLayout.class);
        target.recycler_current_hobby = Utils.findRequiredViewAsType(source, R.id.recycler_current_hobby,
                "field 'recycler_current_hobby'", RecyclerView.class);
        target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
        target.recycler_one_level_sort = Utils.findRequiredViewAsType(source, R.id.recycler_one_level_sort,
                "field 'recycler_one_level_sort'", RecyclerView.class);
        target.recycler_two_level_sort = Utils.findRequiredViewAsType(source, R.id.recycler_two_level_sort,
                "field 'recycler_two_level_sort'", RecyclerView.class);
        // Back and search have no fields, only listeners, so these holders are the only references
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        tvSearchView = view;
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
        IndustryHobbyChoiceActivity industryHobbyChoiceActivity = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (industryHobbyChoiceActivity == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        industryHobbyChoiceActivity.tv_save = null;
        industryHobbyChoiceActivity.drawerlayout = null;
        industryHobbyChoiceActivity.relative_current_hobby = null;
        industryHobbyChoiceActivity.recycler_current_hobby = null;
        industryHobbyChoiceActivity.tv_flag = null;
        industryHobbyChoiceActivity.recycler_one_level_sort = null;
        industryHobbyChoiceActivity.recycler_two_level_sort = null;
        // Removing the listeners leaves these views with no path back to the activity through the
        // click handlers.
        tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;

        imageBackView.setOnClickListener(null);
        this.imageBackView = null;

        tvSearchView.setOnClickListener(null);
        this.tvSearchView = null;
    }
}
