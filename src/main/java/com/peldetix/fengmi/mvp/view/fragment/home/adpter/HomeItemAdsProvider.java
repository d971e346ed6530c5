/*
 * Binds a home-feed advertisement row. The row's payload is cast to AdsBean and its picture
 * address is loaded into the Fresco image view. This provider sets no click handling.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AdsBean;
import com.peldetix.fengmi.enity.CommonTypeBean;

public class HomeItemAdsProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        AdsBean adsBean = (AdsBean) data.getData();
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageURI(adsBean.getPic());

    }

    @Override
    public int viewType() {
        // Routing key that the multi-item adapter matches to send rows to this provider. It
        // differs from the key of every other home provider shown.
        return 107;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_ads;
    }
}
