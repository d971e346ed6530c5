/*
 * Shows already chosen tags by name. The close icon on each row calls back into the hosting
 * IndustryHobbyChoiceActivity to remove that row's tag.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.view.activity.mine.IndustryHobbyChoiceActivity;

import java.util.List;

public class IndustryHobbyAlreadyChoiceAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {

    public IndustryHobbyAlreadyChoiceAdapter(@Nullable List<CommonTagBean.DataBean> data) {
        super(R.layout.item_already_choice_sort, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonTagBean.DataBean dataBean) {
        TextView tvSortName = (TextView) helper.getView(R.id.tv_sort_name);
        ImageView ivDelete = (ImageView) helper.getView(R.id.ivClose);

        tvSortName.setText(dataBean.getName());
        // The adapter's context is cast to IndustryHobbyChoiceActivity, so the host must be that
        // activity. The lambda captures the bean bound to this row, and each bind replaces the
        // icon's previous listener.
        ivDelete.setOnClickListener(v -> {
            ((IndustryHobbyChoiceActivity) mContext)
                    .removeAlreadyChoiceSort(dataBean);
        });
    }
}
