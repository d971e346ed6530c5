/*
 * Single-selection category list that stores the selection in each item's is_select flag. Tapping
 * an unselected row clears every flag, sets the tapped one, redraws, and reports the item's id as
 * a string. Tapping the selected row leaves the flags unchanged and reports an empty string to
 * mean no choice.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;

import java.util.List;

public class IndustryHobbyOneLevelSortAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private OnSelectOneLevelSortListenner mListenner;

    public IndustryHobbyOneLevelSortAdapter(@Nullable List<CommonTagBean.DataBean> data,OnSelectOneLevelSortListenner listenner) {
        super(R.layout.item_hobby_onelevel_sort, data);
        this.mListenner = listenner;
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonTagBean.DataBean tagBean) {
        TextView tvSortName = (TextView) helper.getView(R.id.tv_sort_name);
        tvSortName.setText(tagBean.getName());
        // The item's own flag drives the text view's selected state, so the selection follows the
        // item through rebinds.
        tvSortName.setSelected(tagBean.isIs_select());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTagBean.DataBean dataBean = getData().get(position);
        // 点击的当前没有选中才刷新
        if (!dataBean.isIs_select()) {
            // All flags are cleared first so that only the tapped item ends up flagged; for
            // example, moving the choice from row 1 to row 3 unflags row 1.
            for (CommonTagBean.DataBean dataBean1 : getData()) {
                dataBean1.setIs_select(false);
            }
            dataBean.setIs_select(true);
            notifyDataSetChanged();
            if (mListenner != null){
                // 告知选择的id
                mListenner.onSelectOneLevelSort(dataBean.getId() + "");
            }
        }else {
            // The selected row stays flagged and drawn as selected; only the listener receives the
            // empty string.
            if (mListenner != null){
                // 告知没有选择
                mListenner.onSelectOneLevelSort("");
            }
        }
    }

    public interface OnSelectOneLevelSortListenner{
        void onSelectOneLevelSort(String id);
    }

}
