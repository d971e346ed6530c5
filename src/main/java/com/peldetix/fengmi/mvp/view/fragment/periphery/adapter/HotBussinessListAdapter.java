/*
 * Turns hot-shop records into ad_hot_bussiness_list rows showing front image, name, distance, like
 * count and score, and opens PeripheryStoreActivity for the tapped shop. The adapter registers
 * itself as its own item click listener in the constructor, so taps need no outside wiring.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.HotShopBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class HotBussinessListAdapter extends BaseQuickAdapter<HotShopBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Holds the rating bar of the row bound most recently; every convert call reassigns it.
     */
    private ScaleRatingBar ratingbarBar;

    public HotBussinessListAdapter(int layoutResId, @Nullable List<HotShopBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_hot_bussiness_list, data);
        setOnItemClickListener(this);   // item点击
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotShopBean.DataBean.RecordsBean item) {
            ratingbarBar = helper.getView(R.id.ratingbar_bar);
            SimpleDraweeView itemImg = helper.getView(R.id.item_shop_imge);
            FrescoUtils.setImageURI(itemImg,item.getShopFront());
            // Distance is treated as kilometres and shown in whole metres, rounded to nearest:
            // 0.3456 becomes 345.6, then 346m.
            helper.setText(R.id.item_shop_name_txt,item.getName())
                    .setText(R.id.item_shop_distance_txt, Math.round((Double.valueOf(item.getDistance())*1000)) +"m")
                    .setText(R.id.item_hot_shop_nums_txt,item.getLikeNum() + "");
            ratingbarBar.setRating(item.getScore());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", ""+getData().get(position).getId());
        JumpUtils.startForwardActivity(mContext, PeripheryStoreActivity.class,bundle,false);
    }

}
