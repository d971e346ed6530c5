/*
 * Binds title rows (type 99) by writing the item's title into the tvTitle view of the recommend
 * title layout.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;

public class NearbyRecTitleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return NearbyRecListAdapter.REC_TYPE_TITLE;
    }

    @Override
    public int layout() {
        return R.layout.list_item_recommend_title;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // For the rows NearbyRecFragment builds, this is the section heading text passed as the
        // second constructor argument.
        helper.setText(R.id.tvTitle, data.getTitle());
    }

}
