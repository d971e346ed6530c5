/*
 * Shows the store's goods categories as tiles with a circular thumbnail and a name; tapping a tile
 * opens GoodSortActivity for that category in the current store. The store id comes only from the
 * two-argument setNewData and is read by each click handler at tap time.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.StoreHomeBean;
import com.peldetix.fengmi.mvp.view.activity.store.GoodSortActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.List;

public class StoreHomeSortAdapter extends BaseQuickAdapter<StoreHomeBean.DataBean.FmGoodsTypesBean, BaseViewHolder> {

    /**
     * Null until the two-argument setNewData runs.
     */
    private String mStoreId;

    public StoreHomeSortAdapter(@Nullable List<StoreHomeBean.DataBean.FmGoodsTypesBean> data) {
        super(R.layout.item_store_home_sort, data);
    }

    public void setNewData(@Nullable List<StoreHomeBean.DataBean.FmGoodsTypesBean> data, String storeId) {
        mStoreId = storeId;
        super.setNewData(data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHomeBean.DataBean.FmGoodsTypesBean item) {
        LinearLayout item_sort = helper.getView(R.id.item_sort);
        ImageView image_sort = helper.getView(R.id.image_sort);
        TextView tv_sort_name = helper.getView(R.id.tv_sort_name);

        tv_sort_name.setText(item.getName());

        ImageLoaderManager.loadCircleImage(mContext, item.getThumbnail(), image_sort);

        item_sort.setOnClickListener(view -> {
            // The numeric category id is turned into a string by concatenation before being passed
            // along with the category name and store id.
            GoodSortActivity.openGoodSortActivity(mContext, item.getId() + "", item.getName(), mStoreId);
        });
    }
}
