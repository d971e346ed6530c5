/*
 * Binds the seven view fields of AcInformationDetail by id inside a source view, which is the
 * activity's window decor view when only the activity is given. Each lookup uses Butter Knife's
 * required-view helpers, which throw with the quoted field description when an id is missing or of
 * the wrong type. unbind nulls the same fields and the stored target.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;

public class AcInformationDetail_ViewBinding implements Unbinder {
    private AcInformationDetail target;

    @UiThread
    public AcInformationDetail_ViewBinding(AcInformationDetail target) {
        // The decor view only holds the layout views once the content view is set, so this
        // constructor has to run after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcInformationDetail_ViewBinding(AcInformationDetail target, View source) {
        this.target = target;

        target.inforrmationRecy = Utils.findRequiredViewAsType(source, R.id.inforrmation_recy, "field 'inforrmationRecy'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.ivComment = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment'");
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
        target.ivReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'ivReport'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcInformationDetail target = this.target;
        // A second unbind throws, because the stored target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inforrmationRecy = null;
        target.refreshLayout = null;
        target.titleBar = null;
        target.ivComment = null;
        target.ivLike = null;
        target.ivReport = null;
        target.ivShare = null;
    }
}
