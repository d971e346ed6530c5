/*
 * Lists goods in one of two modes. Mode 0 shows each good's price and hides its stock line, and
 * any other mode does the reverse. The mode is passed in with the data through the two-argument
 * setNewData and applies to every row.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

public class CartPriceChangeGoodAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Read by convert for every row. It starts at 0, so an adapter that was only constructed shows
     * prices.
     */
    private int mType = 0;

    public CartPriceChangeGoodAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_price_change_recycler, data);
    }

    /**
     * The mode is applied to all rows from their next bind onward.
     */
    public void setNewData(@Nullable List<GoodsBean> data, int type) {
        super.setNewData(data);
        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        SimpleDraweeView image_good = helper.getView(R.id.image_good);
        TextView tv_good_name = helper.getView(R.id.tv_good_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_good_num = helper.getView(R.id.tv_good_num);
        tv_price.setVisibility(mType==0?View.VISIBLE:View.GONE);
        tv_good_num.setVisibility(mType==0?View.GONE:View.VISIBLE);

        FrescoUtils.setImageURI(image_good, item.getGoodsImg());
        tv_good_name.setText(item.getGoodsName());

        tv_price.setText("￥" + item.getSellingPrice());
        // A stock of 3 gives "仅剩3件" (only 3 left), and a stock of 0 or below gives the sold-out
        // text.
        tv_good_num.setText(item.getStockNum()>0?"仅剩"+item.getStockNum()+"件":"已售完");
    }
}
