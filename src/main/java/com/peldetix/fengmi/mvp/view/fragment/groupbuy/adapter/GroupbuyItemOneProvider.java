/*
 * Binds the type-one row of GroupBuyAdapter: a two-column grid of brand ads, a badge whose image
 * depends on a stored new-user flag, and two tap targets. Each bind reads the flag from
 * AES256SerializableObject storage, converts the row payload to BrandListBean items by a JSON
 * round trip and replaces the grid's data. The same flag, captured at bind time, decides whether
 * tapping the badge posts a "coupon" event on RxBus. The optimization text opens
 * OptimizationActivity.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.BrandListBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.OptimizationActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

import java.util.List;

/**
 * 类型1的提供者代码
 * 内容
 * <p>
 * 优选
 */
public class GroupbuyItemOneProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    /**
     * Set only when an inner list first receives its adapter; rebinding reads the adapter back
     * from the RecyclerView, so this field holds the one created most recently.
     */
    private GroupbuyItemOneProviderAdapter itemOneProviderAdapter;
    private String shopId;

    /**
     * Receives the shop id from GroupBuyAdapter.
     */
    public GroupbuyItemOneProvider(String shopId) {
        this.shopId = shopId;
    }


    @Override
    public int viewType() {
        return GroupBuyAdapter.TYPE_ONE;
    }

    @Override
    public int layout() {
        return R.layout.view_item_one_group_buy;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {

        // The stored value must be a Boolean; a null result would throw NullPointerException when
        // unboxed.
        boolean isnewuser = (Boolean) AES256SerializableObject.readObject(mContext, "isnewuser");


        List<BrandListBean> list = JSONUtils.parseStringList(JSONUtils.toJson(data.getData()), BrandListBean.class);

        RecyclerView itemOneRecy = helper.getView(R.id.item_one_recy);
        // Setup runs only on the first bind of each inner list. This keeps the grid decoration from
        // being added again on each rebind. The list is set on every bind, so a refresh shows the
        // new brands.
        if (itemOneRecy.getAdapter() == null) {
            itemOneProviderAdapter = new GroupbuyItemOneProviderAdapter(0, null);
            itemOneRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
            itemOneRecy.setAdapter(itemOneProviderAdapter);
            // getDimension returns float pixels, which the casts truncate to int.
            itemOneRecy.addItemDecoration(new GridAverageGapItemDecoration(
                    (int) UIUtils.getResources().getDimension(R.dimen.dp_8)
                    , (int) UIUtils.getResources().getDimension(R.dimen.dp_8)
                    , (int) UIUtils.getResources().getDimension(R.dimen.dp_4)
            ));
        }
        ((GroupbuyItemOneProviderAdapter) itemOneRecy.getAdapter()).setNewData(list);


        // A new user gets ic_group_buy_novice, anyone else ic_group_buy_novice_two.
        if (isnewuser) {
            helper.setImageResource(R.id.is_user_newuser_imge, R.mipmap.ic_group_buy_novice);
        } else {
            helper.setImageResource(R.id.is_user_newuser_imge, R.mipmap.ic_group_buy_novice_two);

        }

        helper
                .getView(R.id.optimization_txt)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requires mContext to be an Activity, or the cast throws
                        // ClassCastException.
                        JumpUtils.startActivity((Activity) mContext, OptimizationActivity.class, null, false);
                    }
                });
        helper
                .getView(R.id.is_user_newuser_imge)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the flag read at bind time, not a fresh read. For users who are not
                        // new the tap does nothing; for new users an empty string is posted under
                        // the "coupon" tag.
                        if (isnewuser) {
                            //判断是否是新用户
                            RxBus.getDefault().post("", "coupon");

                        }
                    }
                });
    }
}
