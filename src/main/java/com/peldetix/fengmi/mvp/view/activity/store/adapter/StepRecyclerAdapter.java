/*
 * Draws one step of a progress row for each ReturnStepBean, showing its name and optional time.
 * The step's state chooses the icon and decides which of the name and the two connector lines are
 * marked selected. Connector lines are hidden before the first step and after the last step.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ReturnStepBean;

import java.util.List;

public class StepRecyclerAdapter extends BaseQuickAdapter<ReturnStepBean, BaseViewHolder> {
    public StepRecyclerAdapter(@Nullable List<ReturnStepBean> data) {
        super(R.layout.item_step, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReturnStepBean item) {
        LinearLayout linearItem = holder.getView(R.id.linear_item);
        TextView tvLeftLine = holder.getView(R.id.tv_left_line);
        TextView tvRightLine = holder.getView(R.id.tv_right_line);
        ImageView imageStep = holder.getView(R.id.image_step);
        TextView tvStepName = holder.getView(R.id.tv_step_name);
        TextView tvStepTime = holder.getView(R.id.tv_step_time);

        tvStepName.setText(item.getName());
        // A null or empty time is shown as an empty string.
        tvStepTime.setText(TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());

        // Both lines are reset on each bind because rows are recycled; without this, a line
        // selected for an earlier step would stay highlighted.
        tvLeftLine.setSelected(false);
        tvRightLine.setSelected(false);

        // Failed and in-progress steps light only the left line, so the line toward the next step
        // stays plain, while a completed step lights both lines; for example, in the sequence 1,
        // 0, -1 the links are lit up to the middle icon.
        switch (item.getState()) {
            case -2://审核失败
                tvLeftLine.setSelected(true);
                tvStepName.setSelected(true);
                imageStep.setBackgroundResource(R.mipmap.ic_return_faild);

                break;
            case -1://未完成
                tvStepName.setSelected(false);
                imageStep.setBackgroundResource(R.drawable.shape_step_un_do);
                break;
            case 0://进行中
                tvStepName.setSelected(true);
                tvLeftLine.setSelected(true);
                imageStep.setBackgroundResource(R.mipmap.ic_selector_selected);
                break;
            case 1://已完成
                tvStepName.setSelected(true);
                tvRightLine.setSelected(true);
                tvLeftLine.setSelected(true);
                imageStep.setBackgroundResource(R.drawable.shape_step_complete);
                break;
        }
        // Visibility is restored before the edge checks, again because of recycling; in a one-item
        // list both lines are hidden, since position 0 is also size minus one.
        tvLeftLine.setVisibility(View.VISIBLE);
        tvRightLine.setVisibility(View.VISIBLE);
        if (holder.getLayoutPosition() == 0) {
            tvLeftLine.setVisibility(View.INVISIBLE);
        }
        if (holder.getLayoutPosition() == getData().size() - 1) {
            tvRightLine.setVisibility(View.INVISIBLE);
        }
    }
}
