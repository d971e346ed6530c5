/*
 * Lists hobby tags by name and reports each tap. The tapped item's id, as a string, is sent to the
 * listener together with the type given at construction. That same type also decides whether rows
 * show the right arrow.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;

import java.util.List;

public class HobbyAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {

    private ClickPositionListenner clickPositionListenner;
    /**
     * Type chosen by the caller. A value of 0 shows item_right_arrow on every row, and any other
     * value hides it; the type is also sent back with each tap.
     */
    private int mType;

    public HobbyAdapter(int layoutResId, @Nullable List<CommonTagBean.DataBean> data,
                        ClickPositionListenner clickPositionListenner, int type) {
        super(R.layout.ad_hobby, data);
        this.clickPositionListenner = clickPositionListenner;
        this.mType = type;
        this.setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonTagBean.DataBean bean) {
        // Logs every bound name at error level, once per bind.
        Log.e("convert","" + bean.getName() );
        if(mType != 0){
            holder.setGone(R.id.item_right_arrow,false);
        }else{
            holder.setGone(R.id.item_right_arrow,true);
        }
        holder.setText(R.id.tag_name_txt, bean.getName());
    }

    public interface ClickPositionListenner {

        void selectorPosition(String id, int type);
    }

    class ClickListenner implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if(clickPositionListenner != null){
                // The id is made a string by concatenation with "", so id 7 becomes "7". No
                // selection state is kept, so every tap is reported, including repeats.
                clickPositionListenner.selectorPosition(getData().get(position).getId() + "", mType);
            }
        }
    }
}
