/*
 * Shows topic categories as a single-choice list. The row at mSelectPosition is drawn selected,
 * starting with the first row. Tapping a different row moves the selection, redraws every row and
 * reports that record's id through ChoiceSortIdListenner; tapping the row already selected does
 * nothing. The initial selection at position 0 is never reported.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CreatTopicSortBean;

import java.util.List;

/**
 * 话题分类
 */

public class NearBySortExpandableAdapter extends BaseQuickAdapter<CreatTopicSortBean.DataBean, BaseViewHolder> implements OnItemClickListener {
    /**
     * Index of the selected row; starts at 0, so the first category shows as selected before any
     * tap.
     */
    private int mSelectPosition = 0;
    private ChoiceSortIdListenner mListenner;
    public NearBySortExpandableAdapter(@Nullable List<CreatTopicSortBean.DataBean> data,ChoiceSortIdListenner mListenner) {
        super(R.layout.item_creat_topic_sort, data);
        this.mListenner=mListenner;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CreatTopicSortBean.DataBean item) {
       TextView tv_item_name=helper.getView(R.id.tv_sort_name);
        tv_item_name.setText(item.getName());
       // Both branches are needed because holders are reused; setSelected sets the view state that
       // the row's styling can react to.
       if (mSelectPosition==helper.getAdapterPosition()){//选中状态
           tv_item_name.setSelected(true);
       }else {
           tv_item_name.setSelected(false);
       }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning early on the already selected row avoids a redraw and a repeated callback.
        if (mSelectPosition != position) {
            mSelectPosition=position;
            // A full redraw clears the old row's selected state and sets the new one in one pass.
            notifyDataSetChanged();
            // The listener may be null; the selection still moves, but no id is reported.
            if (mListenner!=null){
                mListenner.selectSortId(getData().get(position).getId());
            }
        }
    }

    /**
     * Callback that receives the id of the newly chosen category.
     */
    public interface ChoiceSortIdListenner{
        void selectSortId(String sortId);
    }
}
