/*
 * Renders a store's hot-selling goods as rows with image, name and a two-part price, and opens the
 * goods detail screen when a row is tapped. The store id reaches the rows only through the
 * two-argument setNewData, which stores it in a field before handing the list to the base adapter;
 * each row's click handler reads that field when tapped.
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
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class StoreHomeHotSalseAdapter extends BaseQuickAdapter<StoreHomeBean.DataBean.HotGoodsVOSBean, BaseViewHolder> {

    /**
     * Store id passed to the detail screen; it stays null if data arrives only through the
     * constructor or the one-argument setNewData.
     */
    private String mStoreId;
    public StoreHomeHotSalseAdapter(@Nullable List<StoreHomeBean.DataBean.HotGoodsVOSBean> data) {
        super(R.layout.item_store_home_hot_salse, data);
    }

    public void setNewData(@Nullable List<StoreHomeBean.DataBean.HotGoodsVOSBean> data, String storeId) {
        mStoreId = storeId;
        super.setNewData(data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHomeBean.DataBean.HotGoodsVOSBean item) {
        ImageView image_good = helper.getView(R.id.image_good);
        TextView tv_good_name = helper.getView(R.id.tv_good_name);
        TextView tv_price = helper.getView(R.id.tv_price);

        tv_good_name.setText(item.getName());

        ImageLoaderManager.loadImage(mContext, item.getImg(), image_good);
        // Builds one spannable: the selling price in 12sp red, then a space and the discount
        // price, formatted by StringUtils, in 11sp grey.
        tv_price.setText(SpannableBuilder.create(mContext)
                .append("￥"+item.getSellingPrice(), R.dimen.sp_12, R.color.color_F93723, false, false)
                .append(" ￥"+ StringUtils.setSpannablePrice(item.getDiscountPrice()+""), R.dimen.sp_11, R.color.color_949494, false, false).build());

        LinearLayout linear_item = helper.getView(R.id.linear_item);
        linear_item.setOnClickListener(view -> {
            StoreGoodDetailActivity.openStoreGoodDetailActivity(mContext, mStoreId, item.getId());
        });
    }
}
