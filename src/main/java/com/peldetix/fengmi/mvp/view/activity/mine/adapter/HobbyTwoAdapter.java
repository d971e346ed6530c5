/*
 * Lists hobby tags by name. On each tap, it packs the tapped item's id (as a string) and its name
 * into a new HobbyBean and passes that bean with the constructor's type to the listener. No
 * selection is stored or drawn here, so repeated taps on one row are each reported.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.enity.HobbyBean;

import java.util.List;

public class HobbyTwoAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {

    private ClickPositionListenner2 clickPositionListenner;
    /**
     * Type chosen by the caller. It is not used for drawing and is only passed back with every
     * tap.
     */
    private int mType;

    public HobbyTwoAdapter(int layoutResId, @Nullable List<CommonTagBean.DataBean> data,
                           ClickPositionListenner2 clickPositionListenner, int type) {
        super(R.layout.ad_two_hobby, data);
        this.clickPositionListenner = clickPositionListenner;
        this.mType = type;
        this.setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonTagBean.DataBean bean) {
        holder.setText(R.id.tag_name_txt, bean.getName());
    }

    public interface ClickPositionListenner2 {

        void selectorPosition2(HobbyBean hobbyBean, int type);
    }

    class ClickListenner implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (clickPositionListenner != null) {
                CommonTagBean.DataBean dataBean = getData().get(position);
                HobbyBean hobbyBean = new HobbyBean();
                // A fresh HobbyBean is built on each tap, so the listener may keep it. An id of 12
                // becomes tagId "12".
                hobbyBean.setTagId(dataBean.getId() + "");
                hobbyBean.setTagName(dataBean.getName());
                clickPositionListenner.selectorPosition2(hobbyBean, mType);
            }
        }
    }
}
