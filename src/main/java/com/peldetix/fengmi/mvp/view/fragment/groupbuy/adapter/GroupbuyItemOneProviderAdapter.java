/*
 * Binds each BrandListBean of the type-one grid as a Fresco ad image; tapping it opens
 * OptimizationScreenGoodsActivity with the brand's id as goods_id.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.BrandListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationScreenGoodsActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * 优选
 */
public class GroupbuyItemOneProviderAdapter extends BaseQuickAdapter<BrandListBean, BaseViewHolder> {


    /**
     * layoutResId is ignored: the layout is always ad_group_buy_item_one_layout, so the 0 passed
     * by GroupbuyItemOneProvider has no effect.
     */
    public GroupbuyItemOneProviderAdapter(int layoutResId, @Nullable List<BrandListBean> data) {
        super(R.layout.ad_group_buy_item_one_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandListBean item) {
        SimpleDraweeView item_one_imge = helper.getView(R.id.item_one_imge);
        FrescoUtils.setImageURI(item_one_imge, item.getAdUrl());
        item_one_imge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Bundle per tap; String.valueOf turns the id into text, so an id of 42 is
                // sent as "42".
                Bundle bd = new Bundle();
                bd.putString("goods_id", String.valueOf(item.getId()));
                JumpUtils.startForwardActivity(mContext, OptimizationScreenGoodsActivity.class, bd, false);
            }
        });
    }

}
