/*
 * Supplies the layout and view type for type-seven rows of GroupBuyAdapter; convert binds no data,
 * so those rows show only what the layout itself contains.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;

/**
 * 类型7的提供者代码
 */
public class GroupbuyItemSevenProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return GroupBuyAdapter.TYPE_SEVEN;
    }

    @Override
    public int layout() {
        return R.layout.view_item_seven_group_buy;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {

    }
}
