/*
 * Binds the home list's shop row (view type 102): the shop front image of the row's ShopBean is
 * loaded into ivImage, and a tap opens the store home page. The store opened is the shop read back
 * from encrypted storage under Constans.nearshop_info, not necessarily the shop in the row's own
 * bean.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

public class HomeItemShopProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return 102;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_shop;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // The row's payload must be a ShopBean; the adapter sends items here only when their item
        // type is 102.
        ShopBean shopBean = (ShopBean) data.getData();
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageURI(Uri.parse(shopBean.getShopFront()));
        ivImage.setOnClickListener(
                v -> {
                    ShopBean shop = (ShopBean) AES256SerializableObject.readObject(mContext, Constans.nearshop_info);
                    StoreHomeActivity.openStoreHomeActivity(mContext,shop.getId(),shop.getName());
                }
        );

    }


}
