/*
 * Binds the home list's section-title rows (view type 101) and turns a tap on the title into
 * navigation. The subtitle text picks the target by exact comparison with string resources, so a
 * tap does nothing unless the row's subtitle equals one of those strings.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.view.View;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationActivity;
import com.peldetix.fengmi.mvp.view.activity.information.InformationActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class HomeItemTitleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return 101;
    }

    @Override
    public int layout() {
        return R.layout.list_item_best_title;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // The subtitle is captured at bind time, so the click listener compares against the text
        // this row was bound with.
        String subTitle = data.getSubTitle();
        helper.setText(R.id.tvTitle, data.getTitle());
        helper.setText(R.id.tvSubtitle, subTitle);
        helper.getView(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subTitle.equals(mContext.getString(R.string.good_choose))){
                    JumpUtils.startForwardActivity(mContext, OptimizationActivity.class,null,false);
                }else if (subTitle.equals(mContext.getString(R.string.shop))){
                    // This uses the same source as the shop row: the shop comes from encrypted
                    // storage under Constans.nearshop_info, not from this row's data.
                    ShopBean shop = (ShopBean) AES256SerializableObject.readObject(mContext, Constans.nearshop_info);
                    StoreHomeActivity.openStoreHomeActivity(mContext,shop.getId(),shop.getName());
                }else if (subTitle.equals(mContext.getString(R.string.play))){
                    // The play and nearby sections are not opened here; the resource string itself
                    // is posted on the default RxBus, and whatever subscribes to String events
                    // there reacts to it.
                    RxBus.getDefault().post(mContext.getString(R.string.play));
                }else if (subTitle.equals(mContext.getString(R.string.news))){
                    JumpUtils.startForwardActivity(mContext, InformationActivity.class,null,false);
                }else if (subTitle.equals(mContext.getString(R.string.nearbyHome))){
                    RxBus.getDefault().post(mContext.getString(R.string.nearbyHome));
                }
            }
        });
    }


}
