/*
 * Multi-select hobby list whose picks are capped at four when read back. setSelectedList must be
 * called before any bind or tap, because it supplies the position-to-Boolean map and creates one
 * null slot per map entry. Each tap flips that position's flag, stores or clears a HobbyBean in
 * the matching slot, reports the id and type, and redraws. getSelectedList then gathers the
 * non-null slots.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.enity.HobbyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HobbyThreeAdapter extends BaseQuickAdapter<CommonTagBean.DataBean, BaseViewHolder> {

    private ClickPositionListenner3 clickPositionListenner;
    // 标记选中的内容
    private Map<Integer, Boolean> selectedList = new HashMap<>();
    /**
     * Kept parallel to the selection map by position: slot i holds the HobbyBean for row i while
     * that row is selected, and null otherwise.
     */
    private List<HobbyBean> selectedIdList = new ArrayList<>();
    /**
     * Output list rebuilt on each getSelectedList call, so callers receive the same instance every
     * time.
     */
    private List<HobbyBean> callbakList = new ArrayList<>();
    private int mType;

    public HobbyThreeAdapter(int layoutResId, @Nullable List<CommonTagBean.DataBean> data,
                             ClickPositionListenner3 clickPositionListenner, int type) {
        super(R.layout.ad_three_hobby, data);
        this.clickPositionListenner = clickPositionListenner;
        this.mType = type;
        this.setOnItemClickListener(new ClickListenner());
    }


    public void setSelectedList(Map<Integer, Boolean> list) {
        // The map is kept by reference, so later changes made by the caller are seen here, and tap
        // updates are written into the caller's map.
        selectedList = list;
        selectedIdList.clear();
        // 初始化
        for(int i = 0;i < selectedList.size();i++){
            // The slot count comes from the map's size, so the map needs one entry per row with
            // keys 0 to size-1. A tap's set(position) requires that slot to exist.
            selectedIdList.add(null);
        }
    }

    public List<HobbyBean> getSelectedList() {
        callbakList.clear();
        for(int i = 0; i < selectedIdList.size();i++){
            if(selectedIdList.get(i) != null){
                callbakList.add(selectedIdList.get(i));
            }
        }
        // More than four picks returns null after a toast instead of a list; for example, five
        // filled slots give null. The selections themselves are left unchanged.
        if(callbakList.size() > 4){
            Toast.makeText(mContext,"最多选4个选项",Toast.LENGTH_SHORT).show();
            return null;
        }
        return callbakList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonTagBean.DataBean bean) {
        holder.setText(R.id.tag_name_txt, bean.getName());
        // A selected row shows item_right_arrow. The Boolean is unboxed here, so the map needs an
        // entry for every bound position.
        boolean selected = selectedList.get(holder.getLayoutPosition());
        if (selected) {
            holder.setGone(R.id.item_right_arrow, true);
        }else {
            holder.setGone(R.id.item_right_arrow, false);
        }
    }

    public interface ClickPositionListenner3 {

        void selectorPosition3(String id, int type);
    }

    class ClickListenner implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // With no listener given, a tap changes nothing, including the selection state.
            if(clickPositionListenner != null){
                boolean selected = selectedList.get(position);
                if(selected) {
                    selectedList.put(position, false);
                    selectedIdList.set(position, null);
                }else {
                    selectedList.put(position, true);
                    HobbyBean hobbyBean = new HobbyBean();
                    hobbyBean.setTagId("" + getData().get(position).getId());
                    hobbyBean.setTagName(getData().get(position).getName());
                    selectedIdList.set(position, hobbyBean);
                }
                clickPositionListenner.selectorPosition3(getData().get(position).getId() + "", mType);
                // A full redraw lets convert re-read the flag for the tapped row.
                notifyDataSetChanged();// 刷新数据
            }
        }
    }
}
