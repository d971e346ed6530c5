/*
 * Shows a list of brands, each with a tick image that is visible only while that brand's select
 * flag is set. Tapping a row flips the flag and adds or removes the brand's id in the public
 * list_brandId, so the flags and that list change together and callers can read the chosen ids
 * from it. Every row is then rebound.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.StoreSortBean;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<StoreSortBean.DataBean.BrandBean, BaseViewHolder> {
    /**
     * Changed only by the click listener, with one add or one remove per tap, so it holds ids in
     * tap order. A bean that is already selected when passed in is not in the list until it is
     * tapped off and on again.
     */
    public ArrayList<String> list_brandId = new ArrayList<>();

    public BrandAdapter(@Nullable List<StoreSortBean.DataBean.BrandBean> data) {
        super(R.layout.item_brand_list, data);
        setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreSortBean.DataBean.BrandBean item) {
        TextView tv_brand_name = helper.getView(R.id.tv_brand_name);
        ImageView image_selected = helper.getView(R.id.image_selected);

        tv_brand_name.setText(item.getName());
        image_selected.setVisibility(item.isSelect()?View.VISIBLE:View.GONE);
    }


    class ClickListenner implements OnItemClickListener {


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            String id = getData().get(position).getId();
            if(getData().get(position).isSelect()){
                list_brandId.remove(id);
                getData().get(position).setSelect(false);
            }else{
                list_brandId.add(id);
                getData().get(position).setSelect(true);
            }
            // Rebinds every row, so convert redraws each tick from the flag that was just changed.
            notifyDataSetChanged();
        }
    }

}
