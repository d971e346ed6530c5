/*
 * Maps each CommonTypeBean row's item type, 1 to 7, to a view-type constant and registers seven
 * item providers, so each row is laid out and bound by the provider whose viewType() returns that
 * constant. The base adapter's finishInitialize() runs registerItemProvider(), which reads
 * mShopId. That is why the field is assigned before that call.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.enity.CommonTypeBean;

public class GroupBuyAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> {

    /**
     * View-type ids returned by getViewType and matched against each provider's viewType(); item
     * type 3, for example, becomes 300 and goes to the provider returning TYPE_THREE.
     */
    public static final int TYPE_ONE = 100;
    public static final int TYPE_TWO = 200;
    public static final int TYPE_THREE = 300;
    public static final int TYPE_FOUR = 400;
    public static final int TYPE_FIVE = 500;
    public static final int TYPE_SIX = 600;
    public static final int TYPE_SEVEN = 700;
    private String mShopId;


    public GroupBuyAdapter(String shopId) {
        // Starts with no rows; data is supplied later through the base adapter.
        super(null);
        mShopId = shopId;
        finishInitialize();
    }

    //获取layout的类型
    @Override
    protected int getViewType(CommonTypeBean t) {
        int type = t.getItemType();
        Log.e("getViewType", "" + type);
        if (type == 1) {
            return TYPE_ONE;
        } else if (type == 2) {
            return TYPE_TWO;
        } else if (type == 3) {
            return TYPE_THREE;
        } else if (type == 4) {
            return TYPE_FOUR;
        } else if (type == 5) {
            return TYPE_FIVE;
        } else if (type == 6) {
            return TYPE_SIX;
        } else if (type == 7) {
            return TYPE_SEVEN;
        }
        // Any item type outside 1 to 7 yields 0, which is none of the TYPE_ constants.
        return 0;
    }

    //注册layout
    @Override
    public void registerItemProvider() {
        // Only the type-one provider receives the shop id.
        mProviderDelegate.registerProvider(new GroupbuyItemOneProvider(mShopId));
        mProviderDelegate.registerProvider(new GroupbuyItemTwoProvider());
        mProviderDelegate.registerProvider(new GroupbuyItemThreeProvider());
        mProviderDelegate.registerProvider(new GroupbuyItemFourProvider());
        mProviderDelegate.registerProvider(new GroupbuyItemFiveProvider());
        mProviderDelegate.registerProvider(new GroupbuyItemSixProvider());
        mProviderDelegate.registerProvider(new GroupbuyItemSevenProvider());
    }


}
