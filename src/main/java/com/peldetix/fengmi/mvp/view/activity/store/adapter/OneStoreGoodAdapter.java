/*
 * Lists a store's goods with name, monthly sales ("月销" plus the count) and price. The add-to-cart
 * image is not handled here: it is registered as a child click, so its taps go to whatever
 * item-child listener the owner sets on this adapter.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AddOneStoreGoodBean;

import java.util.List;

public class OneStoreGoodAdapter extends BaseQuickAdapter<AddOneStoreGoodBean.DataBean, BaseViewHolder> {
    private String mStoreId;

    public OneStoreGoodAdapter(@Nullable List<AddOneStoreGoodBean.DataBean> data) {
        super(R.layout.item_store_good_list, data);
    }

    /**
     * The store id is stored before super.setNewData, so it is already set when the new rows are
     * bound.
     */
    public void setNewData(@Nullable List<AddOneStoreGoodBean.DataBean> data, String storeId) {
        mStoreId = storeId;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddOneStoreGoodBean.DataBean item) {
        TextView tv_good_name = helper.getView(R.id.tv_good_name);
        TextView tv_month_salse = helper.getView(R.id.tv_month_salse);
        TextView tv_price = helper.getView(R.id.tv_price);

        tv_good_name.setText(item.getName());
        tv_month_salse.setText("月销" + item.getTsmSales());
        tv_price.setText("￥" + item.getSellingPrice());

        // Registers the image id with the holder, so BaseQuickAdapter passes taps on it to the
        // OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.image_add_cart);
    }

}
