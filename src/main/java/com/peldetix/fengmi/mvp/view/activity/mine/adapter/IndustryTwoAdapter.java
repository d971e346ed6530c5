/*
 * Works the same way as the third-level industry list: single-choice tags whose highlighted row is
 * stored as a position in mSelectedPosition. A tap on a different row moves that position, redraws
 * every row and calls selectorPosition2 with the tag's id, position and name.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;

import java.util.List;

public class IndustryTwoAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {
    private ClickPositionListenner mListenner;
    /**
     * Starts at -1, so no row matches a layout position until the first tap. It is public so the
     * host can clear the choice.
     */
    public int mSelectedPosition = -1;

    public IndustryTwoAdapter(int layoutResId, @Nullable List<CommonTagBean.DataBean> data, ClickPositionListenner mListenner) {
        super(R.layout.ad_industry, data);
        this.mListenner = mListenner;
        setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonTagBean.DataBean item) {
        AppCompatTextView idTagTxt = helper.getView(R.id.item_industry_tag_txt);
        idTagTxt.setSelected(mSelectedPosition == helper.getLayoutPosition());
        idTagTxt.setText(item.getName());
    }

    class ClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A repeated tap on the chosen row fires no callback. Without a listener the position
            // still changes, but no redraw is requested.
            if (mSelectedPosition != position) {
                mSelectedPosition = position;
                if (mListenner != null) {
                    notifyDataSetChanged();
                    mListenner.selectorPosition2(getData().get(position).getId(), position, getData().get(position).getName());
                }
            }
        }
    }

    public interface ClickPositionListenner {
        void selectorPosition2(int is_id, int positon, String name);
    }
}
