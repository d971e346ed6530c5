/*
 * Binds a single-choice list of permission options, each row showing a name, a description and an
 * icon whose selected state follows the bean. Tapping a row moves the selection to it and redraws
 * every row. A selected row from position 2 onward also shows its contact names joined by commas,
 * a chooser button that hands its contacts and position to ChoicePermissionActivity, and a nested
 * group list bound by PermissionGroupChoiceAdapter. All row state lives in the
 * PermissionChoiceBean objects, so each redraw rebuilds every row from its bean.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.PermissionChoiceBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoicePermissionActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionChoiceAdapter extends BaseQuickAdapter<PermissionChoiceBean, BaseViewHolder> {

    public PermissionChoiceAdapter(@Nullable List<PermissionChoiceBean> data) {
        super(R.layout.item_permission_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PermissionChoiceBean data) {
        RelativeLayout re_item = helper.getView(R.id.relative_item);
        ImageView image_icon = helper.getView(R.id.image_icon);
        TextView tv_permission_name = helper.getView(R.id.tv_permission_name);
        TextView tv_permission_des = helper.getView(R.id.tv_permission_des);
        RecyclerView recycler_group = helper.getView(R.id.recycler_group);
        TextView tv_choice_contact = helper.getView(R.id.tv_choice_contact);
        TextView tv_contact = helper.getView(R.id.tv_contact);
        // The group list and both contact views are hidden first because rows are recycled. Rows at
        // positions 0 and 1 return before these views are shown again.
        recycler_group.setVisibility(View.GONE);
        tv_choice_contact.setVisibility(View.GONE);
        tv_contact.setVisibility(View.GONE);

        image_icon.setSelected(data.isSelect());
        tv_permission_name.setText(data.getPermissionName());
        tv_permission_des.setText(data.getPermissionDes());

        // Tapping a row that is already selected does nothing. Otherwise every bean is cleared and
        // this one is set, so exactly one row ends up selected, and the whole list is redrawn.
        re_item.setOnClickListener(v -> {
            if(!data.isSelect()){
                for(PermissionChoiceBean item : getData()){
                    item.setSelect(false);
                    data.setSelect(true);
                    notifyDataSetChanged();
                }
            }
        });

        // Rows at these positions also get no chooser listener and no group adapter.
        if(helper.getAdapterPosition()<=1){
            return;
        }

        // The cast needs getList_contact to return an ArrayList or null. The call is skipped when
        // the adapter's context is any other activity.
        tv_choice_contact.setOnClickListener(v -> {
            if(mContext instanceof ChoicePermissionActivity){
                ((ChoicePermissionActivity)mContext).choieContact((ArrayList<CommonContactBean>) data.getList_contact(),helper.getAdapterPosition());
            }
        });

        recycler_group.setVisibility(data.isSelect() ? View.VISIBLE:View.GONE);
        tv_choice_contact.setVisibility(data.isSelect() ? View.VISIBLE:View.GONE);
        tv_contact.setVisibility(data.isSelect() ? View.VISIBLE:View.GONE);
        // Names are joined with commas, so contacts A, B and C give "A,B,C". An empty list gives
        // empty text, and a null list leaves the text unset.
        if(data.getList_contact()!=null){
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.getList_contact().size(); i++) {
                sb.append(data.getList_contact().get(i).getName());
                if (i != data.getList_contact().size() - 1) {
                    sb.append(",");
                }
            }
            tv_contact.setText(sb.toString());
        }

        // With a null or empty group list, recycler_group is left without an adapter.
        recycler_group.setAdapter(null);
        if(data.getList_group()==null){
            return;
        }
        if(data.getList_group().size()==0){
            return;
        }
        // A new layout manager and PermissionGroupChoiceAdapter are built on every bind, so group
        // selections persist only in the group beans themselves.
        recycler_group.setLayoutManager(new LinearLayoutManager(mContext));
        PermissionGroupChoiceAdapter groupChoiceAdapter = new PermissionGroupChoiceAdapter(data.getList_group());
        recycler_group.setAdapter(groupChoiceAdapter);
    }
}
