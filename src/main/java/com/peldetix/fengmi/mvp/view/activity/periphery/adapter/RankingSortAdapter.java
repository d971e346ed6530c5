/*
 * Lists ranking categories, showing each one's name and image. A tap opens RankingActivity for
 * that category.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.RankingSortBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.RankingActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

/**
 * 排行榜分类adapter
 */
public class RankingSortAdapter extends BaseQuickAdapter<RankingSortBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The layout is fixed to item_ranking_sort_list, and the adapter registers itself as its own
     * item click listener.
     */
    public RankingSortAdapter(@Nullable List<RankingSortBean.DataBean> data) {
        super(R.layout.item_ranking_sort_list, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankingSortBean.DataBean item) {
        TextView tvSortName = helper.getView(R.id.tv_sort_name);
        SimpleDraweeView imageSortImg = helper.getView(R.id.image_sort_img);
        tvSortName.setText(item.getLabelName());
        // The image URL comes straight from getImg and is handed to FrescoUtils for loading.
        FrescoUtils.setImageURI(imageSortImg, item.getImg());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked entry is looked up in getData() by the position given to the listener. Its
        // id and label name are then passed to RankingActivity.openRankingActivity along with
        // mContext.
        RankingSortBean.DataBean sortBeanDataBean = getData().get(position);
        RankingActivity.openRankingActivity(mContext, sortBeanDataBean.getId(), sortBeanDataBean.getLabelName());
    }
}
