/*
 * Butter Knife binding for FriendTrendsDetailActivity: the constructor fills each @BindView field
 * from the view tree, and unbind nulls them again. Views inside the list header are not bound
 * here, because the activity finds them by hand.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class FriendTrendsDetailActivity_ViewBinding implements Unbinder {
    private FriendTrendsDetailActivity target;

    @UiThread
    public FriendTrendsDetailActivity_ViewBinding(FriendTrendsDetailActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendTrendsDetailActivity_ViewBinding(FriendTrendsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error. Only the nine annotated fields are assigned.
        target.goodFoodEmpty = Utils.findRequiredViewAsType(source, R.id.good_food_empty, "field 'goodFoodEmpty'", TextView.class);
        target.dataRecy = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'dataRecy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleBar2 = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar2'", CommonTitleBar.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.icMore = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'icMore'", ImageView.class);
        target.itemFooterLayout = Utils.findRequiredViewAsType(source, R.id.item_footer_layout, "field 'itemFooterLayout'", ClassicsFooter.class);
        target.itemInputContent = Utils.findRequiredViewAsType(source, R.id.item_input_content, "field 'itemInputContent'", AppCompatEditText.class);
        target.itemSubmitDota = Utils.findRequiredViewAsType(source, R.id.item_submit_dota, "field 'itemSubmitDota'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendTrendsDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later call fails fast instead of nulling
        // a detached activity again.
        this.target = null;

        target.goodFoodEmpty = null;
        target.dataRecy = null;
        target.refreshLayout = null;
        target.titleBar2 = null;
        target.editSearch = null;
        target.icMore = null;
        target.itemFooterLayout = null;
        target.itemInputContent = null;
        target.itemSubmitDota = null;
    }
}
