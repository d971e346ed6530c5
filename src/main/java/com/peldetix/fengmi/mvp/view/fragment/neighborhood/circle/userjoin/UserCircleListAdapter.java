/*
 * Renders each joined circle as a name, an intro, a member count and a cover image in the
 * hot-circle row layout.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.userjoin;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CircleBean;

import java.util.List;

public class UserCircleListAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {

    private final Context context;

    public UserCircleListAdapter(Context context, @Nullable List<CircleBean> data) {
        super(R.layout.list_item_circle_hot, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tvSubtitle, item.getIntro());
        // Every letter n in the template is replaced, and the template has exactly one; a count of
        // 12 gives 已有12名蜂友加入.
        helper.setText(R.id.tvJoinNum, "已有n名蜂友加入".replace("n", String.valueOf(item.getMemberNum())));
        SimpleDraweeView ivHead = helper.getView(R.id.ivHead);
        // The image string is parsed into a Uri before the drawee view loads it.
        ivHead.setImageURI(Uri.parse(item.getImg()));
    }
}
