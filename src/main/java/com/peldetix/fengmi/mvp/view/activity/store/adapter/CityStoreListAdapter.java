/*
 * Lists shops with a rounded photo, name, address and distance, and shows an address flag on the
 * top row. When the hosting context is SwitchStoreActivity, tapping a row stores the shop's id in
 * shared preferences, saves the whole shop object encrypted under "nearshop_info", and then passes
 * the id and name to that activity's selectStore. Taps from any other context do nothing.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ShopBean;
import com.peldetix.fengmi.mvp.view.activity.store.SwitchStoreActivity;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class CityStoreListAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public CityStoreListAdapter(@Nullable List<ShopBean> data) {
        super(R.layout.item_switch_store_store_list, data);
        setOnItemClickListener(new ClickListenner());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopBean item) {
        ImageView image_store = helper.getView(R.id.image_store);
        TextView tv_store_name = helper.getView(R.id.tv_store_name);
        TextView tv_detail_address = helper.getView(R.id.tv_detail_address);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        TextView tv_address_flag = helper.getView(R.id.tv_address_flag);

        // The corner radius is the dp_3 dimension converted to pixels and truncated to an int.
        ImageLoaderManager.loadRoundImage(mContext, item.getShopFront(), image_store,
                (int) mContext.getResources().getDimension(R.dimen.dp_3));

        tv_store_name.setText(item.getName());
        tv_detail_address.setText(item.getAddress());
        // The distance string is parsed as a number, and values under 0.1 show "<100 m". For
        // example, "0.05" gives "距您<100米", while "1.5" is formatted by StringUtils.parse2Dec and
        // shown with the kilometre suffix.
        if (Double.parseDouble(item.getDistance()) < 0.1) {
            tv_distance.setText("距您<100米");
        } else {
            String distance = item.getDistance();
            tv_distance.setText("距您" + StringUtils.parse2Dec(distance + "") + "公里");
        }
        // Visibility depends on layout position, so only the row at index 0 shows the flag,
        // whichever shop is bound there.
        tv_address_flag.setVisibility(helper.getLayoutPosition() == 0?View.VISIBLE:View.GONE);
    }

    class ClickListenner implements OnItemClickListener {


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mContext instanceof SwitchStoreActivity) {
                ShopBean shopBean = getData().get(position);
                // Both the id and the encrypted object are written before selectStore is called,
                // so both are already stored when it runs.
                SPUtils.put(mContext, Constans.shopId, shopBean.getId());
                AES256SerializableObject.saveObject(mContext,
                        shopBean, "nearshop_info");
                ((SwitchStoreActivity) mContext).selectStore(shopBean.getId(), shopBean.getName());
            }
        }
    }
}
