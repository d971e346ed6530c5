/*
 * Binds each CutPriceListBean of the free-claim list shown by GroupbuyItemFiveProvider: a Fresco
 * image, the name, a value line and a claim count. Tapping an item's top layout opens
 * FreeTakeDeatilsActivity for that item.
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
import com.peldetix.fengmi.enity.CutPriceListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * 免费领取
 */
public class GroupbuyItemFiveAdapter extends BaseQuickAdapter<CutPriceListBean, BaseViewHolder> {


    /**
     * The context argument is not kept; clicks use the base adapter's mContext, and the row layout
     * is fixed whatever is passed.
     */
    public GroupbuyItemFiveAdapter(Context context, @Nullable List<CutPriceListBean> data) {
        super(R.layout.ad_group_buy_item_five, data);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CutPriceListBean item) {
        SimpleDraweeView item_five_imge = helper.getView(R.id.item_five_imge);
        FrescoUtils.setImageURI(item_five_imge, item.getGoodsImg());
        // With a goods price of 99 and 12 successful claims, the lines read "价值 ¥99元" and
        // "12人已0元拿".
        helper.setText(R.id.item_five_name_txt, item.getGoodsName())
                .setText(R.id.item_five_price_txt, "价值 ¥"+item.getGoodsPrice()+"元")
                .setText(R.id.item_five_obtain_num_txt, item.getSuccessfulNum() + "人已0元拿");

        helper.getView(R.id.item_top_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new Bundle per tap carries only this item's id, turned into a string
                        // by concatenation, under key "id".
                        Bundle bd = new Bundle();
                        bd.putString("id", item.getId() + "");
                        JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class, bd, false);
                    }
                });
    }

}
