/*
 * Binds each SpecialOfferListBean of the hot-sales list shown by GroupbuyItemFourProvider: a
 * Fresco image, the name, the special-offer price and the sold count. Tapping an item's top layout
 * opens CurrentHotSalesGoodsActivity for that item.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SpecialOfferListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * 当前热销
 */
public class GroupbuyItemFourAdapter extends BaseQuickAdapter<SpecialOfferListBean, BaseViewHolder> {


    /**
     * The context argument is not stored; the layout id is fixed, and the optional list becomes
     * the initial data.
     */
    public GroupbuyItemFourAdapter(Context context, @Nullable List<SpecialOfferListBean> data) {
        super(R.layout.ad_group_buy_item_four, data);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpecialOfferListBean item) {
        SimpleDraweeView items_four_imge = helper.getView(R.id.item_four_imge);
        FrescoUtils.setImageURI(items_four_imge, item.getImg());
        // A special offer of 19.9 and a count of 30 display as "¥19.9" and "已售30".
        helper.setText(R.id.item_four_name_txt, item.getName())
                .setText(R.id.item_four_price_txt, "¥" + item.getSpecialOffer())
                .setText(R.id.item_four_sold_out_txt, "已售" + item.getNum());

        helper
                .getView(R.id.item_top_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap builds its own Bundle with goods_id and activity_id as strings,
                        // so no extras carry over from earlier taps.
                        Bundle bd = new Bundle();
                        bd.putString("goods_id", item.getId() + "");
                        bd.putString("activity_id", item.getActivityId() + "");
                        JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class, bd, false);
                    }
                });
    }

}
