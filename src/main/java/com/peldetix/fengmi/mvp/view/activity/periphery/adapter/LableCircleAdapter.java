/*
 * A single-selection list of business areas built the same way as the label list. convert shows
 * businessAreaName and marks the row at mSelectedPosition with item_tag_imge. A click on a
 * different row moves the selection, redraws the list and reports the area's id and name through
 * ClickPositionListenner.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.LableCircleBean;

import java.util.List;

public class LableCircleAdapter extends BaseQuickAdapter<LableCircleBean.DataBean, BaseViewHolder> {
    /**
     * It starts at 0, so the first area is marked before the user picks one.
     */
    private int mSelectedPosition = 0;

    private ClickPositionListenner mListenner;

    public LableCircleAdapter(int layoutResId, @Nullable List<LableCircleBean.DataBean> data) {
        super(R.layout.ad_lable, data);
        setOnItemClickListener(new ClickListenner());
    }

    public void setOnitemCallbackListener(ClickPositionListenner listenner) {

        this.mListenner = listenner;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LableCircleBean.DataBean item) {

        helper.setText(R.id.lable_name_txt,item.getBusinessAreaName());
        //选中项显示标记
        if (helper.getLayoutPosition() == mSelectedPosition) {
            // A true flag shows the mark, and a false flag sets it to gone so it takes no space.
            helper.setGone(R.id.item_tag_imge, true);
        } else {
            helper.setGone(R.id.item_tag_imge, false);
        }

    }

    class ClickListenner implements OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A repeat click on the selected row is ignored. Without a listener the new position
            // is stored but the list is not refreshed here.
            if (mSelectedPosition != position) {
                LableCircleAdapter.this.mSelectedPosition = position;
                if (mListenner != null) {
                    LableCircleAdapter.this.notifyDataSetChanged();
                    // The id becomes a String by concatenation before it is passed to the
                    // listener.
                    mListenner.selectorPosition(getData().get(position).getId() + "", getData().get(position).getBusinessAreaName());
                }
            }

        }
    }

    public interface ClickPositionListenner {
        public void selectorPosition(String areaId, String areaName);
    }

}
