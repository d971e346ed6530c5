/*
 * Binds the nested group rows inside a selected permission row: a selection image, the group name,
 * and its member names joined by commas. Tapping the image flips the group bean's select flag and
 * redraws the list. Several groups can therefore be chosen at once, and the choice is kept in the
 * beans that were passed in.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.GroupBean;

import java.util.List;

public class PermissionGroupChoiceAdapter extends BaseQuickAdapter<GroupBean.DataBean, BaseViewHolder> {

    public PermissionGroupChoiceAdapter(@Nullable List<GroupBean.DataBean> data) {
        super(R.layout.item_choice_permission_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBean.DataBean data) {
        ImageView image_selected = helper.getView(R.id.image_selected);
        TextView tv_group_name = helper.getView(R.id.tv_group_name);
        TextView tv_group_member = helper.getView(R.id.tv_group_member);
        image_selected.setImageResource(data.isSelect()?R.mipmap.ic_choice_contact_selected:R.mipmap.ic_choice_contact_common);
        tv_group_name.setText(data.getName());
        StringBuilder sb = new StringBuilder();
        // getMemberList must not be null. Members A and B give "A,B", and an empty member list
        // gives empty text.
        for (int i = 0; i < data.getMemberList().size(); i++) {
            sb.append(data.getMemberList().get(i).getName());
            if (i != data.getMemberList().size() - 1) {
                sb.append(",");
            }
        }
        tv_group_member.setText(sb.toString());

        // Only the image reacts to taps, not the whole row; each tap toggles, so a second tap
        // deselects.
        image_selected.setOnClickListener(v -> {
            data.setSelect(!data.isSelect());
            notifyDataSetChanged();
        });
    }
}
