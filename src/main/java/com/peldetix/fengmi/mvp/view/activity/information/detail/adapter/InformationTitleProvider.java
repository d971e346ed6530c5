/*
 * Renders a title row in a multi-type list: for items of view type 101 it puts one string into
 * tvTitle of item_title_info_detail.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;

public class InformationTitleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // The payload must be a String; any other type fails this cast with ClassCastException.
        helper.setText(R.id.tvTitle, (String) data.getData());
    }

    @Override
    public int viewType() {
        return 101;
    }

    @Override
    public int layout() {
        return R.layout.item_title_info_detail;
    }

}
