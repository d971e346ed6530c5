/*
 * Shows goods in an after-sales return as read-only rows with a cover image, name, attribute,
 * quantity and unit price; no click handling is attached.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.List;

public class ReturnGoodAdapter extends BaseQuickAdapter<AfterSlaseGoodData, BaseViewHolder> {
    public ReturnGoodAdapter(@Nullable List<AfterSlaseGoodData> data) {
        super(R.layout.item_return_good_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AfterSlaseGoodData item) {
        ImageView imageGood = holder.getView(R.id.image_good);
        TextView tvGoodName = holder.getView(R.id.tv_good_name);
        TextView tvAttr = holder.getView(R.id.tv_attr);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvPrice = holder.getView(R.id.tv_price);

        ImageLoaderManager.loadImage(mContext, item.getGoodsCover(), imageGood);
        tvGoodName.setText(item.getGoodsName());
        tvAttr.setText(item.getAttr());
        // The quantity gets an "x" prefix and the price a yuan sign; for example, quantity 2 and
        // price 15.5 show "x2" and "￥15.5".
        tvNum.setText("x" + item.getGoodsNum());
        tvPrice.setText("￥" + item.getGoodsPrice());
    }
}
